// Stand-in for Minecraft 1.12.2's ItemEndCrystal.
package net.minecraft.item;

public class ItemEndCrystal extends Item {
    public ItemEndCrystal() {
        this.displayName = "End Crystal";
    }
}

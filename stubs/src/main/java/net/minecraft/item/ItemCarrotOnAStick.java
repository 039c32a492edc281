// Stand-in for Minecraft 1.12.2's ItemCarrotOnAStick: steers a ridden pig and wears down doing so.
package net.minecraft.item;

public class ItemCarrotOnAStick extends Item {
    public ItemCarrotOnAStick() {
        this.maxDamage = 25;
    }
}

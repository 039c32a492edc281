// Stand-in for Minecraft 1.12.2's Potion, with Forge's HUD hooks: whether it is good and its icon in the inventory texture.
package net.minecraft.potion;

import net.minecraft.client.gui.Gui;

public class Potion {
    private final boolean beneficial;
    private final int statusIconIndex;

    public Potion(boolean beneficial, int statusIconIndex) {
        this.beneficial = beneficial;
        this.statusIconIndex = statusIconIndex;
    }

    public int func_76392_e() {
        return statusIconIndex;
    }

    public boolean func_188408_i() {
        return beneficial;
    }

    public boolean func_76400_d() {
        return statusIconIndex >= 0;
    }

    public boolean shouldRenderHUD(PotionEffect effect) {
        return true;
    }

    public void renderHUDEffect(PotionEffect effect, Gui gui, int x, int y, float z, float alpha) {
    }
}

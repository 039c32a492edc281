// Stand-in for Minecraft 1.12.2's GuiIngame: the in-game overlay, drawn by the mod through Forge's events.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiIngame extends Gui {
    /**
     * Unlike the game's overlay, this keeps no reference to mc.
     */
    public GuiIngame(Minecraft mc) {
    }
}

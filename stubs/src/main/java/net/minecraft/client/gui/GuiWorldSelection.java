// Stand-in for Minecraft 1.12.2's GuiWorldSelection, which the mod replaces.
package net.minecraft.client.gui;

public class GuiWorldSelection extends GuiScreen {
    /**
     * screenIn is dropped here; the game's screen keeps it as the one to go back to.
     */
    public GuiWorldSelection(GuiScreen screenIn) {
    }
}

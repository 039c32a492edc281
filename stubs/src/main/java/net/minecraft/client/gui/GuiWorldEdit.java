// Stand-in for Minecraft 1.12.2's GuiWorldEdit: keeps the save folder it edits.
package net.minecraft.client.gui;

public class GuiWorldEdit extends GuiScreen {
    public final String worldId;

    /**
     * lastScreen is dropped here, unlike the game's screen, which returns to it.
     */
    public GuiWorldEdit(GuiScreen lastScreen, String worldId) {
        this.worldId = worldId;
    }
}

// Stand-in for Minecraft 1.12.2's GuiCreateWorld: keeps its parent and, when re-creating, the world it copies.
package net.minecraft.client.gui;

import net.minecraft.world.storage.WorldInfo;

public class GuiCreateWorld extends GuiScreen {
    public final GuiScreen parentScreen;
    public String worldName = "New World";

    public GuiCreateWorld(GuiScreen parentScreen) {
        this.parentScreen = parentScreen;
    }

    /**
     * Only the name is copied here; the game's screen also takes the seed and other settings.
     */
    public void func_146318_a(WorldInfo original) {
        worldName = original.getWorldName();
    }
}

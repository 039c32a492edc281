// Stand-in for Minecraft 1.12.2's GuiOptions.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiOptions extends GuiScreen {
    /**
     * Both arguments are dropped here; the game's screen keeps them to go back to and change.
     */
    public GuiOptions(GuiScreen lastScreen, GameSettings settings) {
    }
}

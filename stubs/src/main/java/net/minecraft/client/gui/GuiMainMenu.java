// Stand-in for Minecraft 1.12.2's GuiMainMenu: the title screen, which the mod replaces.
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen {
}

// Stand-in for Minecraft 1.12.2's GuiScreenWorking: the screen shown while work is done.
package net.minecraft.client.gui;

public class GuiScreenWorking extends GuiScreen {
}

// Stand-in for FML's GuiOldSaveLoadConfirm: asks before loading a save that an older FML wrote.
package net.minecraftforge.fml.client;

import net.minecraft.client.gui.GuiScreen;

public class GuiOldSaveLoadConfirm extends GuiScreen {
    public GuiOldSaveLoadConfirm(String dirName, String saveName, GuiScreen parent) {
    }
}

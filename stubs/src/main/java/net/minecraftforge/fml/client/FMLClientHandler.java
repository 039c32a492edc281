// Stand-in for FML's FMLClientHandler: the saves folder and showing a screen.
package net.minecraftforge.fml.client;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class FMLClientHandler {
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance() {
        return INSTANCE;
    }

    public File getSavesDir() {
        return Minecraft.func_71410_x().getSavesDir();
    }

    public void showGuiScreen(Object screen) {
        Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
    }
}

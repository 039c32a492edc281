// Stand-in for Minecraft 1.12.2's GuiToast: the toasts in the top right corner; the host shows none, so nothing is drawn.
package net.minecraft.client.gui.toasts;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

public class GuiToast {
    public GuiToast(Minecraft mcIn) {
    }

    public void func_191783_a(ScaledResolution resolution) {
    }
}

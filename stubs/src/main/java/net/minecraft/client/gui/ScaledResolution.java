// Stand-in for Minecraft 1.12.2's ScaledResolution: the GUI scale from the display size and guiScale (0: as large as fits).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final double scaledWidthD;
    private final double scaledHeightD;
    private int scaleFactor = 1;

    public ScaledResolution(Minecraft mc) {
        int width = mc.field_71443_c;
        int height = mc.field_71440_d;
        int guiScale = mc.field_71474_y.field_74335_Z == 0 ? 1000 : mc.field_71474_y.field_74335_Z;
        // Unlike the game, this stub does not step an odd scale above 1 down by one when the
        // Unicode font is in use.
        while (scaleFactor < guiScale && width / (scaleFactor + 1) >= 320 && height / (scaleFactor + 1) >= 240) {
            ++scaleFactor;
        }
        scaledWidthD = (double) width / scaleFactor;
        scaledHeightD = (double) height / scaleFactor;
    }

    public int func_78326_a() {
        return (int) Math.ceil(scaledWidthD);
    }

    public int func_78328_b() {
        return (int) Math.ceil(scaledHeightD);
    }

    public double func_78327_c() {
        return scaledWidthD;
    }

    public double func_78324_d() {
        return scaledHeightD;
    }

    public int func_78325_e() {
        return scaleFactor;
    }
}

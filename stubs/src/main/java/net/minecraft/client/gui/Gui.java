// Stand-in for Minecraft 1.12.2's Gui: the textured-rectangle helpers, drawn through the stand-in Tessellator.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

public class Gui {
    public static final ResourceLocation field_110325_k = new ResourceLocation("textures/gui/options_background.png");
    public static final ResourceLocation field_110324_m = new ResourceLocation("textures/gui/icons.png");

    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
        func_152125_a(x, y, u, v, width, height, width, height, textureWidth, textureHeight);
    }

    public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
        BufferBuilder buffer = Tessellator.func_178181_a().func_178180_c();
        buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        buffer.func_181662_b(x, y + height, 0).func_187315_a(u / tileWidth, (v + vHeight) / tileHeight).func_181675_d();
        buffer.func_181662_b(x + width, y + height, 0).func_187315_a((u + uWidth) / tileWidth, (v + vHeight) / tileHeight).func_181675_d();
        buffer.func_181662_b(x + width, y, 0).func_187315_a((u + uWidth) / tileWidth, v / tileHeight).func_181675_d();
        buffer.func_181662_b(x, y, 0).func_187315_a(u / tileWidth, v / tileHeight).func_181675_d();
        Tessellator.func_178181_a().func_78381_a();
    }
}

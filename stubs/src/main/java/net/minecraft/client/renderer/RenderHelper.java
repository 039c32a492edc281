// Stand-in for Minecraft 1.12.2's RenderHelper: GL lighting, which does nothing here.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_74520_c() {
    }
}

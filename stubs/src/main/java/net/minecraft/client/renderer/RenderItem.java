// Stand-in for Minecraft 1.12.2's RenderItem: item models are the renderer's, not rebuilt, so it draws nothing.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class RenderItem {
    public void func_175042_a(ItemStack stack, int x, int y) {
    }
}

// Stand-in for Minecraft 1.12.2's GuiInventory: drawing an entity's model is the renderer's, not rebuilt, so it draws nothing.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.EntityLivingBase;

public class GuiInventory extends GuiContainer {
    public static void func_147046_a(int posX, int posY, int scale, float mouseX, float mouseY, EntityLivingBase ent) {
    }
}

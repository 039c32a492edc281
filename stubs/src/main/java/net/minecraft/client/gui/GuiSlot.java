// Stand-in for Minecraft 1.12.2's GuiSlot: a list of rows laid out as in the game, without scrolling.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public abstract class GuiSlot {
    protected final Minecraft field_148161_k;
    public int field_148155_a;
    public int field_148158_l;
    public int field_148153_b;
    public int field_148154_c;
    public int field_148151_d;
    public int field_148152_e;
    public final int field_148149_f;

    public GuiSlot(Minecraft mcIn, int width, int height, int topIn, int bottomIn, int slotHeightIn) {
        this.field_148161_k = mcIn;
        this.field_148155_a = width;
        this.field_148158_l = height;
        this.field_148153_b = topIn;
        this.field_148154_c = bottomIn;
        this.field_148149_f = slotHeightIn;
        this.field_148152_e = 0;
        this.field_148151_d = width;
    }

    protected abstract int func_148127_b();

    protected abstract void drawSlot(int slotIndex, int x, int y, int height, int mouseX, int mouseY, float partialTicks);

    protected boolean func_148131_a(int slotIndex) {
        return false;
    }

    public int func_148139_c() {
        return 220;
    }

    protected int func_148137_d() {
        return field_148155_a / 2 + 124;
    }

    protected int rowLeft() {
        return field_148152_e + field_148155_a / 2 - func_148139_c() / 2 + 2;
    }

    protected int rowTop(int slotIndex) {
        return field_148153_b + 4 + slotIndex * field_148149_f;
    }

    /** The row under the mouse, or -1. */
    public int getSlotIndexFromScreenCoords(int mouseX, int mouseY) {
        int left = field_148152_e + field_148155_a / 2 - func_148139_c() / 2;
        int right = field_148152_e + field_148155_a / 2 + func_148139_c() / 2;
        // Unlike the game, no scroll amount or header padding enters this offset, so each row
        // index maps to a fixed band of y values.
        int offset = mouseY - field_148153_b - 4;
        int index = offset / field_148149_f;
        return mouseX < func_148137_d() && mouseX >= left && mouseX <= right && offset >= 0 && index < func_148127_b()
                && mouseY >= field_148153_b && mouseY <= field_148154_c ? index : -1;
    }

    public void func_148128_a(int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < func_148127_b(); i++) {
            // A row that would cross the bottom edge is skipped entirely here, whereas the game
            // also draws rows that only partly overlap the visible band.
            if (rowTop(i) + field_148149_f <= field_148154_c) {
                drawSlot(i, rowLeft(), rowTop(i), field_148149_f - 4, mouseX, mouseY, partialTicks);
            }
        }
    }

    /** Scrolling and dragging are not rebuilt: clicks reach the rows through mouseClicked. */
    public void func_178039_p() {
    }
}

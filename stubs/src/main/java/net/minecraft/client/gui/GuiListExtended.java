// Stand-in for Minecraft 1.12.2's GuiListExtended: a GuiSlot whose rows are entries that draw themselves and take clicks.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public abstract class GuiListExtended extends GuiSlot {
    public GuiListExtended(Minecraft mcIn, int widthIn, int heightIn, int topIn, int bottomIn, int slotHeightIn) {
        super(mcIn, widthIn, heightIn, topIn, bottomIn, slotHeightIn);
    }

    public abstract IGuiListEntry func_148180_b(int index);

    @Override
    protected void drawSlot(int slotIndex, int x, int y, int height, int mouseX, int mouseY, float partialTicks) {
        func_148180_b(slotIndex).func_192634_a(slotIndex, x, y, func_148139_c(), height, mouseX, mouseY, func_148131_a(slotIndex), partialTicks);
    }

    /**
     * Unlike the game, no scroll amount or header padding enters the row offsets here, and a press
     * that the entry accepts does not disable the list.
     */
    public boolean func_148179_a(int mouseX, int mouseY, int mouseEvent) {
        int index = getSlotIndexFromScreenCoords(mouseX, mouseY);
        return index >= 0 && func_148180_b(index).func_148278_a(index, mouseX, mouseY, mouseEvent, mouseX - rowLeft(), mouseY - rowTop(index));
    }

    public boolean func_148181_b(int mouseX, int mouseY, int mouseEvent) {
        for (int i = 0; i < func_148127_b(); i++) {
            func_148180_b(i).func_148277_b(i, mouseX, mouseY, mouseEvent, mouseX - rowLeft(), mouseY - rowTop(i));
        }
        return false;
    }

    public interface IGuiListEntry {
        void func_192633_a(int slotIndex, int x, int y, float partialTicks);

        void func_192634_a(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected, float partialTicks);

        boolean func_148278_a(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY);

        void func_148277_b(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY);
    }
}

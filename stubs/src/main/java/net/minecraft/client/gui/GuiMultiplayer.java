// Stand-in for Minecraft 1.12.2's GuiMultiplayer: no server list is rebuilt; its Cancel button returns to the parent,
// and it draws its background with drawDefaultBackground, then its buttons.
package net.minecraft.client.gui;

import net.minecraft.client.resources.I18n;

public class GuiMultiplayer extends GuiScreen {
    private final GuiScreen parentScreen;

    public GuiMultiplayer(GuiScreen parentScreen) {
        this.parentScreen = parentScreen;
    }

    @Override
    public void func_73866_w_() {
        func_189646_b(new GuiButton(0, field_146294_l / 2 + 80, field_146295_m - 28, 75, 20, I18n.func_135052_a("gui.cancel")));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) {
            field_146297_k.func_147108_a(parentScreen);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}

// Stand-in for Minecraft 1.12.2's GuiYesNo: a question whose two buttons answer its callback.
package net.minecraft.client.gui;

public class GuiYesNo extends GuiScreen {
    protected final GuiYesNoCallback parentScreen;
    protected final String confirmButtonText;
    protected final String cancelButtonText;
    protected final int parentButtonClickedId;

    /**
     * The two message lines are dropped and never drawn, whereas the game's GuiYesNo shows them
     * above the buttons.
     */
    public GuiYesNo(GuiYesNoCallback parentScreenIn, String messageLine1In, String messageLine2In, String confirmButtonTextIn, String cancelButtonTextIn, int parentButtonClickedIdIn) {
        this.parentScreen = parentScreenIn;
        this.confirmButtonText = confirmButtonTextIn;
        this.cancelButtonText = cancelButtonTextIn;
        this.parentButtonClickedId = parentButtonClickedIdIn;
    }

    @Override
    public void func_73866_w_() {
        func_189646_b(new GuiButton(0, field_146294_l / 2 - 155, field_146295_m / 6 + 96, 150, 20, confirmButtonText));
        func_189646_b(new GuiButton(1, field_146294_l / 2 + 5, field_146295_m / 6 + 96, 150, 20, cancelButtonText));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        parentScreen.func_73878_a(button.field_146127_k == 0, parentButtonClickedId);
    }
}

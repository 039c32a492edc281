// Stand-in for Minecraft 1.12.2's GuiButton.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends Gui {
    protected static final ResourceLocation BUTTON_TEXTURES = new ResourceLocation("textures/gui/widgets.png");
    public int field_146127_k;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;
    public int field_146128_h;
    public int field_146129_i;
    public int field_146120_f;
    public int field_146121_g;
    public String field_146126_j;
    protected boolean field_146123_n;

    public GuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
        this.field_146127_k = buttonId;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = widthIn;
        this.field_146121_g = heightIn;
        this.field_146126_j = buttonText;
    }

    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (field_146125_m) {
            field_146123_n = func_146116_c(mc, mouseX, mouseY);
            mc.func_110434_K().func_110577_a(BUTTON_TEXTURES);
            // This stub always draws from v 66 and draws no label, whereas the game picks the row
            // by enabled and hover state, draws it in two halves and centres the button text.
            func_146110_a(field_146128_h, field_146129_i, 0F, 66F, field_146120_f, field_146121_g, 256F, 256F);
        }
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }

    public void func_146118_a(int mouseX, int mouseY) {
    }
}

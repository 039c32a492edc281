/*
 * Draws a general button from one 128×128 sheet of four 128×32 rows and centres its label over it
 * with the mod's font. The row comes from the button's state. Hover is worked out here from the
 * mouse position on each frame, and mouseDown is only read.
 */
package cn.veltator.mc.icesunui.gui;

import cn.veltator.mc.icesunui.util.VeltaTorFontUtil;
import cn.veltator.mc.icesunui.util.VeltaTorTextureUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;

import org.newdawn.slick.Color;

public class GuiButtonEx extends GuiButton {
	/** Set while the mouse is held down on this button (by the screen, via reflection) */
	private boolean mouseDown;

	public GuiButtonEx(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
		super(buttonId, x, y, widthIn, heightIn, buttonText);
	}

	/**
	 * Draws this button to the screen.
	 */
	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		if (this.field_146125_m) {
			// This is a half-open box test: x counts from the left edge up to, but not including,
			// x + width. Unlike the stock test, it does not look at enabled; the visible check
			// above already covers visibility.
			this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
					&& mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
			// 贴图四行: 正常, 悬停, 按下, 禁用
			int state = !this.field_146124_l ? 3 : this.mouseDown ? 2 : this.field_146123_n ? 1 : 0;
			GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
			GlStateManager.func_179147_l();
			mc.func_110434_K().func_110577_a(VeltaTorTextureUtil.TEXTURES_BUTTON);
			// The chosen row's 128×32 area is stretched to the button's width and height.
			Gui.func_152125_a(this.field_146128_h, this.field_146129_i, 0f, state * 32f, 128, 32,
					this.field_146120_f, this.field_146121_g, 128.0f, 128.0f);
			// The label's y subtracts 7 from the height before halving, so a 20-high button puts
			// it at y + 6.5. Disabled buttons draw grey text.
			VeltaTorFontUtil.drawCenterString(this.field_146126_j, this.field_146128_h + this.field_146120_f / 2.0,
					this.field_146129_i + (this.field_146121_g - 7) / 2.0, 7.0, this.field_146124_l ? Color.white : Color.gray);
		}
	}
}

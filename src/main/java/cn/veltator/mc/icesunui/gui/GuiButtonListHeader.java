package cn.veltator.mc.icesunui.gui;

import cn.veltator.mc.icesunui.util.VeltaTorTextureUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

public class GuiButtonListHeader extends GuiButton {
	/** Set while the mouse is held down on this button (by the screen, via reflection) */
	private boolean mouseDown;

	public GuiButtonListHeader(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
		super(buttonId, x, y, widthIn, heightIn, buttonText);
	}

	/**
	 * Draws this column header to the screen.
	 */
	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		if (this.field_146125_m) {
			// drawDialogListHeader 在 (x + 8, y + 16) 处绘制
			VeltaTorTextureUtil.drawDialogListHeader(this.field_146128_h - 8, this.field_146129_i - 16, 0,
					this.field_146120_f, this.field_146126_j);
		}
	}
}

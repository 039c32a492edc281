package cn.veltator.mc.icesunui.gui;

import cn.veltator.mc.icesunui.util.VeltaTorTextureUtil;

import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiScreen;

public class GuiMultiPlayerEx extends GuiMultiplayer {

	public GuiMultiPlayerEx(GuiScreen parentScreen) {
		super(parentScreen);
	}

	/**
	 * Draws the main menu background instead of the default one.
	 */
	@Override
	public void func_146276_q_() {
		VeltaTorTextureUtil.drawMainMenuBackground(this.field_146294_l, this.field_146295_m);
	}
}

/*
 * While a world is loaded, moves the toasts down by wrapping the stock toast drawing in a pushed
 * translation; with no world, they draw where the stock class puts them.
 */
package cn.veltator.mc.icesunui.gui;

import cn.veltator.mc.icesunui.util.VeltaTorScreenUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.toasts.GuiToast;
import net.minecraft.client.renderer.GlStateManager;

public class GuiToastEx extends GuiToast {
	private final Minecraft mc;

	public GuiToastEx(Minecraft mcIn) {
		super(mcIn);
		this.mc = mcIn;
	}

	/**
	 * In game the toasts are moved down below the minimap frame (top right).
	 */
	@Override
	public void func_191783_a(ScaledResolution resolution) {
		if (this.mc.field_71441_e != null) {
			GlStateManager.func_179094_E();
			// The shift is 128 units times getScale, for example 128 at a 427×240 scaled screen
			// and 256 at 854×480.
			GlStateManager.func_179109_b(0.0F, (float) (128 * VeltaTorScreenUtil.getScale()), 0.0F);
			super.func_191783_a(resolution);
			// Popping the matrix keeps the translation from affecting anything drawn later.
			GlStateManager.func_179121_F();
		} else {
			super.func_191783_a(resolution);
		}
	}
}

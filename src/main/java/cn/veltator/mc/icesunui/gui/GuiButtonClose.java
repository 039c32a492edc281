/*
 * Draws a close button as one of three whole textures, chosen by whether the button is enabled and
 * whether mouseDown is set; hovering has no look of its own. This class only reads mouseDown and
 * never writes it.
 */
package cn.veltator.mc.icesunui.gui;

import cn.veltator.mc.icesunui.util.VeltaTorTextureUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;

public class GuiButtonClose extends GuiButton {
	/** Set while the mouse is held down on this button (by the screen, via reflection) */
	private boolean mouseDown;

	public GuiButtonClose(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
		super(buttonId, x, y, widthIn, heightIn, buttonText);
	}

	/**
	 * Draws this button to the screen.
	 */
	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		if (this.field_146125_m) {
			// Resets the draw colour to opaque white and turns on blending, so the texture's alpha
			// shows.
			GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
			GlStateManager.func_179147_l();
			// Disabled is tested first, so a disabled button shows its disabled texture even while
			// mouseDown is set.
			if (!this.field_146124_l) {
				mc.func_110434_K().func_110577_a(VeltaTorTextureUtil.TEXTURE_BTN_CLOSE_DISABLED);
			} else if (this.mouseDown) {
				mc.func_110434_K().func_110577_a(VeltaTorTextureUtil.TEXTURE_BTN_CLOSE_DOWN);
			} else {
				mc.func_110434_K().func_110577_a(VeltaTorTextureUtil.TEXTURE_BTN_CLOSE_ENABLED);
			}
			// The whole 32×32 texture (u and v from 0, sheet size 32) is scaled into the button's
			// width and height, so any button size stretches it.
			Gui.func_152125_a(this.field_146128_h, this.field_146129_i, 0f, 0f, 32, 32,
					this.field_146120_f, this.field_146121_g, 32.0f, 32.0f);
		}
	}
}

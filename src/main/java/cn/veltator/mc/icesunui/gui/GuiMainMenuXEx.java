package cn.veltator.mc.icesunui.gui;

import cn.veltator.mc.icesunui.util.SoundUtil;
import cn.veltator.mc.icesunui.util.VeltaTorTextureUtil;

import java.io.IOException;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiWorldSelection;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;

/**
 * The mod's title screen, which takes the place of the game's one. Its four buttons carry ids 1,
 * 2, 0 and 4, the same ids that func_146284_a handles.
 */
public class GuiMainMenuXEx extends GuiScreen {
	/** The background music, kept across instances so it starts only once */
	private static PositionedSoundRecord backgroundMusic;

	public GuiMainMenuXEx() {
	}

	/**
	 * Adds the buttons (and other controls) to the screen in question. Called when the GUI is displayed and when the
	 * window resizes, the buttonList is cleared beforehand.
	 */
	@Override
	public void func_73866_w_() {
		// Centres the 100-wide buttons. For example, a GUI width of 427 gives x = 213 - 50 = 163.
		int x = this.field_146294_l / 2 - 50;
		// The buttons are 12 high and stacked 16 apart, which leaves a 4-unit gap between rows.
		int y = this.field_146295_m / 4 + 48;
		// 单人游戏
		this.func_189646_b(new GuiButtonEx(1, x, y, 100, 12, I18n.func_135052_a("menu.singleplayer")));
		// 多人游戏
		this.func_189646_b(new GuiButtonEx(2, x, y + 16, 100, 12, I18n.func_135052_a("menu.multiplayer")));
		// 选项
		this.func_189646_b(new GuiButtonEx(0, x, y + 32, 100, 12, I18n.func_135052_a("menu.options")));
		// 退出游戏
		this.func_189646_b(new GuiButtonEx(4, x, y + 48, 100, 12, I18n.func_135052_a("menu.quit")));

		// This runs again on every resize and for every new instance. Without the check, a second
		// copy of the track would start over the first one.
		if (backgroundMusic == null || !this.field_146297_k.func_147118_V().func_147692_c(backgroundMusic)) {
			backgroundMusic = PositionedSoundRecord.func_184370_a(SoundUtil.main_menu_background);
			this.field_146297_k.func_147118_V().func_147682_a(backgroundMusic);
		}
	}

	/**
	 * Called by the controls from the buttonList when activated. (Mouse pressed for buttons)
	 */
	@Override
	protected void func_146284_a(GuiButton button) throws IOException {
		// A button whose id is not listed here does nothing.
		if (button.field_146127_k == 1) {
			this.field_146297_k.func_147108_a(new GuiWorldSelection(this));
		} else if (button.field_146127_k == 2) {
			this.field_146297_k.func_147108_a(new GuiMultiplayer(this));
		} else if (button.field_146127_k == 0) {
			this.field_146297_k.func_147108_a(new GuiOptions(this, this.field_146297_k.field_71474_y));
		} else if (button.field_146127_k == 4) {
			this.field_146297_k.func_71400_g();
		}
	}

	/**
	 * Draws the screen and all the components in it.
	 */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		VeltaTorTextureUtil.drawMainMenuBackground(this.field_146294_l, this.field_146295_m);
		GlStateManager.func_179147_l();
		this.field_146297_k.func_110434_K().func_110577_a(VeltaTorTextureUtil.TEXTURE_WOW_TITLE);
		// Draws the whole 256x128 texture scaled down to 200x100, centred, 4 units from the top.
		Gui.func_152125_a(this.field_146294_l / 2 - 100, 4, 0f, 0f, 256, 128, 200, 100, 256.0f, 128.0f);
		// The buttons are drawn last, so they sit over the background and the title.
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
}

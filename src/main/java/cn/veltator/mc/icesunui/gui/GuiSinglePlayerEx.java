/*
 * Shows the single-player world list as a titled dialog over the main-menu background, with column
 * headers above the list and a row of action buttons below it. Initialisation builds the list
 * first, then places every header and button from the list's geometry. A press only records the
 * button id; the release handler runs goOn only if the cursor is still over a button with that id.
 * Each frame re-enables the four selection-dependent buttons from the list's selection state, then
 * draws the background, dialog, list and buttons, and finally any version tooltip.
 */
package cn.veltator.mc.icesunui.gui;

import cn.veltator.mc.icesunui.util.VeltaTorTextureUtil;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.lang.reflect.Field;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.resources.I18n;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GuiSinglePlayerEx extends GuiScreen {
	private static final Logger LOGGER = LogManager.getLogger();
	/** The screen to return to when this closes. */
	protected GuiScreen prevScreen;
	/**
	 * Replaced by the translated title on every init, so this literal shows only before the first
	 * init.
	 */
	protected String title = "Select world";
	/** The tooltip shown for the hovered world's version */
	private String worldVersTooltip;
	private GuiButton deleteButton;
	private GuiButton selectButton;
	private GuiButton renameButton;
	private GuiButton copyButton;
	private GuiSinglePlayerWorldListEx selectionList;

	public GuiSinglePlayerEx(GuiScreen screenIn) {
		this.prevScreen = screenIn;
	}

	/**
	 * Adds the buttons (and other controls) to the screen in question. Called when the GUI is displayed and when the
	 * window resizes, the buttonList is cleared beforehand.
	 */
	@SuppressWarnings("unused")
	@Override
	public void func_73866_w_() {
		this.title = I18n.func_135052_a("selectWorld.title");
		// Rebuilt on every init, resizes included, so it uses the current screen size;
		// initDialogBtn and drawDialog read its position fields, so it must exist before
		// initDialogBtn runs.
		this.selectionList = new GuiSinglePlayerWorldListEx(this, this.field_146297_k, this.field_146294_l,
				this.field_146295_m, 32, this.field_146295_m - 64, 11);

		initDialogBtn();
		// Runs after all buttons exist, so an override can adjust or add to them.
		postInit();

	}

	/**
	 * Handles mouse input.
	 */
	public void func_146274_d() throws IOException {
		super.func_146274_d();
		// The world list gets the same mouse input after the screen's own handling.
		this.selectionList.func_178039_p();
	}

	/** hook functionality after init */
	public void postInit() {

	}

	/**
	 * Id of the button pressed and not yet released, or null when no press is pending; set in
	 * func_146284_a and cleared at the end of func_146286_b.
	 */
	private Integer clickedButtonId = null;
	
	/**
	 * Called by the controls from the buttonList when activated. (Mouse pressed for buttons)
	 */
	protected void func_146284_a(GuiButton button) throws IOException {
		// Only records the id; the action runs on release through goOn, so dragging off the button
		// before letting go cancels it.
		this.clickedButtonId = button.field_146127_k;
		
	}

	/**
	 * Draws the screen and all the components in it.
	 */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Recomputed every frame from the list, so whatever selectWorld set is overwritten before
		// the next draw; goOn checks this same flag and ignores buttons where it is false.
		if (this.selectionList.isWorldSelect()) {
			this.selectButton.field_146124_l = true;
			this.deleteButton.field_146124_l = true;
			this.renameButton.field_146124_l = true;
			this.copyButton.field_146124_l = true;
		} else {
			this.selectButton.field_146124_l = false;
			this.deleteButton.field_146124_l = false;
			this.renameButton.field_146124_l = false;
			this.copyButton.field_146124_l = false;
		}

		ScaledResolution scaledResolution = new ScaledResolution(Minecraft.func_71410_x());
		VeltaTorTextureUtil.drawMainMenuBackground(scaledResolution.func_78326_a(), scaledResolution.func_78328_b());
		this.drawDialog();

		// Cleared before the list draws, so only a tooltip set through setVersionTooltip during
		// this frame is shown.
		this.worldVersTooltip = null;
		this.selectionList.func_148128_a(mouseX, mouseY, partialTicks);
		super.func_73863_a(mouseX, mouseY, partialTicks);

		if (this.worldVersTooltip != null) {
			// Drawn after super.func_73863_a so it sits over the buttons; each newline starts a
			// tooltip line, so "A\nB" gives two lines.
			this.func_146283_a(Lists.newArrayList(Splitter.on("\n").split(this.worldVersTooltip)), mouseX, mouseY);
		}
	}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		this.selectionList.func_148179_a(mouseX, mouseY, mouseButton);
		// Walks every button, headers and close button included, not only the one that fired.
		this.field_146292_n.forEach((button) -> {
			Field field = null;
			if	(button.func_146116_c(field_146297_k, mouseX, mouseY)) {
				try {
					// getDeclaredField looks only at the button's own class, so a button whose
					// class does not itself declare mouseDown throws NoSuchFieldException, which
					// is printed and skipped.
					field = button.getClass().getDeclaredField("mouseDown");
					field.setAccessible(true);
					field.set(button, true);
				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		});
	}

	protected void func_146286_b(int mouseX, int mouseY, int state) {
		super.func_146286_b(mouseX, mouseY, state);
		this.selectionList.func_148181_b(mouseX, mouseY, state);
		// A release with no recorded press, such as one ending a drag begun on the list, does
		// nothing here.
		if(clickedButtonId != null) {
			this.field_146292_n.forEach((button) -> {
				Field field = null;
				try {
					// Cleared on every button, whether or not it is under the cursor.
					field = button.getClass().getDeclaredField("mouseDown");
					field.setAccessible(true);
					field.set(button, false);
				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
				// Fires only when the release lands on a button with the pressed id; pressing
				// Select and releasing over Delete runs nothing.
				if (clickedButtonId.equals(button.field_146127_k) && button.func_146116_c(field_146297_k, mouseX, mouseY)) {
					goOn(button);
				}
			});
			// Reset after the pass so each press triggers at most one release action.
			clickedButtonId = null;
		}
		
		
	}
	
	/**
	 * Dispatches by id: 0 returns to prevScreen, 1 joins, 2 deletes, 4 edits and 5 recreates the
	 * selected world, 3 opens world creation with this screen as parent; header ids 101 to 105
	 * match no branch. Actions needing a selection are skipped when none exists.
	 */
	private void goOn(GuiButton button) {
		if (button.field_146124_l) {
			GuiListWorldSelectionEntryEx guilistworldselectionentry = this.selectionList.getSelectedWorld();

			if (button.field_146127_k == 2) {
				if (guilistworldselectionentry != null) {
					guilistworldselectionentry.deleteWorld();
				}
			} else if (button.field_146127_k == 1) {
				if (guilistworldselectionentry != null) {
					guilistworldselectionentry.joinWorld();
				}
			} else if (button.field_146127_k == 3) {
				this.field_146297_k.func_147108_a(new GuiCreateWorld(this));
			} else if (button.field_146127_k == 4) {
				if (guilistworldselectionentry != null) {
					guilistworldselectionentry.editWorld();
				}
			} else if (button.field_146127_k == 0) {
				this.field_146297_k.func_147108_a(this.prevScreen);
			} else if (button.field_146127_k == 5 && guilistworldselectionentry != null) {
				guilistworldselectionentry.recreateWorld();
			}
		}
	}

	/**
	 * Lasts only until the next frame's reset, so it must be set again during each draw to stay
	 * visible.
	 */
	public void setVersionTooltip(String tooltip) {
		this.worldVersTooltip = tooltip;
	}

	/**
	 * Enables the four selection-dependent buttons only for a non-null entry.
	 */
	public void selectWorld(@Nullable GuiListWorldSelectionEntryEx entry) {
		boolean hasSelection = entry != null;
		this.selectButton.field_146124_l = hasSelection;
		this.deleteButton.field_146124_l = hasSelection;
		this.renameButton.field_146124_l = hasSelection;
		this.copyButton.field_146124_l = hasSelection;
	}

	private void drawDialog() {
		// Left edge of a row func_148139_c() wide centred on the list: field_148152_e +
		// field_148155_a / 2 - func_148139_c() / 2.
		int selectionListLeft = selectionList.field_148152_e + selectionList.field_148155_a / 2 - selectionList.func_148139_c() / 2;
		// The panel starts 10 px left of that row and 26 px above field_148153_b, is
		// func_148139_c() + 17 wide and reaches 24 px below field_148154_c; a row width of 220
		// gives a panel 237 wide.
		VeltaTorTextureUtil.drawDialogBackground(selectionListLeft - 10, selectionList.field_148153_b - 26,
				selectionList.func_148139_c() + 10 + 7, (selectionList.field_148154_c - selectionList.field_148153_b) + 26 + 24);
		VeltaTorTextureUtil.drawDialogTitle(selectionListLeft - 10, selectionList.field_148153_b - 26,
				selectionList.func_148139_c() + 10 + 7, I18n.func_135052_a("icesunui.gui.singleplayer.title"), null);
	}

	/**
	 * Adds five column headers with ids 101 to 105, a close button and five action buttons, all
	 * placed from the list's current geometry.
	 */
	@SuppressWarnings("unused")
    private void initDialogBtn() {
		int selectionListLeft = selectionList.field_148152_e + selectionList.field_148155_a / 2 - selectionList.func_148139_c() / 2;
		int selectionListTop = selectionList.field_148153_b;
		// Net offset is 2 px right of the centred row (-5 - 4 + 8 + 3).
		int xDraw = selectionListLeft - 5 - 4 + 8 + 3/* 左外边距 */;
		// Headers go left to right, each starting where the previous column ends, 11 px above the
		// list top and 9 px tall.
		this.field_146292_n.add(new GuiButtonListHeader(101, xDraw, selectionListTop - 2 - 9, GuiListWorldSelectionEntryEx.colWidthServerName, 9, I18n.func_135052_a("icesunui.gui.singleplayer.header.name")));
		xDraw += GuiListWorldSelectionEntryEx.colWidthServerName;
		this.field_146292_n.add(new GuiButtonListHeader(102, xDraw, selectionListTop - 2 - 9, GuiListWorldSelectionEntryEx.colWidthGameMode, 9, I18n.func_135052_a("icesunui.gui.singleplayer.header.mode")));
		xDraw += GuiListWorldSelectionEntryEx.colWidthGameMode;
		this.field_146292_n.add(new GuiButtonListHeader(103, xDraw, selectionListTop - 2 - 9, GuiListWorldSelectionEntryEx.colWidthGameType, 9, I18n.func_135052_a("icesunui.gui.singleplayer.header.type")));
		xDraw += GuiListWorldSelectionEntryEx.colWidthGameType;
		this.field_146292_n.add(new GuiButtonListHeader(104, xDraw, selectionListTop - 2 - 9, GuiListWorldSelectionEntryEx.colWidthGameVersion, 9, I18n.func_135052_a("icesunui.gui.singleplayer.header.version")));
		xDraw += GuiListWorldSelectionEntryEx.colWidthGameVersion;
		this.field_146292_n.add(new GuiButtonListHeader(105, xDraw, selectionListTop - 2 - 9, GuiListWorldSelectionEntryEx.colWidthLastLogin, 9, I18n.func_135052_a("icesunui.gui.singleplayer.header.last")));

		// Same right edge as the panel in drawDialog: (left - 10) + (width + 17) = left + width +
		// 7.
		int dlgRight = selectionListLeft - 10 + (selectionList.func_148139_c() + 10 + 7);
		int dlgBottom = selectionList.field_148154_c + 24;
		int dlgBtnWidth = 50;
		// Action buttons go right to left from 6 px inside the right edge, 50 px apart: select at
		// dlgRight - 56, then edit at -106, recreate at -156, delete at -206 and create at -256.
		xDraw = dlgRight - 6 - dlgBtnWidth;
		// Id 0, so goOn returns to prevScreen; it sits 14 px in from the right edge and 21 px
		// above the list top.
		this.field_146292_n.add(new GuiButtonClose(0, dlgRight - 10 - 4, selectionListTop - 24 + 3, 10, 10, "x"));
		
		// 选择
		selectButton = this.func_189646_b(new GuiButtonEx(1, xDraw, dlgBottom - 10 - 12, dlgBtnWidth, 12,
				I18n.func_135052_a("icesunui.gui.singleplayer.btn.select")));
		xDraw -= dlgBtnWidth;
		// 编辑
		renameButton = this.func_189646_b(new GuiButtonEx(4, xDraw, dlgBottom - 10 - 12, dlgBtnWidth, 12,
				I18n.func_135052_a("selectWorld.edit")));
		xDraw -= dlgBtnWidth;
		// 复制
		copyButton = this.func_189646_b(new GuiButtonEx(5, xDraw, dlgBottom - 10 - 12, dlgBtnWidth, 12,
				I18n.func_135052_a("selectWorld.recreate")));
		xDraw -= dlgBtnWidth;
		// 删除
		deleteButton = this.func_189646_b(new GuiButtonEx(2, xDraw, dlgBottom - 10 - 12, dlgBtnWidth, 12,
				I18n.func_135052_a("selectWorld.delete")));
		xDraw -= dlgBtnWidth;
		// 本地创建
		this.func_189646_b(new GuiButtonEx(3, xDraw, dlgBottom - 10 - 12, dlgBtnWidth, 12,
				I18n.func_135052_a("icesunui.gui.singleplayer.btn.create")));
	}

}

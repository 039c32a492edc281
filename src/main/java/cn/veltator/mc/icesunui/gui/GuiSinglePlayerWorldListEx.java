/*
 * Holds the single-player world list. It loads world summaries from the save format into sorted
 * row entries, serves those rows by index to the inherited list drawing and click code, and tracks
 * one selected index. Selecting a row stores the index first and then tells the owning screen,
 * passing the matching entry or null. The list's width is the sum of the entry class's column
 * widths, and the scroll bar sits at that width's right edge.
 */
package cn.veltator.mc.icesunui.gui;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.AnvilConverterException;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiListExtended;
import net.minecraft.world.storage.ISaveFormat;
import net.minecraft.world.storage.WorldSummary;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GuiSinglePlayerWorldListEx extends GuiListExtended {
	private static final Logger LOGGER = LogManager.getLogger();
	private final GuiSinglePlayerEx worldSelection;
	private final List<GuiListWorldSelectionEntryEx> entries = Lists.newArrayList();
	/** Index of the selected world, -1 when none */
	private int selectedIdx = -1;

	public GuiSinglePlayerWorldListEx(GuiSinglePlayerEx worldSelectionIn, Minecraft mcIn, int widthIn, int heightIn,
			int topIn, int bottomIn, int slotHeightIn) {
		super(mcIn, widthIn, heightIn, topIn, bottomIn, slotHeightIn);
		this.worldSelection = worldSelectionIn;
		// The list fills itself during construction, so the Minecraft instance's save format must
		// already be usable at that point.
		this.refreshList();
	}

	public void refreshList() {
		// Clearing first makes a reload replace the rows rather than add to them. selectedIdx is
		// kept, so after a shorter reload it can point past the end; getSelectedWorld then returns
		// null.
		this.entries.clear();
		ISaveFormat isaveformat = this.field_148161_k.func_71359_d();
		try {
			List<WorldSummary> list = isaveformat.func_75799_b();
			// Sorts the returned list in place, using WorldSummary's natural order.
			Collections.sort(list);
			for (WorldSummary worldsummary : list) {
				this.entries.add(new GuiListWorldSelectionEntryEx(this, worldsummary, isaveformat));
			}
		} catch (AnvilConverterException e) {
			// When the save-list call throws, the failure is only logged and the list stays empty.
			LOGGER.error("Couldn't load level list", e);
		}
	}

	/**
	 * Gets the IGuiListEntry object for the given index
	 */
	@Override
	public GuiListWorldSelectionEntryEx func_148180_b(int index) {
		// An index outside the entries throws IndexOutOfBoundsException. Code that may hold -1
		// should go through getSelectedWorld instead.
		return this.entries.get(index);
	}

	@Override
	protected int func_148127_b() {
		return this.entries.size();
	}

	/**
	 * Returns true if the element passed in is currently selected
	 */
	@Override
	protected boolean func_148131_a(int slotIndex) {
		// When -1 is stored, no row matches, so no row is drawn as selected.
		return slotIndex == this.selectedIdx;
	}

	/**
	 * Gets the width of the list: the columns of the entries added up
	 */
	@Override
	public int func_148139_c() {
		return GuiListWorldSelectionEntryEx.colWidthServerName + GuiListWorldSelectionEntryEx.colWidthGameMode
				+ GuiListWorldSelectionEntryEx.colWidthGameType + GuiListWorldSelectionEntryEx.colWidthGameVersion
				+ GuiListWorldSelectionEntryEx.colWidthLastLogin;
	}

	/**
	 * The scroll bar sits at the right edge of the list
	 */
	@Override
	protected int func_148137_d() {
		// Rows are centred on left + width / 2, so this is the list's right edge. For example,
		// left 0, width 854 and columns summing to 600 give 0 + 427 + 300 = 727.
		return this.field_148152_e + this.field_148155_a / 2 + this.func_148139_c() / 2;
	}

	public void selectWorld(int idx) {
		this.selectedIdx = idx;
		// The screen is told after the index is stored, so it receives the new entry; an
		// out-of-range index reaches it as null.
		this.worldSelection.selectWorld(this.getSelectedWorld());
	}

	@Nullable
	public GuiListWorldSelectionEntryEx getSelectedWorld() {
		// The index is checked against the current size, so -1 or a stale index gives null rather
		// than throwing.
		return this.selectedIdx >= 0 && this.selectedIdx < this.func_148127_b() ? this.func_148180_b(this.selectedIdx) : null;
	}

	public boolean isWorldSelect() {
		return this.getSelectedWorld() != null;
	}

	public GuiSinglePlayerEx getGuiWorldSelection() {
		return this.worldSelection;
	}
}

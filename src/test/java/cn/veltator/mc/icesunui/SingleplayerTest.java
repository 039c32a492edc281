/*
 * Drives GuiSinglePlayerEx through clicks. Each test writes two saves, opens the list over the
 * title screen, clicks rows and buttons, and then checks the screen shown, the folder launched or
 * what was drawn. Rows follow last played, newest first, so newer is row 0 and older is row 1. A
 * later save with a higher last-played time therefore takes row 0 once the list is rebuilt.
 */
package cn.veltator.mc.icesunui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.veltator.mc.icesunui.gui.GuiSinglePlayerEx;

import java.io.File;
import java.io.IOException;
import java.util.stream.IntStream;

import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiWorldEdit;
import net.minecraft.client.gui.GuiWorldSelection;
import net.minecraft.client.gui.GuiYesNo;
import net.minecraft.client.renderer.Tessellator;
import net.minecraftforge.fml.client.GuiOldSaveLoadConfirm;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The world list over two saves: "newer" (played last, first row) and "older". */
class SingleplayerTest extends ModTest {
    private static final int SELECT = 1, DELETE = 2, CREATE = 3, EDIT = 4, RECREATE = 5, CLOSE = 0;
    private GuiScreen title;

    @BeforeEach
    void openWorldList() throws IOException {
        writeWorld("older", "Older World", 1000L, 1343, false);
        writeWorld("newer", "Newer World", 2000L, 1343, false);
        // A null screen brings up the title screen, kept so Close can be checked to return to that
        // same instance.
        mc.func_147108_a(null);
        title = mc.field_71462_r;
        mc.func_147108_a(new GuiWorldSelection(title));
    }

    /** Row i of the list: top 32, rows 11 high, four below the top. */
    private void clickRow(int i) throws IOException {
        // X 200 lies inside the list, and y aims 5 below the top of row i: row 1 gives 32 + 4 + 11
        // + 5 = 52.
        click(200, 32 + 4 + 11 * i + 5);
    }

    private boolean actionsEnabled() {
        frame();
        // Only the four actions that need a selected world are checked; Create and Close are left
        // out.
        return button(SELECT).field_146124_l && button(DELETE).field_146124_l && button(EDIT).field_146124_l && button(RECREATE).field_146124_l;
    }

    /** Whether row i drew text at the start of each of its five columns (name, mode, type, version, last played). */
    private boolean rowDrawn(int i) {
        // Text quads are in units four times the GUI size and each row's text starts at 36 + 11 i,
        // so row 1's text sits at 47 * 4 = 188.
        return IntStream.of(91, 171, 211, 241, 281).allMatch(x -> Tessellator.func_178181_a().drawn.stream()
                .anyMatch(q -> q[0] == x * 4 && q[1] == (36 + 11 * i) * 4));
    }

    @Test
    void listShowsBothWorldsAndASelectionEnablesTheActions() throws IOException {
        assertTrue(mc.field_71462_r instanceof GuiSinglePlayerEx);
        frame();
        assertTrue(rowDrawn(0) && rowDrawn(1));
        assertFalse(actionsEnabled());
        clickRow(1);
        assertTrue(actionsEnabled());
    }

    @Test
    void deleteAsksAndDeletesOnlyOnYes() throws IOException {
        clickRow(0);
        clickButton(DELETE);
        assertTrue(mc.field_71462_r instanceof GuiYesNo);
        // Button 1 on the question keeps the folder and returns to the list.
        clickButton(1);
        assertTrue(new File(gameDir, "saves/newer").exists());
        assertTrue(mc.field_71462_r instanceof GuiSinglePlayerEx);

        clickRow(0);
        clickButton(DELETE);
        // Button 0 deletes it, after which only one row draws and row 0 is now older.
        clickButton(0);
        assertFalse(new File(gameDir, "saves/newer").exists());
        frame();
        assertTrue(rowDrawn(0) && !rowDrawn(1));
        clickRow(0);
        clickButton(SELECT);
        assertEquals("older", mc.launchedFolder);
    }

    @Test
    void selectOrADoubleClickLaunchesTheSave() throws IOException {
        clickRow(1);
        clickButton(SELECT);
        assertEquals("older", mc.launchedFolder);
        assertNull(mc.field_71462_r);

        // The world is cleared so the selection screen can be opened again after a launch.
        mc.field_71441_e = null;
        mc.func_147108_a(new GuiWorldSelection(title));
        clickRow(0);
        // A second click on the same row counts as a double click and launches it without Select.
        clickRow(0);
        assertEquals("newer", mc.launchedFolder);
    }

    @Test
    void saveWithFmlItemDataIsConfirmedFirst() throws IOException {
        // Played last, this save with FML item data becomes row 0 once the list is rebuilt.
        writeWorld("modded", "Modded World", 3000L, 1343, true);
        // Displaying the current screen again rebuilds its list so the new save shows.
        mc.func_147108_a(mc.field_71462_r);
        clickRow(0);
        clickButton(SELECT);
        // Such a save opens the FML confirmation and launches nothing yet.
        assertTrue(mc.field_71462_r instanceof GuiOldSaveLoadConfirm);
        assertNull(mc.launchedFolder);
    }

    @Test
    void saveFromANewerVersionAsksFirst() throws IOException {
        // Version id 1519 is above the 1343 of the other saves, so selecting it asks first.
        writeWorld("future", "Future World", 3000L, 1519, false);
        mc.func_147108_a(mc.field_71462_r);
        clickRow(0);
        clickButton(SELECT);
        assertTrue(mc.field_71462_r instanceof GuiYesNo);
        assertNull(mc.launchedFolder);
        // Button 0 on the question goes on to launch the save.
        clickButton(0);
        assertEquals("future", mc.launchedFolder);
    }

    @Test
    void editRecreateCreateAndClose() throws IOException {
        GuiScreen list = mc.field_71462_r;
        clickRow(1);
        clickButton(EDIT);
        // Edit on older opens the edit screen for its folder id.
        assertEquals("older", ((GuiWorldEdit) mc.field_71462_r).worldId);

        mc.func_147108_a(list);
        clickRow(0);
        clickButton(RECREATE);
        // Recreate on newer prefills the create screen with its name.
        assertEquals("Newer World", ((GuiCreateWorld) mc.field_71462_r).worldName);

        mc.func_147108_a(list);
        clickButton(CREATE);
        assertSame(list, ((GuiCreateWorld) mc.field_71462_r).parentScreen);
        // Create with no row chosen opens a fresh create screen over the list.
        assertEquals("New World", ((GuiCreateWorld) mc.field_71462_r).worldName);

        mc.func_147108_a(list);
        clickButton(CLOSE);
        assertSame(title, mc.field_71462_r);
    }
}

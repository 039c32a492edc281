/*
 * Checks that displaying the game's GuiMainMenu yields GuiMainMenuXEx with buttons 1, 2, 0 and 4
 * in that order, the title art, button textures and music started once, and that each button leads
 * to its screen while Close on the next screen returns to the same title instance.
 */
package cn.veltator.mc.icesunui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.veltator.mc.icesunui.gui.GuiMainMenuXEx;
import cn.veltator.mc.icesunui.gui.GuiMultiPlayerEx;
import cn.veltator.mc.icesunui.gui.GuiSinglePlayerEx;
import cn.veltator.mc.icesunui.util.SoundUtil;
import cn.veltator.mc.icesunui.util.VeltaTorTextureUtil;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TitleScreenTest extends ModTest {
    private GuiScreen title;

    @BeforeEach
    void openTitleScreen() {
        mc.func_147108_a(new GuiMainMenu());
        title = mc.field_71462_r;
    }

    private long musicPlaying() {
        // Counts playing sounds whose location is the menu music, so a second start would show as
        // 2.
        return mc.func_147118_V().playing.stream().filter(s -> s.getSoundLocation().equals(SoundUtil.main_menu_background.getSoundName())).count();
    }

    @Test
    void titleScreenReplacesTheGameOnesWithItsFourButtonsAndMusicOnce() {
        assertTrue(title instanceof GuiMainMenuXEx);
        assertEquals(Arrays.asList(1, 2, 0, 4), title.field_146292_n.stream().map(b -> b.field_146127_k).collect(Collectors.toList()));
        frame();
        assertTrue(mc.func_110434_K().bound.contains(VeltaTorTextureUtil.TEXTURE_WOW_TITLE));
        assertTrue(mc.func_110434_K().bound.contains(VeltaTorTextureUtil.TEXTURES_BUTTON));
        assertEquals(1, musicPlaying());
        // A new title screen finds the static music record still playing and starts no second
        // copy.
        mc.func_147108_a(new GuiMainMenu());
        assertEquals(1, musicPlaying());
    }

    @Test
    void singleplayerLeadsToTheModsScreenAndBack() throws Exception {
        clickButton(1);
        assertTrue(mc.field_71462_r instanceof GuiSinglePlayerEx);
        clickButton(0);
        assertSame(title, mc.field_71462_r);
    }

    /**
     * The multiplayer screen draws the mod's background in place of the game's Gui.field_110325_k
     * texture, which is never bound.
     */
    @Test
    void multiplayerLeadsToTheModsScreenOverItsBackgroundAndBack() throws Exception {
        clickButton(2);
        assertTrue(mc.field_71462_r instanceof GuiMultiPlayerEx);
        frame();
        assertTrue(mc.func_110434_K().bound.contains(VeltaTorTextureUtil.TEXTURE_MAIN_MENU_BACKGROUND));
        assertFalse(mc.func_110434_K().bound.contains(Gui.field_110325_k));
        clickButton(0);
        assertSame(title, mc.field_71462_r);
    }

    @Test
    void optionsAndQuit() throws Exception {
        clickButton(0);
        assertTrue(mc.field_71462_r instanceof GuiOptions);
        mc.func_147108_a(title);
        clickButton(4);
        // Quit stops the game loop, seen as mc.running turning false.
        assertFalse(mc.running);
    }
}

/*
 * Checks rules shared by several screens: string widths and cutting with dots, that every texture
 * and lang key exists, how the HUD scale is chosen, the level shown for entities, and a saves
 * folder that can't be read.
 */
package cn.veltator.mc.icesunui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.veltator.mc.icesunui.gui.GuiSinglePlayerEx;
import cn.veltator.mc.icesunui.util.VeltaTorFontUtil;
import cn.veltator.mc.icesunui.util.VeltaTorScreenUtil;
import cn.veltator.mc.icesunui.util.VeltaTorTextureUtil;
import cn.veltator.mc.icesunui.util.VeltaTorUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.gui.GuiWorldSelection;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.Test;
import org.newdawn.slick.Color;

class RulesTest extends ModTest {
    @Test
    void stringWidthGrowsAndAnOverlongStringIsCutWithDots() {
        assertTrue(VeltaTorFontUtil.getStringWidth("ab", 7) > VeltaTorFontUtil.getStringWidth("a", 7));

        String text = "A world name far too long for its column";
        List<double[]> quads = Tessellator.func_178181_a().drawn;
        quads.clear();
        // Cut to width 40, the text draws some glyphs and then three dots; quads are in units four
        // times the GUI size, so each dot is its string width times 4 and the last must end by
        // 160.
        VeltaTorFontUtil.drawStringOverWidthHide(text, 0, 0, 7, Color.white, 40);
        double dot = VeltaTorFontUtil.getStringWidth(".", 7) * 4;
        // More than three quads means at least one glyph precedes the dots, and fewer than the
        // text length plus three means part of the text was cut.
        assertTrue(quads.size() > 3 && quads.size() < text.length() + 3);
        for (int i = quads.size() - 3; i < quads.size(); i++) {
            assertEquals(dot, quads.get(i)[2], 1e-6);
        }
        double[] last = quads.get(quads.size() - 1);
        assertTrue(last[0] + last[2] <= 40 * 4);

        quads.clear();
        // A string that fits draws one quad per character and no dots.
        VeltaTorFontUtil.drawStringOverWidthHide("ab", 0, 0, 7, Color.white, 40);
        assertEquals(2, quads.size());
    }

    @Test
    void everyTextureAndEveryLangKeyOfTheModIsThere() throws Exception {
        for (Field field : VeltaTorTextureUtil.class.getFields()) {
            if (field.getType() == ResourceLocation.class) {
                // Opens every public ResourceLocation field of VeltaTorTextureUtil through the
                // resource manager, so a missing file throws and fails the test.
                mc.func_110442_L().func_110536_a((ResourceLocation) field.get(null)).func_110527_b().close();
            }
        }
        try (Stream<Path> sources = Files.walk(Paths.get("src/main/java"))) {
            for (Path source : (Iterable<Path>) sources.filter(Files::isRegularFile)::iterator) {
                // Every quoted key beginning icesunui. in the main sources must translate to
                // something other than itself, which is what I18n returns for an unknown key.
                Matcher key = Pattern.compile("\"(icesunui\\.[a-z.]+)\"").matcher(new String(Files.readAllBytes(source), StandardCharsets.UTF_8));
                while (key.find()) {
                    assertNotEquals(key.group(1), I18n.func_135052_a(key.group(1)));
                }
            }
        }
    }

    @Test
    void hudScaleFollowsTheSmallerSideOfTheScaledScreen() {
        assertEquals(1.0, VeltaTorScreenUtil.getScale());
        mc.field_71474_y.field_74335_Z = 1;
        assertEquals(2.0, VeltaTorScreenUtil.getScale());
        assertEquals(854.0, VeltaTorScreenUtil.getScreenRight());
        mc.field_71443_c = 1708;
        assertEquals(2.0, VeltaTorScreenUtil.getScale());
        mc.field_71443_c = 855;
        mc.field_71474_y.field_74335_Z = 2;
        // The screen right is the width over the GUI scale without rounding: 855 / 2 gives 427.5.
        assertEquals(427.5, VeltaTorScreenUtil.getScreenRight());
    }

    @Test
    void levelIsAPlayersExperienceLevelAndZeroForOthers() {
        // A world is loaded first, as entities are built on mc.field_71441_e.
        mc.func_71371_a("world", "World", null);
        EntityOtherPlayerMP other = new EntityOtherPlayerMP(mc.field_71441_e);
        other.field_71068_ca = 12;
        assertEquals(12, VeltaTorUtil.getEntityLevel(other));
        assertEquals(0, VeltaTorUtil.getEntityLevel(new EntityPig(mc.field_71441_e)));
    }

    @Test
    void unreadableSavesFolderGivesAnEmptyList() throws IOException {
        // A plain file named saves makes the folder unreadable; the screen still opens with an
        // empty list, so Select stays disabled.
        assertTrue(new File(gameDir, "saves").createNewFile());
        mc.func_147108_a(new GuiWorldSelection(null));
        assertTrue(mc.field_71462_r instanceof GuiSinglePlayerEx);
        frame();
        assertFalse(button(1).field_146124_l);
    }
}

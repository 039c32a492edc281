/*
 * Checks what loading the mod does on each side. On the client it builds the fonts, including one
 * for ru_ru, sets the custom cursor, registers the event handler and puts GuiToastEx in place of
 * the toast display; on the server it registers the handler. Registration is detected by posting a
 * title-screen InitGuiEvent.Pre and seeing it cancelled.
 */
package cn.veltator.mc.icesunui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.veltator.mc.icesunui.gui.GuiToastEx;
import cn.veltator.mc.icesunui.util.VeltaTorFontUtil;
import cn.veltator.mc.icesunui.util.VeltaTorTextureUtil;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.main.Main;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Mouse;

class LoadTest extends ModTest {
    /** Only a registered EventHandler cancels the title screen's layout to put its own in place. */
    private static boolean eventHandlerRegistered() {
        return MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Pre(new GuiMainMenu(), new ArrayList<>()));
    }

    @Test
    void clientLoadBuildsFontsSetsTheCursorRegistersAndSwapsTheToasts() throws Exception {
        // the cursor is set once a game: start one afresh
        Mouse.setNativeCursor(null);
        // startGame has already loaded the mod once, so the cursor state and Minecraft are reset
        // before loading again.
        VeltaTorTextureUtil.oldCursor = null;
        mc = new Minecraft(gameDir);
        Main.loadMod(VeltaTorUI.class, Side.CLIENT);
        assertNotNull(VeltaTorFontUtil.trueTypeFont);
        assertNotNull(VeltaTorFontUtil.trueTypeFontExMap.get("ru_ru"));
        assertNotNull(VeltaTorTextureUtil.newCursor);
        assertSame(VeltaTorTextureUtil.newCursor, Mouse.getNativeCursor());
        assertTrue(eventHandlerRegistered());
        assertTrue(mc.func_193033_an() instanceof GuiToastEx);
    }

    @Test
    void serverLoadRegistersTheEventHandler() throws Exception {
        // The new Minecraft comes before the first check, which shows the handler unregistered
        // until the server load.
        new Minecraft(gameDir);
        assertFalse(eventHandlerRegistered());
        Main.loadMod(VeltaTorUI.class, Side.SERVER);
        assertTrue(eventHandlerRegistered());
    }
}

package cn.veltator.mc.icesunui;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.Tessellator;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Mouse;

/** A new game over a temporary game folder with the mod loaded by the start, as for a player. */
public abstract class ModTest {
    /**
     * A new empty folder is created for every test.
     */
    @TempDir
    protected File gameDir;
    protected Minecraft mc;

    @BeforeEach
    void startGame() throws Exception {
        mc = new Minecraft(gameDir);
        Main.loadMod(VeltaTorUI.class, Side.CLIENT);
    }

    /** A frame with what it binds and draws recorded afresh. */
    protected void frame() {
        // Both records are cleared first, so they hold only what this frame binds and draws.
        mc.func_110434_K().bound.clear();
        Tessellator.func_178181_a().drawn.clear();
        mc.runFrame(0, 0);
    }

    /** A left click (press, then release) at (x, y) in GUI units, through the window's mouse events. */
    protected void click(int x, int y) throws IOException {
        GuiScreen screen = mc.field_71462_r;
        // Converts GUI units to window pixels at GUI scale 2, with y counted up from the bottom of
        // the 480-high window. For example, y 36 gives (239 - 36) * 2 = 406, and 240 - 406 / 2 - 1
        // = 36 turns it back.
        Mouse.setEvent(0, true, x * 2, (239 - y) * 2);
        // Each event set above is read by one call, so press and release need a call each.
        screen.func_146274_d();
        Mouse.setEvent(0, false, x * 2, (239 - y) * 2);
        screen.func_146274_d();
    }

    protected GuiButton button(int id) {
        // A missing id fails the test with an AssertionError instead of returning null.
        return mc.field_71462_r.field_146292_n.stream().filter(b -> b.field_146127_k == id).findFirst().orElseThrow(AssertionError::new);
    }

    protected void clickButton(int id) throws IOException {
        GuiButton button = button(id);
        // Clicks the centre of the button.
        click(button.field_146128_h + button.field_146120_f / 2, button.field_146129_i + button.field_146121_g / 2);
    }

    /** A save folder with a level.dat as the game writes it. */
    protected void writeWorld(String folder, String name, long lastPlayed, int versionId, boolean fmlModItemData) throws IOException {
        // The version name follows the id: 1343 gives "1.12.2" and any other id gives "1.13".
        CompoundBinaryTag data = CompoundBinaryTag.builder().putString("LevelName", name).putLong("LastPlayed", lastPlayed)
                .putInt("GameType", 1).putBoolean("allowCommands", true)
                .put("Version", CompoundBinaryTag.builder().putInt("Id", versionId).putString("Name", versionId == 1343 ? "1.12.2" : "1.13").build())
                .build();
        CompoundBinaryTag.Builder root = CompoundBinaryTag.builder().put("Data", data);
        // An empty FML ModItemData list is written only when asked for. The world list confirms
        // such saves before loading them.
        if (fmlModItemData) {
            root.put("FML", CompoundBinaryTag.builder().put("ModItemData", ListBinaryTag.empty()).build());
        }
        Path dir = new File(gameDir, "saves/" + folder).toPath();
        // Also creates the saves folder itself when it does not exist.
        dir.toFile().mkdirs();
        BinaryTagIO.writer().write(root.build(), dir.resolve("level.dat"), BinaryTagIO.Compression.GZIP);
    }
}

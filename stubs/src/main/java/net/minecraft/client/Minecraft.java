// Stand-in for Minecraft 1.12.2's client (net.minecraft.client.Minecraft): the game over a game directory, with no
// window, sound device or integrated server. displayGuiScreen, the saves and the frame work as in the game;
// launchIntegratedServer puts an empty world and a player in place. Tasks scheduled from other threads run at the
// start of the next frame.
package net.minecraft.client;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.annotation.Nullable;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.toasts.GuiToast;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.storage.ISaveFormat;
import net.minecraft.world.storage.SaveFormatOld;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.newdawn.slick.opengl.renderer.Renderer;
import org.newdawn.slick.opengl.renderer.SGL;

public class Minecraft {
    private static Minecraft instance;

    public final File gameDir;
    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public GuiScreen field_71462_r;
    public GuiIngame field_71456_v;
    public FontRenderer field_71466_p = new FontRenderer();
    public GameSettings field_71474_y = new GameSettings();
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public Entity field_147125_j;
    private final GuiToast field_193034_aS;
    private final TextureManager textureManager = new TextureManager();
    private final IResourceManager resourceManager = new SimpleReloadableResourceManager();
    private final LanguageManager languageManager = new LanguageManager();
    private final SoundHandler soundHandler = new SoundHandler();
    private final RenderManager renderManager = new RenderManager();
    private final RenderItem renderItem = new RenderItem();
    private final ISaveFormat saveLoader;
    private final Thread thread = Thread.currentThread();
    private final Queue<ListenableFutureTask<Object>> scheduledTasks = new ConcurrentLinkedQueue<>();
    /** False once the game was asked to stop. */
    public volatile boolean running = true;
    /** The save folder that the last launchIntegratedServer was given. */
    public String launchedFolder;

    public Minecraft(File gameDir) {
        instance = this;
        this.gameDir = gameDir;
        this.saveLoader = new SaveFormatOld(getSavesDir());
        this.field_71456_v = new GuiIngame(this);
        this.field_193034_aS = new GuiToast(this);
        MinecraftForge.EVENT_BUS.clear();
        // Slick uploads its font glyphs through its SGL renderer: with no GL context, one that does nothing
        Renderer.setRenderer((SGL) Proxy.newProxyInstance(SGL.class.getClassLoader(), new Class<?>[]{SGL.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? (Object) Boolean.FALSE
                        : method.getReturnType() == int.class ? (Object) 0 : null));
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public File getSavesDir() {
        return new File(gameDir, "saves");
    }

    public GuiToast func_193033_an() {
        return field_193034_aS;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public IResourceManager func_110442_L() {
        return resourceManager;
    }

    public LanguageManager func_135016_M() {
        return languageManager;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    /**
     * Always the player here, unlike Minecraft, which returns a separate view entity that can be
     * pointed at another entity.
     */
    public Entity func_175606_aa() {
        return field_71439_g;
    }

    public ISaveFormat func_71359_d() {
        return saveLoader;
    }

    /**
     * Always false, unlike Minecraft, where a single-player game is paused while a screen that
     * pauses the game is open.
     */
    public boolean func_147113_T() {
        return false;
    }

    /**
     * Always false, unlike Minecraft, which answers from its launch options.
     */
    public boolean func_71355_q() {
        return false;
    }

    /**
     * Wall-clock milliseconds here; Minecraft reads LWJGL's timer.
     */
    public static long func_71386_F() {
        return System.currentTimeMillis();
    }

    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
        ListenableFutureTask<Object> task = ListenableFutureTask.create(runnableToSchedule, null);
        if (Thread.currentThread() == thread) {
            task.run();
        } else {
            scheduledTasks.add(task);
        }
        return task;
    }

    public void func_71400_g() {
        running = false;
    }

    /**
     * Unlike Minecraft with Forge, posts no GuiOpenEvent, calls no onGuiClosed on the screen it
     * replaces, and never picks the game-over screen for a null screen.
     */
    public void func_147108_a(@Nullable GuiScreen guiScreen) {
        if (guiScreen == null && field_71441_e == null) {
            guiScreen = new GuiMainMenu();
        }
        field_71462_r = guiScreen;
        if (guiScreen != null) {
            ScaledResolution resolution = new ScaledResolution(this);
            guiScreen.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
        }
    }

    /** Opens a save: no server is run, an empty world with the player in it takes its place. */
    public void func_71371_a(String folderName, String worldName, @Nullable WorldSettings worldSettings) {
        launchedFolder = folderName;
        field_71441_e = new WorldClient();
        field_71439_g = new EntityPlayerSP(field_71441_e);
        field_71441_e.spawnEntity(field_71439_g);
        renderManager.field_78733_k = field_71474_y;
        renderManager.field_78734_h = field_71439_g;
        func_147108_a(null);
    }

    /** One frame: the scheduled tasks, the world's last pass and the in-game overlay when a world is loaded, then the screen and the toasts. */
    public void runFrame(int mouseX, int mouseY) {
        for (ListenableFutureTask<Object> task; (task = scheduledTasks.poll()) != null; ) {
            task.run();
        }
        if (field_71441_e != null) {
            MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
            // Posts a Pre event for every element type and no Post events, and ignores cancelling,
            // unlike Forge's in-game overlay, which pairs Pre and Post for each element it draws
            // and stops when ALL is cancelled.
            for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
                MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(type));
            }
        }
        if (field_71462_r != null) {
            field_71462_r.func_73863_a(mouseX, mouseY, 0F);
        }
        field_193034_aS.func_191783_a(new ScaledResolution(this));
    }
}

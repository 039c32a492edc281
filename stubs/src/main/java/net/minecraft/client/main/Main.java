// The start, standing in for Minecraft's launcher and FML: makes the stand-in Minecraft over --gameDir (default: the
// working directory), loads the mod as FML does, then on the client opens the title screen, draws one frame, logs the
// screen shown and exits. --server loads the server side instead.
package net.minecraft.client.main;

import cn.veltator.mc.icesunui.VeltaTorUI;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.DefaultConfiguration;

public class Main {
    public static void main(String[] args) throws Exception {
        // the game's log: INFO and up on the console
        Configurator.initialize(new DefaultConfiguration()).getConfiguration().getRootLogger().setLevel(Level.INFO);
        File gameDir = new File(".");
        boolean server = false;
        for (int i = 0; i < args.length; i++) {
            if ("--gameDir".equals(args[i])) {
                gameDir = new File(args[++i]);
            } else if ("--server".equals(args[i])) {
                server = true;
            }
        }
        if (server) {
            loadMod(VeltaTorUI.class, Side.SERVER);
            return;
        }
        Minecraft mc = new Minecraft(gameDir);
        loadMod(VeltaTorUI.class, Side.CLIENT);
        mc.func_147108_a(new GuiMainMenu());
        mc.runFrame(0, 0);
        LogManager.getLogger("Minecraft").info("Screen shown: {}", mc.field_71462_r.getClass().getName());
    }

    /** Loads a mod as FML does: constructs it, sets its @SidedProxy field and calls its @Mod.EventHandler methods in order. */
    public static Object loadMod(Class<?> modClass, Side side) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        Object instance = modClass.newInstance();
        if (side == Side.CLIENT) {
            ((SimpleReloadableResourceManager) Minecraft.func_71410_x().func_110442_L()).addDomain(mod.modid());
        }
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.setAccessible(true);
                field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        Object[] events = {new FMLPreInitializationEvent(LogManager.getLogger(mod.modid())), new FMLInitializationEvent(), new FMLPostInitializationEvent()};
        for (Object event : events) {
            for (Method method : modClass.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(instance, event);
                }
            }
        }
        return instance;
    }
}

/*
 * Client side of the startup sequence, where almost all of the work happens in pre-init. It
 * prepares fonts and cursor textures and creates the event listener. It then uses reflection to
 * put a GuiToastEx in place of Minecraft's toast GUI. The later phases only log, and they use the
 * logger that pre-init stored.
 */
package cn.veltator.mc.icesunui.client;

import cn.veltator.mc.icesunui.common.CommonProxy;
import cn.veltator.mc.icesunui.event.EventHandler;
import cn.veltator.mc.icesunui.gui.GuiToastEx;
import cn.veltator.mc.icesunui.util.VeltaTorFontUtil;
import cn.veltator.mc.icesunui.util.VeltaTorTextureUtil;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

public class ClientProxy implements CommonProxy {
    /**
     * Set in preInit and read by init and postInit, so those only work once preInit has run.
     */
    private static Logger logger;
    @Override
    public void preInit(FMLPreInitializationEvent event){
        logger = event.getModLog();
        logger.info("Client PreInit");
        VeltaTorFontUtil.init();
        VeltaTorTextureUtil.initCursor();
        VeltaTorTextureUtil.initMouseCursor();
        // The instance is not kept here, because its constructor registers it on the Forge event
        // bus, which then holds the reference.
        new EventHandler(event);
        try {
            // replace the final toast gui field with the custom one
            Field field = ObfuscationReflectionHelper.findField(Minecraft.class, "field_193034_aS");

            // Required because the field is not public. The following set swaps the toast GUI
            // stored on the Minecraft instance for a GuiToastEx built from that same instance.
            field.setAccessible(true);
            field.set(Minecraft.func_71410_x(), new GuiToastEx(Minecraft.func_71410_x()));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void init(FMLInitializationEvent event){
        logger.info("Client Init");

    }

    @Override
    public void postInit(FMLPostInitializationEvent event){
        logger.info("Client PostInit");

    }
}

/*
 * Server-side proxy: pre-initialisation stores the mod's logger in a static field and constructs
 * an EventHandler from the event, while the init and post-init steps only log. Since init and
 * postInit use that logger, preInit must run first.
 */
package cn.veltator.mc.icesunui.server;

import cn.veltator.mc.icesunui.common.CommonProxy;
import cn.veltator.mc.icesunui.event.EventHandler;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

public class ServerProxy implements CommonProxy {
    private static Logger logger;

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog();
        logger.info("Server PreInit");
        new EventHandler(event);
    }

    @Override
    public void init(FMLInitializationEvent event) {
        logger.info("Server Init");
    }

    @Override
    public void postInit(FMLPostInitializationEvent event) {
        logger.info("Server PostInit");
    }


}

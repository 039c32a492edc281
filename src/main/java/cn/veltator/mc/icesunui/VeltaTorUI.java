/*
 * Registers the mod with Forge and passes each of the three startup phases on to a side-specific
 * proxy. Forge picks that proxy by side and injects it into the static field. Each handler logs
 * the phase and then delegates to the proxy. The logger is only obtained in preInit, so the later
 * handlers rely on that phase running first.
 */
package cn.veltator.mc.icesunui;

import cn.veltator.mc.icesunui.common.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

@Mod(modid = VeltaTorUI.MODID, name = VeltaTorUI.NAME, version = VeltaTorUI.VERSION)
public class VeltaTorUI {
    public static final String MODID = "icesunui";
    public static final String NAME = "VeltaTorUI";
    public static final String VERSION = "0.2.3-beta";
    public static final boolean DEBUG = false;
    /**
     * Assigned in preInit, and init and postInit log through it, so they depend on preInit having
     * run before them.
     */
    private static Logger logger;

    /**
     * Forge fills this with an instance of the client or server class named here, depending on the
     * running side, and every lifecycle handler below delegates to it.
     */
    @SidedProxy(clientSide = "cn.veltator.mc.icesunui.client.ClientProxy", serverSide = "cn.veltator.mc.icesunui.server.ServerProxy")
    private static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event){
        logger = event.getModLog();
        logger.info("FMLPreInitializationEvent");
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event){
        logger.info("FMLInitializationEvent");
        proxy.init(event);

    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event){
        logger.info("FMLPostInitializationEvent");
        proxy.postInit(event);
    }


}

/*
 * Contract for the three startup phases that the mod entry point delegates to. Each side's proxy
 * implements them, and Forge calls them in pre-init, init, post-init order.
 */
package cn.veltator.mc.icesunui.common;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public interface CommonProxy {

    public void preInit(FMLPreInitializationEvent event);
    public void init(FMLInitializationEvent event);
    public void postInit(FMLPostInitializationEvent event);

}

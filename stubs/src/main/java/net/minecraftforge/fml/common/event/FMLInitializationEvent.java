// Stand-in for FML's FMLInitializationEvent, passed to a mod's @Mod.EventHandler methods while it loads.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}

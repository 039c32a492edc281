/*
 * Creates the mod's sound events, each identified by a resource location in the "icesunui"
 * namespace.
 */
package cn.veltator.mc.icesunui.util;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundUtil {

    public static final SoundEvent main_menu_background = addSoundsToRegistry("main_menu_background");

    /**
     * Uses one location as both the sound's id and its registry name.
     */
    private static SoundEvent addSoundsToRegistry(String soundId) {
        ResourceLocation soundLocation = new ResourceLocation("icesunui", soundId);
        SoundEvent soundEvent = new SoundEvent(soundLocation);
        soundEvent.setRegistryName(soundLocation);
        return soundEvent;
    }
}

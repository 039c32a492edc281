// Stand-in for Minecraft 1.12.2's SoundEvent, with Forge's registry name.
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation soundName;

    public SoundEvent(ResourceLocation soundNameIn) {
        this.soundName = soundNameIn;
    }

    public ResourceLocation getSoundName() {
        return soundName;
    }

    /** Names it in Forge's registry, which is not rebuilt. */
    public SoundEvent setRegistryName(ResourceLocation name) {
        return this;
    }
}

// Stand-in for Minecraft 1.12.2's SoundEvent, with Forge's registry name.
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation soundName;
    private ResourceLocation registryName;

    public SoundEvent(ResourceLocation soundNameIn) {
        this.soundName = soundNameIn;
    }

    public ResourceLocation getSoundName() {
        return soundName;
    }

    public SoundEvent setRegistryName(ResourceLocation name) {
        registryName = name;
        return this;
    }
}

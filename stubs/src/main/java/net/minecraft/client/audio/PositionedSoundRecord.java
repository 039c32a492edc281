// Stand-in for Minecraft 1.12.2's PositionedSoundRecord: a sound to play, as music or through the master channel.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord implements ISound {
    private final ResourceLocation location;

    private PositionedSoundRecord(SoundEvent soundEvent) {
        this.location = soundEvent.getSoundName();
    }

    public static PositionedSoundRecord func_184371_a(SoundEvent soundEvent, float pitch) {
        return new PositionedSoundRecord(soundEvent);
    }

    public static PositionedSoundRecord func_184370_a(SoundEvent soundEvent) {
        return new PositionedSoundRecord(soundEvent);
    }

    @Override
    public ResourceLocation getSoundLocation() {
        return location;
    }
}

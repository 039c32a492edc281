// Stand-in for Minecraft 1.12.2's ISound.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound {
    ResourceLocation getSoundLocation();
}

// Stand-in for Minecraft 1.12.2's SoundEvents: the sounds that the mod plays.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187909_gi = new SoundEvent(new ResourceLocation("ui.button.click"));
}

// Stand-in for Minecraft 1.12.2's SoundHandler: there is no sound device; a sound counts as playing from playSound until
// stopSound.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {
    public final List<ISound> playing = new ArrayList<>();

    public void func_147682_a(ISound sound) {
        playing.add(sound);
    }

    public boolean func_147692_c(ISound sound) {
        return playing.contains(sound);
    }

    public void func_147683_b(ISound sound) {
        playing.remove(sound);
    }
}

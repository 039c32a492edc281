// Stand-in for Minecraft 1.12.2's ISaveHandler.
package net.minecraft.world.storage;

import javax.annotation.Nullable;

public interface ISaveHandler {
    @Nullable
    WorldInfo func_75757_d();

    void func_75759_a();
}

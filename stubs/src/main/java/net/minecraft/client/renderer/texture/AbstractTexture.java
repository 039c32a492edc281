// Stand-in for Minecraft 1.12.2's AbstractTexture: each texture gets its own id; no GL texture is made.
package net.minecraft.client.renderer.texture;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractTexture implements ITextureObject {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private final int glTextureId = NEXT_ID.getAndIncrement();

    @Override
    public int func_110552_b() {
        return glTextureId;
    }
}

// Stand-in for Minecraft 1.12.2's AbstractTexture: each texture gets its own id when it is made, and holds it until
// deleteGlTexture; held counts the ids not yet deleted. No GL texture is made.
package net.minecraft.client.renderer.texture;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractTexture implements ITextureObject {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    public static final AtomicInteger held = new AtomicInteger();
    private int glTextureId = NEXT_ID.getAndIncrement();

    {
        held.incrementAndGet();
    }

    @Override
    public int func_110552_b() {
        return glTextureId;
    }

    public void func_147631_c() {
        if (glTextureId != -1) {
            held.decrementAndGet();
            glTextureId = -1;
        }
    }
}

// Stand-in for Minecraft 1.12.2's TextureManager: keeps the loaded textures and, in bound, each texture bound, in order,
// so that a test can see what was drawn with.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, ITextureObject> textures = new HashMap<>();
    public final List<ResourceLocation> bound = new ArrayList<>();

    public void func_110577_a(ResourceLocation resource) {
        bound.add(resource);
    }

    public boolean func_110579_a(ResourceLocation textureLocation, ITextureObject textureObj) {
        textures.put(textureLocation, textureObj);
        return true;
    }

    public void func_147645_c(ResourceLocation textureLocation) {
        textures.remove(textureLocation);
    }
}

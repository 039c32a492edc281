// Stand-in for Minecraft 1.12.2's DynamicTexture: a texture held as an ARGB array; uploading it does nothing.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture extends AbstractTexture {
    private final int[] dynamicTextureData;

    public DynamicTexture(BufferedImage bufferedImage) {
        this(bufferedImage.getWidth(), bufferedImage.getHeight());
        bufferedImage.getRGB(0, 0, bufferedImage.getWidth(), bufferedImage.getHeight(), dynamicTextureData, 0, bufferedImage.getWidth());
    }

    public DynamicTexture(int textureWidth, int textureHeight) {
        this.dynamicTextureData = new int[textureWidth * textureHeight];
    }

    public int[] func_110565_c() {
        return dynamicTextureData;
    }

    public void func_110564_a() {
    }
}

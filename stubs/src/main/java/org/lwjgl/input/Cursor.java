// Stand-in for LWJGL 2's native cursor: keeps its image; no window system is asked for one.
package org.lwjgl.input;

import java.nio.IntBuffer;

import org.lwjgl.LWJGLException;

public class Cursor {
    private final int width;
    private final int height;
    private final IntBuffer images;

    public Cursor(int width, int height, int xHotspot, int yHotspot, int numImages, IntBuffer images, IntBuffer delays) throws LWJGLException {
        if (images.remaining() < width * height * numImages) {
            throw new LWJGLException("Cursor image is smaller than " + width + "x" + height);
        }
        this.width = width;
        this.height = height;
        this.images = images;
    }
}

// Stand-in for LWJGL 2's native cursor: keeps its image; no window system is asked for one.
package org.lwjgl.input;

import java.nio.IntBuffer;

import org.lwjgl.LWJGLException;

public class Cursor {
    private final IntBuffer images;

    public Cursor(int width, int height, int xHotspot, int yHotspot, int numImages, IntBuffer images, IntBuffer delays) throws LWJGLException {
        this.images = images;
    }
}

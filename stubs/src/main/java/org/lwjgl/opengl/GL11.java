// Stand-in for LWJGL 2's GL11: the constants and calls that the mod uses; there is no GL context, so the calls do nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_POINT_SMOOTH = 0xB10;
    public static final int GL_LINE_SMOOTH = 0xB20;
    public static final int GL_POINT_SMOOTH_HINT = 0xC51;
    public static final int GL_LINE_SMOOTH_HINT = 0xC52;
    public static final int GL_NICEST = 0x1102;

    public static void glEnable(int cap) {
    }

    public static void glHint(int target, int mode) {
    }
}

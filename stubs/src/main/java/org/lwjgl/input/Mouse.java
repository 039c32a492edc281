// Stand-in for LWJGL 2's Mouse: the button state and the current event are set by the start or a test,
// the native cursor is kept.
package org.lwjgl.input;

import org.lwjgl.LWJGLException;

public class Mouse {
    private static final boolean[] buttons = new boolean[3];
    private static Cursor nativeCursor;
    private static int eventButton = -1;
    private static boolean eventButtonState;
    private static int eventX;
    private static int eventY;

    public static boolean isButtonDown(int button) {
        return buttons[button];
    }

    public static Cursor getNativeCursor() {
        return nativeCursor;
    }

    public static Cursor setNativeCursor(Cursor cursor) throws LWJGLException {
        Cursor old = nativeCursor;
        nativeCursor = cursor;
        return old;
    }

    public static int getEventButton() {
        return eventButton;
    }

    public static boolean getEventButtonState() {
        return eventButtonState;
    }

    public static int getEventX() {
        return eventX;
    }

    public static int getEventY() {
        return eventY;
    }

    /** A button pressed or released at (x, y) in window pixels, y from the bottom as in LWJGL. */
    public static void setEvent(int button, boolean down, int x, int y) {
        buttons[button] = down;
        eventButton = button;
        eventButtonState = down;
        eventX = x;
        eventY = y;
    }
}

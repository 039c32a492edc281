// Stand-in for LWJGL 2's LWJGLException.
package org.lwjgl;

public class LWJGLException extends Exception {
    public LWJGLException(String message) {
        super(message);
    }
}

// Stand-in for LWJGL 2's OpenGLException.
package org.lwjgl.opengl;

public class OpenGLException extends RuntimeException {
    public OpenGLException(String message) {
        super(message);
    }
}

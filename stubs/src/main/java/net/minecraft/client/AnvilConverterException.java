// Stand-in for Minecraft 1.12.2's AnvilConverterException: the saves folder could not be read.
package net.minecraft.client;

public class AnvilConverterException extends Exception {
    public AnvilConverterException(String message) {
        super(message);
    }
}

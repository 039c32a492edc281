// Stand-in for Minecraft 1.12.2's FontRenderer: the mod draws its own fonts and only measures with this one.
package net.minecraft.client.gui;

public class FontRenderer {
    public int field_78288_b = 9;

    /** Six units a character, the width of most characters of Minecraft's font. */
    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * 6;
    }
}

// Stand-in for Minecraft 1.12.2's TextFormatting: the formatting codes that the mod writes.
package net.minecraft.util.text;

public enum TextFormatting {
    GOLD('6'), RED('c');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}

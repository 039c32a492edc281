// Stand-in for Minecraft 1.12.2's MapColor: the colour a block has on maps.
package net.minecraft.block.material;

public class MapColor {
    public static final MapColor AIR = new MapColor(0);
    public final int field_76291_p;

    public MapColor(int colorValue) {
        this.field_76291_p = colorValue;
    }
}

// Stand-in for Minecraft 1.12.2's MathHelper.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76131_a(float num, float min, float max) {
        return num < min ? min : Math.min(num, max);
    }

    /**
     * Exact Math.cos here; the game looks the value up in a sine table.
     */
    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }
}

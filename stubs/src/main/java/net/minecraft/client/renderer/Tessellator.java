// Stand-in for Minecraft 1.12.2's Tessellator: nothing reaches a screen; each draw keeps the bounds of its vertices
// (x, y, width, height) in drawn, so that a test can read the size of what was drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder();
    public final List<double[]> drawn = new ArrayList<>();

    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    public BufferBuilder func_178180_c() {
        return buffer;
    }

    public void func_78381_a() {
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (double[] vertex : buffer.vertices) {
            minX = Math.min(minX, vertex[0]);
            minY = Math.min(minY, vertex[1]);
            maxX = Math.max(maxX, vertex[0]);
            maxY = Math.max(maxY, vertex[1]);
        }
        drawn.add(new double[]{minX, minY, maxX - minX, maxY - minY});
        buffer.vertices.clear();
    }
}

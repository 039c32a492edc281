// Stand-in for Minecraft 1.12.2's BufferBuilder: collects the positions of the vertices for the stand-in Tessellator.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
    final List<double[]> vertices = new ArrayList<>();
    private double[] pending;

    public void func_181668_a(int glMode, VertexFormat format) {
        vertices.clear();
    }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        pending = new double[]{x, y, z};
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v) {
        return this;
    }

    public void func_181675_d() {
        vertices.add(pending);
    }
}

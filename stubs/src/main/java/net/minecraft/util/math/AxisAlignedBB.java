// Stand-in for Minecraft 1.12.2's AxisAlignedBB: a box, with the ray intercept that the sight line uses.
package net.minecraft.util.math;

import javax.annotation.Nullable;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    /** Stretched towards the direction's side of each axis. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        return new AxisAlignedBB(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0),
                maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
    }

    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return new AxisAlignedBB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    public AxisAlignedBB func_186662_g(double value) {
        return func_72314_b(value, value, value);
    }

    public boolean intersects(AxisAlignedBB other) {
        return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
    }

    public boolean func_72318_a(Vec3d vec) {
        return vec.field_72450_a > minX && vec.field_72450_a < maxX && vec.field_72448_b > minY && vec.field_72448_b < maxY
                && vec.field_72449_c > minZ && vec.field_72449_c < maxZ;
    }

    /** Where the segment from start to end first enters the box, or null when it misses it. */
    @Nullable
    public RayTraceResult func_72327_a(Vec3d start, Vec3d end) {
        double[] from = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
        double[] delta = {end.field_72450_a - from[0], end.field_72448_b - from[1], end.field_72449_c - from[2]};
        double[] min = {minX, minY, minZ};
        double[] max = {maxX, maxY, maxZ};
        double enter = 0, exit = 1;
        int enterAxis = -1;
        for (int axis = 0; axis < 3; axis++) {
            if (delta[axis] == 0) {
                if (from[axis] < min[axis] || from[axis] > max[axis]) {
                    return null;
                }
                continue;
            }
            double t1 = (min[axis] - from[axis]) / delta[axis], t2 = (max[axis] - from[axis]) / delta[axis];
            if (Math.min(t1, t2) > enter) {
                enter = Math.min(t1, t2);
                enterAxis = axis;
            }
            exit = Math.min(exit, Math.max(t1, t2));
        }
        // A start inside the box leaves enterAxis at -1 and gives null here, where the game's
        // intercept reports the face through which the segment leaves.
        if (enter > exit || enterAxis < 0) {
            return null;
        }
        EnumFacing[][] sides = {{EnumFacing.WEST, EnumFacing.EAST}, {EnumFacing.DOWN, EnumFacing.UP}, {EnumFacing.NORTH, EnumFacing.SOUTH}};
        Vec3d hit = new Vec3d(from[0] + delta[0] * enter, from[1] + delta[1] * enter, from[2] + delta[2] * enter);
        return new RayTraceResult(hit, sides[enterAxis][delta[enterAxis] > 0 ? 0 : 1], new BlockPos(hit));
    }
}

// Stand-in for Minecraft 1.12.2's RayTraceResult: what a ray hit, a block or an entity.
package net.minecraft.util.math;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public enum Type { MISS, BLOCK, ENTITY }

    public final Vec3d field_72307_f;
    public final EnumFacing field_178784_b;
    public Entity field_72308_g;
    private final BlockPos blockPos;

    /**
     * typeIn is dropped, so unlike the game's class this one has no field that tells a block hit
     * from an entity hit.
     */
    public RayTraceResult(Type typeIn, Vec3d hitVecIn, @Nullable EnumFacing sideHitIn, @Nullable BlockPos blockPosIn) {
        this.field_72307_f = hitVecIn;
        this.field_178784_b = sideHitIn;
        this.blockPos = blockPosIn;
    }

    public RayTraceResult(Vec3d hitVecIn, EnumFacing sideHitIn, BlockPos blockPosIn) {
        this(Type.BLOCK, hitVecIn, sideHitIn, blockPosIn);
    }

    public RayTraceResult(Entity entityHitIn, Vec3d hitVecIn) {
        this(Type.ENTITY, hitVecIn, null, null);
        this.field_72308_g = entityHitIn;
    }

    @Nullable
    public BlockPos func_178782_a() {
        return blockPos;
    }
}

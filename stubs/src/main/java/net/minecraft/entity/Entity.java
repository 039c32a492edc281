// Stand-in for Minecraft 1.12.2's Entity: a plain holder of position, look, size, name and riding, with the look and
// block ray-trace geometry of the game.
package net.minecraft.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity {
    private static final AtomicInteger NEXT_ENTITY_ID = new AtomicInteger();
    public final World world;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public String name = getClass().getSimpleName().replaceFirst("^Entity", "");
    public Entity ridingEntity;
    public int air = 300;
    private final UUID uniqueID = UUID.randomUUID();
    private final int entityId = NEXT_ENTITY_ID.incrementAndGet();

    public Entity(World worldIn) {
        this.world = worldIn;
    }

    public UUID func_110124_au() {
        return uniqueID;
    }

    public int func_145782_y() {
        return entityId;
    }

    public String func_70005_c_() {
        return name;
    }

    public boolean func_70067_L() {
        return false;
    }

    /**
     * Always false in this stub; the game reads sneaking from a flag in the entity's data.
     */
    public boolean func_70093_af() {
        return false;
    }

    public float func_70111_Y() {
        return 0.0F;
    }

    public boolean canRiderInteract() {
        return false;
    }

    public int func_70086_ai() {
        return air;
    }

    @Nullable
    public Entity func_184187_bx() {
        return ridingEntity;
    }

    public Entity func_184208_bv() {
        return ridingEntity == null ? this : ridingEntity.func_184208_bv();
    }

    public double func_70068_e(Entity entity) {
        double dx = field_70165_t - entity.field_70165_t, dy = field_70163_u - entity.field_70163_u, dz = field_70161_v - entity.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    public float getEyeHeight() {
        return field_70131_O * 0.85F;
    }

    /** The unit vector of the entity's yaw and pitch: yaw 0 looks south (+z), pitch 90 straight down. */
    public Vec3d func_70676_i(float partialTicks) {
        // partialTicks is ignored and the current yaw and pitch are used, where the game blends in
        // the previous tick's rotation unless partialTicks is 1.
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3d func_174824_e(float partialTicks) {
        // partialTicks is ignored here too, with no blend with the previous tick's position.
        return new Vec3d(field_70165_t, field_70163_u + getEyeHeight(), field_70161_v);
    }

    public AxisAlignedBB func_174813_aQ() {
        // Built from position and size on each call, where the game returns a stored box.
        double half = field_70130_N / 2.0;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half,
                field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half);
    }

    /** The first block along the look within blockReachDistance, or null. */
    @Nullable
    public RayTraceResult func_174822_a(double blockReachDistance, float partialTicks) {
        Vec3d eyes = func_174824_e(partialTicks);
        Vec3d look = func_70676_i(partialTicks);
        return world.rayTraceBlocks(eyes, eyes.func_72441_c(look.field_72450_a * blockReachDistance,
                look.field_72448_b * blockReachDistance, look.field_72449_c * blockReachDistance));
    }
}

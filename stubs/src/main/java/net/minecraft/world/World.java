// Stand-in for Minecraft 1.12.2's World: the block states that were set (air, map colour 0, elsewhere) and the loaded
// entities, with the look-ups and the block ray trace that the mod uses. No chunks, ticking or server.
package net.minecraft.world;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

import net.minecraft.block.BlockAir;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class World implements IBlockAccess {
    private static final IBlockState AIR = new BlockAir().func_176223_P();
    public final WorldProvider field_73011_w = new WorldProvider();
    private final Map<BlockPos, IBlockState> blocks = new ConcurrentHashMap<>();
    /** One above the highest block set in each column, keyed by x and z. */
    private final Map<Long, Integer> heights = new ConcurrentHashMap<>();
    private final List<Entity> loadedEntityList = new CopyOnWriteArrayList<>();

    public void spawnEntity(Entity entity) {
        loadedEntityList.add(entity);
    }

    public void setBlockState(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
        heights.merge(column(pos.getX(), pos.getZ()), pos.getY() + 1, Math::max);
    }

    private static long column(int x, int z) {
        return ((long) x << 32) | (z & 0xFFFFFFFFL);
    }

    public List<Entity> func_72910_y() {
        return loadedEntityList;
    }

    @Nullable
    public Entity func_73045_a(int id) {
        for (Entity entity : loadedEntityList) {
            if (entity.func_145782_y() == id) {
                return entity;
            }
        }
        return null;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    public int func_189649_b(int x, int z) {
        return heights.getOrDefault(column(x, z), 0);
    }

    /** The air block above the column's highest block. */
    public BlockPos func_175672_r(BlockPos pos) {
        return new BlockPos(pos.getX(), func_189649_b(pos.getX(), pos.getZ()), pos.getZ());
    }

    public List<Entity> func_175674_a(@Nullable Entity entityIn, AxisAlignedBB boundingBox, @Nullable Predicate<? super Entity> predicate) {
        List<Entity> list = new ArrayList<>();
        for (Entity entity : loadedEntityList) {
            if (entity != entityIn && entity.func_174813_aQ().intersects(boundingBox) && (predicate == null || predicate.apply(entity))) {
                list.add(entity);
            }
        }
        return list;
    }

    /** The nearest block that the segment from start to end passes through, or null. */
    @Nullable
    public RayTraceResult rayTraceBlocks(Vec3d start, Vec3d end) {
        RayTraceResult nearest = null;
        for (Map.Entry<BlockPos, IBlockState> block : blocks.entrySet()) {
            BlockPos pos = block.getKey();
            RayTraceResult hit = new AxisAlignedBB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1)
                    .func_72327_a(start, end);
            if (hit != null && !(block.getValue().func_177230_c() instanceof BlockAir)
                    && (nearest == null || hit.field_72307_f.func_72438_d(start) < nearest.field_72307_f.func_72438_d(start))) {
                nearest = new RayTraceResult(hit.field_72307_f, hit.field_178784_b, pos);
            }
        }
        return nearest;
    }
}

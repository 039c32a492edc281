// Stand-in for Minecraft 1.12.2's EntityItemFrame: an item frame.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityItemFrame extends Entity {
    public EntityItemFrame(World worldIn) {
        super(worldIn);
        this.field_70130_N = 0.5F;
        this.field_70131_O = 0.5F;
    }

    @Override
    public boolean func_70067_L() {
        return true;
    }
}

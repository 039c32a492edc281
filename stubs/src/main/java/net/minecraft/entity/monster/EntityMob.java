// Stand-in for Minecraft 1.12.2's EntityMob: a hostile mob.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityMob extends EntityLivingBase {
    public EntityMob(World worldIn) {
        super(worldIn);
        this.field_70130_N = 0.6F;
        this.field_70131_O = 1.95F;
    }
}

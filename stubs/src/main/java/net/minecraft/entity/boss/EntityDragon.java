// Stand-in for Minecraft 1.12.2's EntityDragon: the ender dragon.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityDragon extends EntityLivingBase {
    public EntityDragon(World worldIn) {
        super(worldIn);
        this.field_70130_N = 16.0F;
        this.field_70131_O = 8.0F;
    }
}

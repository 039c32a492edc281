// Stand-in for Minecraft 1.12.2's EntityAnimal: an animal.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityAnimal extends EntityLivingBase {
    public EntityAnimal(World worldIn) {
        super(worldIn);
        this.field_70130_N = 0.9F;
        this.field_70131_O = 0.9F;
    }
}

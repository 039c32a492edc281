// Stand-in for Minecraft 1.12.2's EntityEnderCrystal: an end crystal.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityEnderCrystal extends Entity {
    public EntityEnderCrystal(World worldIn) {
        super(worldIn);
        this.field_70130_N = 2.0F;
        this.field_70131_O = 2.0F;
    }

    @Override
    public boolean func_70067_L() {
        return true;
    }
}

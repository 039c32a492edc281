// Stand-in for Minecraft 1.12.2's EntityPig.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityPig extends EntityAnimal {
    public EntityPig(World worldIn) {
        super(worldIn);
    }
}

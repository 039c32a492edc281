// Stand-in for Minecraft 1.12.2's DamageSource: the kind of damage and the entity that dealt it.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class DamageSource {
    private final Entity trueSource;

    public DamageSource(String damageType, @Nullable Entity trueSource) {
        this.trueSource = trueSource;
    }

    @Nullable
    public Entity func_76346_g() {
        return trueSource;
    }
}

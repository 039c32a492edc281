// Stand-in for Minecraft 1.12.2's EntityLivingBase: health, absorption, armour and potion effects, as plain values.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public float health = 20.0F;
    public float maxHealth = 20.0F;
    public float absorptionAmount;
    public int totalArmorValue;
    public final Collection<PotionEffect> activePotionEffects = new ArrayList<>();

    public EntityLivingBase(World worldIn) {
        super(worldIn);
    }

    /**
     * The game returns whether the entity is not dead; this stub asks for health above zero
     * instead.
     */
    @Override
    public boolean func_70067_L() {
        return health > 0;
    }

    public float func_110143_aJ() {
        return health;
    }

    public float func_110138_aP() {
        return maxHealth;
    }

    public float func_110139_bj() {
        return absorptionAmount;
    }

    public int func_70658_aO() {
        return totalArmorValue;
    }

    public Collection<PotionEffect> func_70651_bq() {
        return activePotionEffects;
    }
}

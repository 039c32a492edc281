// Stand-in for Minecraft 1.12.2's EntitySelectors: no entity here is a spectator.
package net.minecraft.util;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;

public class EntitySelectors {
    public static final Predicate<Entity> field_180132_d = entity -> true;
}

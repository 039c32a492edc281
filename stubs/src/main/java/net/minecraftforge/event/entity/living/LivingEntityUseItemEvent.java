// Stand-in for Forge's LivingEntityUseItemEvent: an entity starts, keeps on and stops using an item.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingEntityUseItemEvent extends Event {
    private final EntityLivingBase entity;
    private final ItemStack item;
    /**
     * Final here, with no setter; in Forge a handler may change the duration, and Start, Tick and
     * Stop can be cancelled.
     */
    private final int duration;

    public LivingEntityUseItemEvent(EntityLivingBase entity, ItemStack item, int duration) {
        this.entity = entity;
        this.item = item;
        this.duration = duration;
    }

    public EntityLivingBase getEntityLiving() {
        return entity;
    }

    public ItemStack getItem() {
        return item;
    }

    public int getDuration() {
        return duration;
    }

    public static class Start extends LivingEntityUseItemEvent {
        public Start(EntityLivingBase entity, ItemStack item, int duration) {
            super(entity, item, duration);
        }
    }

    public static class Tick extends LivingEntityUseItemEvent {
        public Tick(EntityLivingBase entity, ItemStack item, int duration) {
            super(entity, item, duration);
        }
    }

    public static class Stop extends LivingEntityUseItemEvent {
        public Stop(EntityLivingBase entity, ItemStack item, int duration) {
            super(entity, item, duration);
        }
    }
}

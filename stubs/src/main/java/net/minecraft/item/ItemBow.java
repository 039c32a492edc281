// Stand-in for Minecraft 1.12.2's ItemBow: drawn for up to 72000 ticks; the arrow's velocity grows with the ticks drawn
// and is full after one second (20 ticks).
package net.minecraft.item;

public class ItemBow extends Item {
    public ItemBow() {
        this.maxDamage = 384;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.BOW;
    }

    @Override
    public int getMaxItemUseDuration(ItemStack stack) {
        return 72000;
    }

    public static float func_185059_b(int charge) {
        float f = charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }
}

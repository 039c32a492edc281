// Stand-in for Minecraft 1.12.2's Item: a name and durability; plain items are not used over time and harvest nothing.
package net.minecraft.item;

import net.minecraft.block.state.IBlockState;

public class Item {
    public String displayName = getClass().getSimpleName().replaceFirst("^Item", "");
    public int maxDamage;

    public Item func_77655_b(String unlocalizedName) {
        return this;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.NONE;
    }

    public int getMaxItemUseDuration(ItemStack stack) {
        return 0;
    }

    public boolean func_150897_b(IBlockState blockIn) {
        return false;
    }
}

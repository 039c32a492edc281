// Stand-in for Minecraft 1.12.2's InventoryPlayer: 36 slots, empty at first, the first nine the hotbar.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
    public int field_70461_c;

    public ItemStack func_70448_g() {
        return field_70462_a.get(field_70461_c);
    }
}

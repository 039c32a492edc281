// Stand-in for Minecraft 1.12.2's ItemStack.
package net.minecraft.item;

public class ItemStack {
    /** The empty stack: an air item, count 0. */
    public static final ItemStack field_190927_a = new ItemStack(new Item(), 0);
    private final Item item;
    private final int count;
    public int itemDamage;

    public ItemStack(Item itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(Item itemIn, int amount) {
        this.item = itemIn;
        this.count = amount;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_190916_E() {
        return count;
    }

    public int func_77952_i() {
        return itemDamage;
    }

    public int func_77958_k() {
        return item.maxDamage;
    }

    public int func_77988_m() {
        return item.getMaxItemUseDuration(this);
    }

    /**
     * Reads the item's field only; the game first looks for a custom name in the stack's NBT.
     */
    public String func_82833_r() {
        return item.displayName;
    }
}

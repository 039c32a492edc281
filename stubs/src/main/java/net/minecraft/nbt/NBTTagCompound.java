// Stand-in for Minecraft 1.12.2's NBTTagCompound, over an adventure-nbt compound tag.
package net.minecraft.nbt;

import net.kyori.adventure.nbt.CompoundBinaryTag;

public class NBTTagCompound {
    private final CompoundBinaryTag tag;

    public NBTTagCompound(CompoundBinaryTag tag) {
        this.tag = tag;
    }

    /** The compound under the key, empty when there is none. */
    public NBTTagCompound func_74775_l(String key) {
        return new NBTTagCompound(tag.getCompound(key));
    }

    public boolean func_74764_b(String key) {
        return tag.get(key) != null;
    }

    public String getString(String key) {
        return tag.getString(key);
    }

    public long getLong(String key) {
        return tag.getLong(key);
    }

    public int getInteger(String key) {
        return tag.getInt(key);
    }
}

// Stand-in for Minecraft 1.12.2's CompressedStreamTools: reads gzipped NBT, such as level.dat, through adventure-nbt.
package net.minecraft.nbt;

import java.io.IOException;
import java.io.InputStream;

import net.kyori.adventure.nbt.BinaryTagIO;

public class CompressedStreamTools {
    public static NBTTagCompound func_74796_a(InputStream is) throws IOException {
        try (InputStream in = is) {
            return new NBTTagCompound(BinaryTagIO.unlimitedReader().read(in, BinaryTagIO.Compression.GZIP));
        }
    }
}

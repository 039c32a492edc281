// Stand-in for Minecraft 1.12.2's BlockAir.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;

public class BlockAir extends Block {
    public BlockAir() {
        super("Air", MapColor.AIR, null, -1);
    }
}

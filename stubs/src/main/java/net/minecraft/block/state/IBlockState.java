// Stand-in for Minecraft 1.12.2's IBlockState.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IBlockState {
    Block func_177230_c();

    MapColor func_185909_g(IBlockAccess worldIn, BlockPos pos);
}

// Stand-in for Minecraft 1.12.2's Block, with Forge's harvest rules: a name, a map colour and the tool (class and level)
// needed to harvest it; a block that names no tool is harvested by hand.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    private final Item item = new Item();
    private final MapColor mapColor;
    private final String harvestTool;
    private final int harvestLevel;
    private final IBlockState defaultState = new IBlockState() {
        @Override
        public Block func_177230_c() {
            return Block.this;
        }

        @Override
        public MapColor func_185909_g(IBlockAccess worldIn, BlockPos pos) {
            return mapColor;
        }
    };

    public Block(String name, MapColor mapColor, @Nullable String harvestTool, int harvestLevel) {
        this.item.displayName = name;
        this.mapColor = mapColor;
        this.harvestTool = harvestTool;
        this.harvestLevel = harvestLevel;
    }

    public IBlockState func_176223_P() {
        return defaultState;
    }

    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
        return new ItemStack(item);
    }

    public int getHarvestLevel(IBlockState state) {
        return harvestLevel;
    }

    @Nullable
    public String getHarvestTool(IBlockState state) {
        return harvestTool;
    }

    public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player) {
        return harvestTool == null || player.field_71071_by.func_70448_g().func_77973_b().func_150897_b(defaultState);
    }

    /**
     * This stub always returns true, whereas Forge refuses silk harvesting for a block that has a
     * tile entity or whose default state is not a full cube.
     */
    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
        return true;
    }
}

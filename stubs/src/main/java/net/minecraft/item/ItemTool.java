// Stand-in for Minecraft 1.12.2's ItemTool: a tool of a class ("pickaxe", "axe", ...) and a harvest level.
package net.minecraft.item;

import net.minecraft.block.state.IBlockState;

public class ItemTool extends Item {
    private final String toolClass;
    private final int harvestLevel;

    public ItemTool(String toolClass, int harvestLevel) {
        this.toolClass = toolClass;
        this.harvestLevel = harvestLevel;
    }

    @Override
    public boolean func_150897_b(IBlockState blockIn) {
        return toolClass.equals(blockIn.func_177230_c().getHarvestTool(blockIn))
                && harvestLevel >= blockIn.func_177230_c().getHarvestLevel(blockIn);
    }
}

// Stand-in for Minecraft 1.12.2's EntityPlayer: inventory, experience and food, as plain values.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

/**
 * Eye height stays Entity's 1.8 × 0.85 here, not the 1.62 the game gives players.
 */
public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public int field_71068_ca;
    public float field_71106_cc;
    private final FoodStats foodStats = new FoodStats();

    public EntityPlayer(World worldIn) {
        super(worldIn);
        this.name = "Player";
    }

    public FoodStats func_71024_bL() {
        return foodStats;
    }
}

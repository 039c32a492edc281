// Stand-in for Minecraft 1.12.2's EntityPlayerSP: the player of this client.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    public float horseJumpPower;

    public EntityPlayerSP(World world) {
        super(world);
    }

    public float func_110319_bJ() {
        return horseJumpPower;
    }
}

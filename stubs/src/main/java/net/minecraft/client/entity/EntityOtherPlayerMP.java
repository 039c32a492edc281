// Stand-in for Minecraft 1.12.2's EntityOtherPlayerMP: another player seen by this client.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityOtherPlayerMP extends EntityPlayer {
    public EntityOtherPlayerMP(World world) {
        super(world);
    }
}

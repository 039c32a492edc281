/*
 * Gives a level for a living entity. A null argument fails the instanceof test and so yields 0,
 * the same as any entity that is not a player.
 */
package cn.veltator.mc.icesunui.util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class VeltaTorUtil {
    /**
     * 实体等级: 玩家为经验等级, 其他实体为0
     *
     * @param entity 实体
     * @return 等级
     */
    public static int getEntityLevel(EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) {
            return ((EntityPlayer) entity).field_71068_ca;
        }
        return 0;
    }
}

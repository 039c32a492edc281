/*
 * Draws the client-side in-game HUD panels: player and target status frames, a minimap, breath,
 * jump and bow bars, an experience bar, the hotbar, a look-at info box, potion effects, a
 * full-screen tint and an armor bar. Each public static method reads live state through
 * Minecraft.func_71410_x() and opens with GlStateManager.func_179094_E. It binds textures, mostly
 * VeltaTorTextureUtil constants, draws them with drawScaledCustomSizeModalRect, and writes text
 * through VeltaTorFontUtil. It then rebinds Gui.field_110324_m and closes with func_179121_F.
 * Positions are a base Point plus offsets multiplied by scale, and each method returns the Rect it
 * covered so a caller can lay panels out.
 */
package cn.veltator.mc.icesunui.util;

import cn.veltator.mc.icesunui.util.VeltaTorScreenUtil.Point;
import cn.veltator.mc.icesunui.util.VeltaTorScreenUtil.Rect;

import com.google.common.collect.Ordering;

import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Optional;

import javax.imageio.ImageIO;

import net.minecraft.block.BlockAir;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.INpc;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.item.ItemCarrotOnAStick;
import net.minecraft.item.ItemEndCrystal;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.newdawn.slick.Color;

/**
 * Marked client-only through Forge's SideOnly, so it may only be referenced from client-side code.
 * Every method is static and no method returns early, so each path reaches its closing
 * func_179121_F and the open/close calls stay paired.
 */
@SideOnly(Side.CLIENT)
public class VeltaTorDrawInGameUtil {
    /**
     * 玩家状态框
     *
     * @param pointPre 基准点
     * @param scale 缩放大小
     * @return 绘制区域
     */
    public static Rect drawPlayerFrame (Point pointPre, double scale) {
        // Player state is read fresh on every call, so the frame shows the current values.
        // mc.field_71439_g is dereferenced without a check, so this must only be called while a
        // player exists.
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        // The ridden entity is kept only when it is an EntityLivingBase. Any other vehicle gives
        // null, and the mount model, the two mount bars, the mount name and the taller frame are
        // then all skipped.
        EntityLivingBase playerRidingEntity = player.func_184187_bx()!= null && player.func_184187_bx() instanceof EntityLivingBase ? (EntityLivingBase)player.func_184187_bx():null;
        TextureManager textureManager = mc.func_110434_K();

        // Opens the state block that the func_179121_F call at the end of the method closes. All
        // drawing below sits between the two calls.
        GlStateManager.func_179094_E();

        GlStateManager.func_179098_w();
        GlStateManager.func_179147_l();
        GlStateManager.func_179141_d();

        // 绘制人物
        GuiInventory.func_147046_a(
                (int)(pointPre.getX() + 2 + 18 * scale), (int)(pointPre.getY() + 2 + 35 * scale),
                (int)(13 * scale),
                -360, 0, player);

        // 绘制坐骑
        if (playerRidingEntity != null) {
            // The mount model sits lower and smaller than the player model: centre offset (13, 62)
            // and size 6, against (18, 35) and 13, all times scale and truncated to int. At scale
            // 2 the player size is 26 and the mount size is 12.
            GuiInventory.func_147046_a(
                    (int)(pointPre.getX() + 2 + 13 * scale), (int)(pointPre.getY() + 2 + 62 * scale),
                    (int)(6 * scale),
                    -360, 0, playerRidingEntity);
        }

        // 绘制背景
        GlStateManager.func_179147_l();

        // The translucent background strip is 60×20 scale units, placed 35 units right and 12
        // down. The health, shield and food bars below share its left edge and its 60-unit width,
        // so a full bar exactly covers it.
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_PLAYER_ALPHA_BACKGROUND);
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 2 + 35 * scale, pointPre.getY() + 2 + 12 * scale,
                0, 0,
                64,64,
                60 * scale, 20 * scale,
                64, 64
        );

        // The two bar ratios divide by func_110138_aP plus func_110139_bj, so health and shield
        // split one strip. The two text ratios divide by func_110138_aP alone. Example: 20 health,
        // 20 max and 4 extra give healthBarPer 0.833, amountBarPer 0.167, healthPer 1.0 and
        // amountPer 0.2. The food level is divided by a fixed 20.
        double healthBarPer = player.func_110143_aJ() / (player.func_110138_aP() + player.func_110139_bj()),
                amountBarPer = player.func_110139_bj() / (player.func_110138_aP() + player.func_110139_bj()),
                healthPer = player.func_110143_aJ() / player.func_110138_aP(),
                amountPer = player.func_110139_bj() / player.func_110138_aP(),
                foodBarPer = player.func_71024_bL().func_75116_a() / 20F;
        // Truncated to int because it is reused as the x offset where the shield strip starts.
        // With the example above at scale 1 it is (int)(60 × 0.833) = 50.
        int healthBarWidth = (int)(60.0 * healthBarPer * scale);

        // 绘制护盾条
        if (player.func_110139_bj() > 0.0F) {
            // The shield strip starts where the health strip ends. Its width is capped by the
            // space left in the 60-unit strip, so the pair never passes 60*scale. Example: min(60
            // − 50, (int)(60 × 0.167)) = min(10, 10) = 10.
            textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_BAR_WHITE);
            VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                    pointPre.getX() + 2 + 35 * scale + healthBarWidth, pointPre.getY() + 2 + 22 * scale,
                    0, 0,
                    64, 64,
                    Math.min(60 * scale - healthBarWidth, (int)(60.0 * scale * amountBarPer)), 5 * scale,
                    64, 64
            );
        }

        // One bar texture serves both the health and the food strip, read from different 256×19
        // source regions at rows 86 and 143. The food width 3 × func_75116_a() × scale equals 60 ×
        // scale × foodBarPer, so a level of 20 fills the strip.
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_BARS);

        // 绘制生命值条
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 2 + 35 * scale, pointPre.getY() + 2 + 22 * scale,
                0, 86,
                256,19,
                healthBarWidth, 5 * scale,
                256,256
        );

        // 绘制饥饿值条
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 2 + 35 * scale, pointPre.getY() + 2 + 27 * scale,
                0, 143,
                256,19,
                3 * player.func_71024_bL().func_75116_a() * scale, 5 * scale,
                256,256
        );

        // Mount bars are half height (2.5 units) and 34 units wide, starting 24 units right. The
        // mount health width is 34 × scale × health / max, so half health at scale 1 gives 17.
        if (playerRidingEntity != null) {
            // 绘制生命值条
            VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                    pointPre.getX() + 2 + 24 * scale, pointPre.getY() + 2 + 54 * scale,
                    0, 86,
                    256,19,
                    34 * scale * playerRidingEntity.func_110143_aJ() / playerRidingEntity.func_110138_aP(), 2.5 * scale,
                    256,256
            );

            // 绘制坐骑特殊值条
            if (player.func_184187_bx().getClass().equals(EntityPig.class) && player.field_71071_by.field_70462_a.get(player.field_71071_by.field_70461_c).func_77973_b() instanceof ItemCarrotOnAStick) {
                // This branch is taken only when the vehicle's class is exactly EntityPig, not a
                // subclass, and the selected inventory slot holds an ItemCarrotOnAStick. The bar
                // then shows that item's remaining durability fraction. Example: max 25 and damage
                // 5 give 1 − 5/25 = 0.8, a width of 27.2 × scale.
                double itemDamagePer = 1 - (double)player.field_71071_by.field_70462_a.get(player.field_71071_by.field_70461_c).func_77952_i() / player.field_71071_by.field_70462_a.get(player.field_71071_by.field_70461_c).func_77958_k();
                VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                        pointPre.getX() + 2 + 24 * scale, pointPre.getY() + 2 + 58 * scale,
                        0, 143,
                        256,19,
                        34 * itemDamagePer * scale, 2.5 * scale,
                        256,256
                );
            }
            else {
                // For every other mount, or a pig without that item in the selected slot, the
                // second bar is player.func_110319_bJ() times 34 × scale.
                VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                        pointPre.getX() + 2 + 24 * scale, pointPre.getY() + 2 + 58 * scale,
                        0, 143,
                        256,19,
                        34 * player.func_110319_bJ() * scale, 2.5 * scale,
                        256,256
                );
            }
        }

        // The frame's source height and drawn height switch together: 75 rows to 37.5 × scale, or
        // 128 rows to 64 × scale when mounted. Both keep the 2:1 texture-to-screen ratio of the
        // 200-to-100 width.
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_PLAYER_STATUS_FRAME);

        // 绘制框
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 2, pointPre.getY() + 2 + 4 * scale,
                0, 0,
                200, playerRidingEntity == null ? 75 : 128,
                100 * scale, playerRidingEntity == null ? 37.5 * scale : 64 * scale,
                256, 128
        );

        // A 19×19 level badge at the left edge, 25 units down. The level number is later centred
        // inside it at (9, 30.5).
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_LEVEL_FRAME);

        // 绘制等级框
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 2, pointPre.getY() + 2 + 25 * scale,
                0, 0,
                64, 64,
                19 * scale, 19 * scale,
                64, 64
        );

        // 绘制玩家名
        VeltaTorFontUtil.drawCenterString(player.func_70005_c_(), (int) (pointPre.getX() + 2 + 64 * scale), (int) (pointPre.getY() + 2 + 12.5 * scale), (int) (8 * scale));

        // 绘制坐骑名
        if (playerRidingEntity != null) {
            // The mount name is left-aligned at (29, 44.5) with size 7 in white. The player name
            // is centred at x 64 by drawCenterString without a colour argument.
            VeltaTorFontUtil.drawString(playerRidingEntity.func_70005_c_(), pointPre.getX() + 2 + 29 * scale, pointPre.getY() + 2 + 44.5 * scale, 7 * scale, Color.white);
        }

        // 绘制等级
        VeltaTorFontUtil.drawCenterString(String.valueOf(player.field_71068_ca), pointPre.getX() + 2 + 9 * scale, pointPre.getY() + 2 + 30.5 * scale, 8 * scale);

        // Shows two formats: with a shield, "health(shield)/max health% (shield%)", otherwise
        // "health/max health%". Values are cast to int and percentages are relative to max health
        // only. The example above prints 20(4)/20 100.00%(20.00%).
        VeltaTorFontUtil.drawString((player.func_110139_bj() > 0) ?
                        String.format(I18n.func_135052_a("icesunui.gui.ingame.health") + ": %d(%d)/%d %.2f%%(%.2f%%)",
                                (int)player.func_110143_aJ(), (int)player.func_110139_bj(), (int)player.func_110138_aP(), healthPer * 100, amountPer * 100):
                        String.format(I18n.func_135052_a("icesunui.gui.ingame.health") + ": %d/%d %.2f%%",
                                (int)player.func_110143_aJ(), (int)player.func_110138_aP(), healthPer * 100), pointPre.getX() + 2 + 38 * scale, pointPre.getY() + 2 + 22 * scale, 5 * scale,
                Color.white
        );

        // The food maximum is the literal 20. A level of 14 prints 14/20 70.00%.
        VeltaTorFontUtil.drawString(String.format(I18n.func_135052_a("icesunui.gui.ingame.food") + ": %d/%d %.2f%%",
                        player.func_71024_bL().func_75116_a(), 20, foodBarPer * 100), pointPre.getX() + 2 + 38 * scale, pointPre.getY() + 2 + 27 * scale, 5 * scale,
                Color.white
        );

        // Every method rebinds Gui.field_110324_m before closing, so the bound texture after a
        // call is the same whichever panel ran.
        textureManager.func_110577_a(Gui.field_110324_m);

        GlStateManager.func_179121_F();

        // The height always uses the mounted frame height (2 + 4 × scale + 64 × scale), whether or
        // not the player rides. At scale 1 the result is 102×70.
        return new Rect (
                pointPre.getX(), pointPre.getY(),
                2 + 100 * scale, 2 + 4 * scale + 64 * scale
        );
    }

    /**
     * 目标框
     *
     * @param pointPre 基准点
     * @param scale 缩放大小
     * @param attackTargetEntityId 目标id
     * @return 绘制区域
     */
    public static Rect drawTargetFrame(Point pointPre, double scale, Integer attackTargetEntityId) {
        // The target is looked up by id in mc.field_71441_e and cast straight to EntityLivingBase.
        // The result is dereferenced without a check, so callers must pass the id of a living
        // entity present in the client world.
        Minecraft mc = Minecraft.func_71410_x();
        World world = mc.field_71441_e;
        EntityLivingBase entity = (EntityLivingBase) world.func_73045_a(attackTargetEntityId);
        TextureManager textureManager = mc.func_110434_K();

        GlStateManager.func_179094_E();

        GlStateManager.func_179098_w();
        GlStateManager.func_179147_l();
        // The model drawn next is sized 25 × scale divided by the larger of field_70130_N and
        // field_70131_O, truncated to int, so larger entities are drawn smaller. At scale 2 with a
        // larger value of 2 the size is 25.
        GlStateManager.func_179141_d();

        // 绘制人物
        GuiInventory.func_147046_a(
                (int)(pointPre.getX() + 90  * scale), (int)(pointPre.getY() + 35 * scale),
                (int)(25 * scale / Math.max(entity.field_70130_N, entity.field_70131_O)),
                -360, 0, entity);

        // 绘制背景
        GlStateManager.func_179147_l();
        // Only this panel sets the blend function explicitly, to standard source-alpha blending,
        // before its background. The draws after it in this method use that setting.
        GlStateManager.func_187401_a(
                GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA
        );

        // The background strip is 60×20 units at (15, 12). The health and shield strips below
        // start at the same x.
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_PLAYER_ALPHA_BACKGROUND);
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 15 * scale, pointPre.getY() + 12 * scale,
                0, 0,
                64,64,
                60 * scale, 20 * scale,
                64, 64
        );

        // 绘制生命值条
        int entityHealthBarWidth = Math.round(60.0f * (float) scale * entity.func_110143_aJ() / (entity.func_110138_aP() + entity.func_110139_bj()));
        // The health width is rounded rather than truncated: 60 × scale × health / (max + extra).
        // The shield strip starts at its end and is capped by the remaining width. Example at
        // scale 1 with 10 health, max 20 and extra 10: width 20, shield min(40, 20) = 20.
        if (entity.func_110139_bj() > 0) {
            textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_BAR_WHITE);
            VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                    pointPre.getX() + 15 * scale + entityHealthBarWidth, pointPre.getY() + 21 * scale,
                    0, 0,
                    64, 64,
                    Math.min(60 * scale - entityHealthBarWidth,
                            Math.round(60.0f * scale * entity.func_110139_bj() / (entity.func_110138_aP() + entity.func_110139_bj()))), 5 * scale,
                    64, 64
            );
        }
        // A gold strip 9 units tall at y 11.5 is drawn after the shield and before the health
        // strip. It lies under the name, which is centred at y 13.
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_COLOR_GOLD);
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 15 * scale, pointPre.getY() + 11.5 * scale,
                0, 0,
                128, 128,
                60 * scale, 9 * scale,
                128, 128
        );
        // The health strip is drawn last of the bars, so it overlays the background and gold strip
        // where they meet.
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_BARS);
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 15 * scale, pointPre.getY() + 21 * scale,
                0, 86,
                256,19,
                entityHealthBarWidth, 5 * scale,
                256,256
        );

        // The frame maps 256×100 source pixels onto 128×50 × scale, the same extent returned
        // below. Name and level text are drawn after it so they sit on top. The level comes from
        // VeltaTorUtil.getEntityLevel.
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_TARGET_STATUS_FRAME_ELITE_BASE);
        // 绘制框
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX(), pointPre.getY(),
                0, 0,
                256, 100,
                128 * scale, 50 * scale,
                256, 128
        );

        // 绘制名字
        VeltaTorFontUtil.drawCenterString(entity.func_70005_c_(), pointPre.getX() + 44 * scale, pointPre.getY() + 13 * scale, 8 * scale);

        // 绘制等级
        VeltaTorFontUtil.drawCenterString(String.valueOf(VeltaTorUtil.getEntityLevel(entity)), pointPre.getX() + 100 * scale, pointPre.getY() + 29 * scale, 8 * scale);

        textureManager.func_110577_a(Gui.field_110324_m);

        GlStateManager.func_179121_F();

        // The returned area matches the frame exactly. The model, drawn at x 90 with its own size,
        // is not included in it.
        return new Rect (
                pointPre.getX(), pointPre.getY(),
                128 * scale, 50 * scale
        );
    }

    /**
     * 小地图区域
     *
     * @param pointPre 基准点
     * @param scale 缩放大小
     * @return 绘制区域
     */
    public static Rect drawMiniMapFrame(Point pointPre, double scale) {
        // The player is dereferenced for rotation and coordinates, so a player must exist when
        // this is called.
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        TextureManager textureManager = mc.func_110434_K();

        GlStateManager.func_179094_E();

        GlStateManager.func_179098_w();
        GlStateManager.func_179147_l();
        GlStateManager.func_179141_d();

        // 绘制背景
        GlStateManager.func_179144_i(VeltaTorDataUtil.getInstance().getMiniMapFrameDynamicTexture().func_110552_b());
        // The map image is a DynamicTexture held by VeltaTorDataUtil's singleton and bound by its
        // id just above. It is drawn 70×70 × scale at (50, 17.5) so the frame drawn next overlays
        // its edges.
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 50 * scale, pointPre.getY() + 17.5 * scale,
                0, 0,
                192,192,
                70 * scale, 70 * scale,
                192, 192
        );

        // The frame covers the whole 128×128 × scale area that the method returns.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(VeltaTorTextureUtil.TEXTURE_MINIMAP_FRAME);
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX(), pointPre.getY(),
                0, 0,
                256, 256,
                128 * scale, 128 * scale,
                256, 256
        );

        // 绘制玩家(按朝向旋转的标记)
        InputStream inputStreamDot = null;
        // The marker image is read from resources, rotated and uploaded as a new DynamicTexture on
        // every call. The stream variable lives outside the try so it can still be closed after a
        // failure.
        try {
            inputStreamDot = mc.func_110442_L().func_110536_a(VeltaTorTextureUtil.TEXTURE_MINIMAP_DOT_PLAYER).func_110527_b();
            BufferedImage bufferedImageDot = ImageIO.read(inputStreamDot);
            // The rotation angle is player.field_70177_z plus 180, converted from degrees to
            // radians. A value of 90 gives 270°, or 3π/2. The rotation uses the local default
            // screen device's configuration.
            DynamicTexture dynamicTextureDot = new DynamicTexture(VeltaTorTextureUtil.rotate(
                    bufferedImageDot,
                    (player.field_70177_z + 180) * Math.PI / 180,
                    GraphicsEnvironment.getLocalGraphicsEnvironment()
                            .getDefaultScreenDevice()
                            .getDefaultConfiguration()
            ));

            GlStateManager.func_179144_i(dynamicTextureDot.func_110552_b());
            // The 16×16 marker at (77, 44.5) has its centre at (85, 52.5), the same point as the
            // centre of the 70-unit map at (50 + 35, 17.5 + 35). This keeps the player in the
            // middle of the map.
            VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                    pointPre.getX() + 77 * scale, pointPre.getY() + 44.5 * scale,
                    0, 0,
                    32,32,
                    16 * scale, 16 * scale,
                    32, 32
            );
            // func_147631_c is called on this call's texture right after drawing. It sits inside
            // the try, so it is skipped if reading or rotating throws.
            dynamicTextureDot.func_147631_c();
        } catch (IOException e) {
            // A read failure only prints the trace. The marker is skipped and the rest of the
            // panel still draws.
            e.printStackTrace();
        }
        try {
            // The stream is null when opening the resource failed before assignment, and then
            // there is nothing to close.
            if (inputStreamDot != null)
                inputStreamDot.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 绘制坐标
        VeltaTorFontUtil.drawCenterString(
                "x: {x} y: {y} z: {z}"
                        .replace("{x}", String.valueOf((int) (player.field_70165_t)))
                        .replace("{y}", String.valueOf((int) (player.field_70163_u)))
                        .replace("{z}", String.valueOf((int) (player.field_70161_v))),
                pointPre.getX() + 85 * scale, pointPre.getY() + 3 * scale,
                7 * scale
        );

        // 绘制时钟框
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_MINIMAP_CLOCK_FRAME);
        // The coordinate line above casts each position to int, which truncates toward zero, so
        // −3.7 prints as −3. The 32×16 clock frame below it sits at (70, 82), and the time is
        // centred at (84, 85.5).
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 70 * scale, pointPre.getY() + 82 * scale,
                0, 0,
                64, 32,
                32 * scale, 16 * scale,
                64, 32
        );

        // 绘制时间
        VeltaTorFontUtil.drawCenterString(
                new SimpleDateFormat("HH:mm").format(new Date()),
                pointPre.getX() + 84 * scale, pointPre.getY() + 85.5 * scale,
                6 * scale, Color.white
        );

        // The clock text uses the system's local wall time as HH:mm, not the in-game time.
        textureManager.func_110577_a(Gui.field_110324_m);

        GlStateManager.func_179121_F();

        // The returned square matches the frame. The coordinate text above the map is drawn inside
        // it at y 3.
        return new Rect (
                pointPre.getX(), pointPre.getY(),
                128 * scale, 128 * scale
        );
    }

    /**
     * 潜水条
     *
     * @param pointPre 基准点
     * @param scale 缩放大小
     * @return 绘制区域
     */
    public static Rect drawBreatheBar(Point pointPre, double scale) {
        // The breath, jump and bow bars share one layout: a 94×4.5 strip at (17, 14) inside a
        // 128×32 frame, with text centred at (64, 14).
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        TextureManager textureManager = mc.func_110434_K();

        GlStateManager.func_179094_E();

        GlStateManager.func_179098_w();
        GlStateManager.func_179147_l();
        GlStateManager.func_179141_d();

        // 绘制背景
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_PLAYER_ALPHA_BACKGROUND);
        // The background is drawn first so the partial blue fill shows the empty remainder on top
        // of it.
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 17 * scale, pointPre.getY() + 14 * scale,
                0, 0,
                64,64,
                94 * scale, 4.5 * scale,
                64, 64
        );

        // 绘制内容
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_COLOR_BLUE);
        // The fill fraction is func_70086_ai() / 300, clamped below at zero, so negative values
        // give no bar. A value of 150 gives 0.5, which is 47 × scale wide.
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 17 * scale, pointPre.getY() + 14 * scale,
                0, 0,
                32,32,
                (94 * scale * Math.max(player.func_70086_ai() / 300F, 0.0F)), 4.5 * scale,
                32, 32
        );

        // 绘制框
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_PLAYER_CAST_BAR_FRAME);
        // The frame maps 256×64 source pixels onto 128×32 × scale. It is drawn after the fill, so
        // it overlays the fill's edges.
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX(), pointPre.getY(),
                0, 0,
                256, 64,
                128 * scale, 32 * scale,
                256, 64
        );

        // 绘制内容
        VeltaTorFontUtil.drawCenterString(
                String.format(I18n.func_135052_a("icesunui.gui.ingame.breathe") + " %.2f%%", Math.max(player.func_70086_ai() / 3D, 0.0D)),
                pointPre.getX() + 64 * scale, pointPre.getY() + 14 * scale,
                4.5 * scale, Color.white
        );

        // The text divides by 3, the same as (value / 300) × 100 with the same zero floor. A value
        // of 150 prints 50.00%.
        textureManager.func_110577_a(Gui.field_110324_m);

        GlStateManager.func_179121_F();

        // Each of the three bar methods returns this same 128×32 × scale area at the base point.
        return new Rect (
                pointPre.getX(), pointPre.getY(),
                128 * scale, 32 * scale
        );
    }

    /**
     * 跳跃条
     *
     * @param pointPre 基准点
     * @param scale 缩放大小
     * @return 绘制区域
     */
    public static Rect drawJumpBar(Point pointPre, double scale) {
        // Same layout as the breath bar. Only the fill source and the label key differ.
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        TextureManager textureManager = mc.func_110434_K();

        GlStateManager.func_179094_E();

        GlStateManager.func_179098_w();
        GlStateManager.func_179147_l();
        GlStateManager.func_179141_d();

        // 绘制背景
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_PLAYER_ALPHA_BACKGROUND);
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 17 * scale, pointPre.getY() + 14 * scale,
                0, 0,
                64,64,
                94 * scale, 4.5 * scale,
                64, 64
        );

        // 绘制内容
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_COLOR_BLUE);
        // The fill is func_110319_bJ() times the 94-unit width with no clamping. A value of 0.25
        // gives 23.5 × scale.
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 17 * scale, pointPre.getY() + 14 * scale,
                0, 0,
                32,32,
                94 * scale * player.func_110319_bJ(), 4.5 * scale,
                32, 32
        );

        // 绘制框
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_PLAYER_CAST_BAR_FRAME);
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX(), pointPre.getY(),
                0, 0,
                256, 64,
                128 * scale, 32 * scale,
                256, 64
        );

        // 绘制内容
        VeltaTorFontUtil.drawCenterString(
                String.format(I18n.func_135052_a("icesunui.gui.ingame.jump") + " %.2f%%", player.func_110319_bJ() * 100.0F),
                pointPre.getX() + 64 * scale, pointPre.getY() + 14 * scale,
                4.5 * scale, Color.white
        );

        // The label shows func_110319_bJ() × 100 with two decimals, so 0.25 prints 25.00%.
        textureManager.func_110577_a(Gui.field_110324_m);

        GlStateManager.func_179121_F();

        return new Rect (
                pointPre.getX(), pointPre.getY(),
                128 * scale, 32 * scale
        );
    }

    /**
     * 弓条
     *
     * @param pointPre 基准点
     * @param scale 缩放大小
     * @param isBowValueCanGet bowValue参数是否可用
     * @param bowValue 弓可用值
     * @return 绘制区域
     */
    public static Rect drawBowBar(Point pointPre, double scale, boolean isBowValueCanGet, float bowValue) {
        // Reads no player state. The fill and text come only from the two parameters.
        Minecraft mc = Minecraft.func_71410_x();
        TextureManager textureManager = mc.func_110434_K();

        GlStateManager.func_179094_E();

        GlStateManager.func_179098_w();
        GlStateManager.func_179147_l();
        GlStateManager.func_179141_d();

        // 绘制背景
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_PLAYER_ALPHA_BACKGROUND);
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 17 * scale, pointPre.getY() + 14 * scale,
                0, 0,
                64,64,
                94 * scale, 4.5 * scale,
                64, 64
        );

        // 绘制内容
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_COLOR_BLUE);
        // The fill width uses bowValue whatever isBowValueCanGet says. Callers choose the value
        // passed in the unavailable case, and it is drawn as is.
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 17 * scale, pointPre.getY() + 14 * scale,
                0, 0,
                32,32,
                94 * scale * bowValue, 4.5 * scale,
                32, 32
        );

        // 绘制框
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_PLAYER_CAST_BAR_FRAME);
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX(), pointPre.getY(),
                0, 0,
                256, 64,
                128 * scale, 32 * scale,
                256, 64
        );

        // 绘制内容
        if (isBowValueCanGet) {
            // With the flag set, 0.5 prints as 50.00%.
            VeltaTorFontUtil.drawCenterString(
                    String.format(I18n.func_135052_a("icesunui.gui.ingame.bow") + " %.2f%%", bowValue * 100.0F),
                    pointPre.getX() + 64 * scale, pointPre.getY() + 14 * scale,
                    4.5 * scale, Color.white
            );
        }
        else {
            // Without the flag, the label ends in the literal text NaN followed by a percent sign.
            // The doubled percent in the pattern produces a single one.
            VeltaTorFontUtil.drawCenterString(
                    String.format(I18n.func_135052_a("icesunui.gui.ingame.bow") + " NaN%%"),
                    pointPre.getX() + 64 * scale, pointPre.getY() + 14 * scale,
                    4.5 * scale, Color.white
            );
        }

        textureManager.func_110577_a(Gui.field_110324_m);

        GlStateManager.func_179121_F();

        return new Rect (
                pointPre.getX(), pointPre.getY(),
                128 * scale, 32 * scale
        );
    }

    public static Rect experienceBarRect = new Rect(0D, 0D, 0D, 0D);
    /**
     * 经验条
     *
     * @param pointPre 基准点
     * @param scale 缩放大小
     * @return 绘制区域
     */
    public static Rect drawExperienceBar(Point pointPre, double scale) {
        // The strip is 806 units wide, so at scale 1 it needs 806 pixels of screen width.
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        TextureManager textureManager = mc.func_110434_K();

        GlStateManager.func_179094_E();

        GlStateManager.func_179098_w();
        GlStateManager.func_179147_l();
        GlStateManager.func_179141_d();

        // 绘制背景
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_PLAYER_ALPHA_BACKGROUND);
        // The background is inset 1.5 units on each side, so its width is 806 − 3 = 803 units, at
        // y + 2 with height 12.
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 1.5 * scale, pointPre.getY() + 2 * scale,
                0, 0,
                64,64,
                806 * scale - 3 * scale, 12 * scale,
                64, 64
        );

        // 绘制内容
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_COLOR_GREEN);
        // The green fill is the 803-unit width times player.field_71106_cc. At scale 1 a value of
        // 0.5 gives 401.5.
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 1.5 * scale, pointPre.getY() + 2 * scale,
                0, 0,
                128,128,
                (806 * scale - 3 * scale) * player.field_71106_cc, 12 * scale,
                128, 128
        );

        // 绘制框
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_IN_GAME_FRAME);
        // The frame comes from a 1024×256 atlas at (83, 0), region 806×16, drawn 1:1 times scale.
        // The hotbar uses another region of the same atlas.
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX(), pointPre.getY(),
                83, 0,
                806, 16,
                806 * scale, 16 * scale,
                1024, 256
        );

        textureManager.func_110577_a(Gui.field_110324_m);

        GlStateManager.func_179121_F();

        // The returned rect is the full frame: 806×16 × scale.
        return new Rect (
                pointPre.getX(), pointPre.getY(),
                806 * scale, 16 * scale
        );
    }

    /**
     * 快捷栏框
     *
     * @param pointPre 基准点
     * @param scale 缩放大小
     * @param isMouseDown 鼠标键开启或关闭数组
     * @return 绘制区域
     */
    public static Rect drawItemShortcutFrame(Point pointPre, double scale, boolean[] isMouseDown) {
        // The nine slots and two mouse slots are laid out on a 42-unit pitch starting at x 7. The
        // frame region is taken from the shared in-game atlas.
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        TextureManager textureManager = mc.func_110434_K();
        RenderItem renderItem = mc.func_175599_af();

        GlStateManager.func_179094_E();

        GlStateManager.func_179098_w();
        GlStateManager.func_179147_l();
        GlStateManager.func_179141_d();

        // 绘制框
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_IN_GAME_FRAME);
        // The 806×49 region at (113, 117) of the 1024×256 atlas is drawn 1:1 times scale, matching
        // the returned rect.
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX(), pointPre.getY(),
                113, 117,
                806, 49,
                806 * scale, 49 * scale,
                1024, 256
        );

        // 绘制鼠标左键 右键快捷键
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_QUICK_SLOT_FRAME);
        // Two mouse slots sit at x 7 and x 49, 42 apart like the hotbar slots. Each uses the 39×39
        // inner region starting at (12, 12) of the 64×64 slot texture.
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 7 * scale, pointPre.getY() + 7 * scale,
                12, 12,
                39, 39,
                42 * scale, 42 * scale,
                64, 64
        );
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 49 * scale, pointPre.getY() + 7 * scale,
                12, 12,
                39, 39,
                42 * scale, 42 * scale,
                64, 64
        );
        // The icons are inset 5 units into their slots and drawn 32×32. They use the 44×44 inner
        // region starting at (10, 10).
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_ICON_ATTACK_BLUE);
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 12 * scale, pointPre.getY() + 12 * scale,
                10, 10,
                44, 44,
                32 * scale, 32 * scale,
                64, 64
        );

        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_ICON_BUILD_BLUE);
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                pointPre.getX() + 54 * scale, pointPre.getY() + 12 * scale,
                10, 10,
                44, 44,
                32 * scale, 32 * scale,
                64, 64
        );

        // 按下时红框每秒闪烁一次
        Date date = new Date();
        // isMouseDown needs at least two entries: index 0 is the left slot, index 1 the right. The
        // red overlay shows only in the first 500 ms of each second, so a held button blinks once
        // a second. Both checks read one Date, so the two slots blink in step.
        if (isMouseDown[0] && date.getTime() % 1000 < 500) {
            textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_QUICK_SLOT_FRAME_RED);
            VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                    pointPre.getX() + 7 * scale, pointPre.getY() + 7 * scale,
                    0, 0,
                    64, 64,
                    42 * scale, 42 * scale,
                    64, 64
            );
        }

        // Same timing as the left slot, placed at the right slot's x of 49.
        if (isMouseDown[1] && date.getTime() % 1000 < 500) {
            textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_QUICK_SLOT_FRAME_RED);
            VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                    pointPre.getX() + 49 * scale, pointPre.getY() + 7 * scale,
                    0, 0,
                    64, 64,
                    42 * scale, 42 * scale,
                    64, 64
            );
        }

        // The glow is drawn after the red overlay so it stays on top. It is shown steadily for as
        // long as the button is down.
        if (isMouseDown[0]) {
            textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_QUICK_SLOT_FRAME_GLOW);
            VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                    pointPre.getX() + 7 * scale, pointPre.getY() + 7 * scale,
                    12, 12,
                    39, 39,
                    42 * scale, 42 * scale,
                    64, 64
            );
        }

        if (isMouseDown[1]) {
            textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_QUICK_SLOT_FRAME_GLOW);
            VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                    pointPre.getX() + 49 * scale, pointPre.getY() + 7 * scale,
                    12, 12,
                    39, 39,
                    42 * scale, 42 * scale,
                    64, 64
            );
        }

        // The labels are centred at x 36 and x 78, 12 units down, at font size 12.
        VeltaTorFontUtil.drawCenterString(
                I18n.func_135052_a("icesunui.gui.ingame.leftmouse"),
                pointPre.getX() + 36 * scale, pointPre.getY() + 12 * scale,
                12 * scale
        );

        VeltaTorFontUtil.drawCenterString(
                I18n.func_135052_a("icesunui.gui.ingame.rightmouse"),
                pointPre.getX() + 78 * scale, pointPre.getY() + 12 * scale,
                12 * scale
        );

        // Hotbar slot i starts at x 91 + 42i, so the ninth slot starts at 427. The item sits 5
        // units further right at 96 + 42i.
        for (int i = 0; i < 9; i++) {
            // The selected slot field_70461_c uses the full 64×64 pressed texture. The other slots
            // use the same inner region as the mouse slots.
            if (player.field_71071_by.field_70461_c == i) {
                textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_QUICK_SLOT_FRAME_PRESS);
                VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                        pointPre.getX() + (91 + i * 42) * scale, pointPre.getY() + 7 * scale,
                        0, 0,
                        64, 64,
                        42 * scale, 42 * scale,
                        64, 64
                );
            }
            else {
                textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_QUICK_SLOT_FRAME);
                VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                        pointPre.getX() + (91 + i * 42) * scale, pointPre.getY() + 7 * scale,
                        12, 12,
                        39, 39,
                        42 * scale, 42 * scale,
                        64, 64
                );
            }

            // A nested state block scales by 2 × scale for the item alone, and the matching
            // func_179121_F below ends it before the text is drawn.
            GlStateManager.func_179094_E();
            GlStateManager.func_179139_a(scale * 2, scale * 2, 1);
            RenderHelper.func_74520_c();

            // Positions are divided by 2 × scale so that, once scaled, the item lands at the
            // unscaled target. Example: scale 0.5, x 100 and i 0 give a factor of 1 and an x of
            // (100 + 48) / 1 = 148. The int cast can drop up to one scaled unit.
            renderItem.func_175042_a(
                    player.field_71071_by.field_70462_a.get(i),
                    (int)((pointPre.getX() + (96 + i * 42) * scale) / (scale * 2)),
                    (int)((pointPre.getY() + 12 * scale) / (scale * 2))
            );

            GlStateManager.func_179121_F();

            // The slot number i + 1 is centred 24 units right of the item's x, at the top of the
            // slot.
            VeltaTorFontUtil.drawCenterString(
                    String.valueOf(i + 1),
                    pointPre.getX() + (96 + i * 42 + 24) * scale, pointPre.getY() + 12 * scale,
                    12 * scale
            );

            // The stack count is drawn when above 1, at y + 30 units. Single items with a nonzero
            // func_77958_k show remaining durability in that spot instead.
            if (player.field_71071_by.field_70462_a.get(i).func_190916_E() > 1) {
                VeltaTorFontUtil.drawCenterString(
                        String.valueOf(player.field_71071_by.field_70462_a.get(i).func_190916_E()),
                        pointPre.getX() + (96 + i * 42 + 24) * scale, pointPre.getY() - 12 * scale + 42 * scale,
                        12 * scale, Color.white
                );
            }
            else if (player.field_71071_by.field_70462_a.get(i).func_77958_k() != 0 && player.field_71071_by.field_70462_a.get(i).func_190916_E() == 1) {
                // Integer arithmetic gives a whole percentage remaining. Example: max 250 and
                // damage 100 give 100 − 10000 / 250 = 60.
                int damageLevel = 100 - (player.field_71071_by.field_70462_a.get(i).func_77952_i() * 100 / player.field_71071_by.field_70462_a.get(i).func_77958_k());

                Color color = Color.white;

                // Above 70 shows green, 21 to 70 yellow, and 20 or below red. One of the three
                // branches always replaces the initial white.
                if (damageLevel > 70) {
                    color = Color.green;
                }
                else if (damageLevel > 20) {
                    color = Color.yellow;
                }
                else {
                    color = Color.red;
                }

                // The number shown is the remaining uses, max − damage, so the example prints 150
                // in yellow.
                VeltaTorFontUtil.drawCenterString(
                        String.valueOf(player.field_71071_by.field_70462_a.get(i).func_77958_k() - player.field_71071_by.field_70462_a.get(i).func_77952_i()),
                        pointPre.getX() + (96 + i * 42 + 24) * scale, pointPre.getY() - 12 * scale + 42 * scale,
                        12 * scale, color
                );
            }
        }

        textureManager.func_110577_a(Gui.field_110324_m);

        GlStateManager.func_179121_F();

        // The returned rect matches the frame region, 806×49 × scale.
        return new Rect (
                pointPre.getX(), pointPre.getY(),
                806 * scale, 49 * scale
        );
    }

    /**
     * 视线覆盖框
     *
     * @param pointPreRightBottom 基准右下角点
     * @param scale 缩放大小
     * @return 绘制区域
     */
    public static Rect drawSightOverFrame(Point pointPreRightBottom, double scale) {
        // pointPreRightBottom is the box's bottom-right corner. Both boxes grow left and up from
        // it.
        Minecraft mc = Minecraft.func_71410_x();
        World world = mc.field_71441_e;
        TextureManager textureManager = mc.func_110434_K();

        GlStateManager.func_179094_E();

        GlStateManager.func_179098_w();
        GlStateManager.func_179147_l();
        GlStateManager.func_179141_d();

        // This zero-size rect at the corner is returned when the ray trace hit neither an entity
        // nor a non-air block.
        Rect returnRect = new Rect(
                pointPreRightBottom.getX(), pointPreRightBottom.getY(),
                0, 0
        );

        // The hit result comes from VeltaTorDataUtil's singleton. A non-null field_72308_g takes
        // the entity branch before any block is considered.
        RayTraceResult sightLineOver = VeltaTorDataUtil.getInstance().getSightLineOver();
        if (sightLineOver != null && sightLineOver.field_72308_g != null) {
            String sightLineEntityName = sightLineOver.field_72308_g.func_70005_c_();
            // A level is shown only for EntityOtherPlayerMP, from field_71068_ca. Every other
            // entity shows 0.
            int sightLineEntityLevel = sightLineOver.field_72308_g instanceof EntityOtherPlayerMP ? ((EntityOtherPlayerMP) sightLineOver.field_72308_g).field_71068_ca : 0 ;
            String sightLineEntityType = I18n.func_135052_a("icesunui.gui.ingame.sightline.entity.type.unknown");
            String sightLineEntitySubType = "";
            // The first matching instanceof wins, so order matters. An entity that is both
            // EntityAnimal and INpc is labelled animal.
            if (sightLineOver.field_72308_g instanceof EntityAnimal) {
                sightLineEntityType = I18n.func_135052_a("icesunui.gui.ingame.signtline.entity.type.animal");
            }
            else if (sightLineOver.field_72308_g instanceof EntityMob) {
                sightLineEntityType = I18n.func_135052_a("icesunui.gui.ingame.signtline.entity.type.devil");
            }
            else if (sightLineOver.field_72308_g instanceof MultiPartEntityPart) {
                // For a multipart piece, the type becomes dragon only when its parent is an
                // EntityDragon. The name comes from a living parent, and the boss subtype is added
                // for any piece.
                if (((MultiPartEntityPart) sightLineOver.field_72308_g).field_70259_a instanceof EntityDragon)
                    sightLineEntityType = I18n.func_135052_a("icesunui.gui.ingame.signtline.entity.type.dragon");
                if (((MultiPartEntityPart) sightLineOver.field_72308_g).field_70259_a instanceof EntityLivingBase)
                    sightLineEntityName = ((EntityLivingBase) ((MultiPartEntityPart) sightLineOver.field_72308_g).field_70259_a).func_70005_c_();
                sightLineEntitySubType = "(" + I18n.func_135052_a("icesunui.gui.ingame.signtline.entity.subtype.boss") + ")";
            }
            else if (sightLineOver.field_72308_g instanceof INpc) {
                sightLineEntityType = I18n.func_135052_a("icesunui.gui.ingame.signtline.entity.type.humanoid");
            }
            else if (sightLineOver.field_72308_g instanceof EntityOtherPlayerMP) {
                sightLineEntityType = I18n.func_135052_a("icesunui.gui.ingame.signtline.entity.type.player");
            }
            else if (sightLineOver.field_72308_g instanceof EntityEnderCrystal) {
                // Ender crystals get the type ??? and take their name from the display name of a
                // newly built ItemEndCrystal stack.
                sightLineEntityType = "???";
                sightLineEntityName = new ItemStack(new ItemEndCrystal().func_77655_b("end_crystal")).func_82833_r();
            }
            // The subtype is empty except for multipart pieces, so most types print unchanged.
            sightLineEntityType += sightLineEntitySubType;
            // The info line is the translated level label followed directly by the number, a space
            // and the type, for example label, then 0, then animal.
            String sightLineEntityInfo = String.format(
                    I18n.func_135052_a("icesunui.gui.ingame.level") + "%d %s",
                    sightLineEntityLevel, sightLineEntityType
            );

            // The width is the larger of the name width plus 4 units and the info width, plus 10
            // units of padding. Example at scale 1: name 50 and info 60 give max(54, 60) + 10 =
            // 70.
            double sightBoxWidth = Math.max(
                    VeltaTorFontUtil.getStringWidth(sightLineEntityName, 7 * scale) + 2 * 2 * scale,
                    VeltaTorFontUtil.getStringWidth(sightLineEntityInfo, 6 * scale)
            ) + 5 * 2 * scale;
            double sightBoxRight = pointPreRightBottom.getX();
            double sightBoxHeight = 25 * scale;
            double sightBoxBottom = pointPreRightBottom.getY();
            // Stays 0 for non-living entities, so their health strip has no width.
            double sightLineEntityHealthWidth = 0;

            // Multipart pieces use the parent's health. The strip is health / max of the box
            // width, so full health spans the whole box.
            if (sightLineOver.field_72308_g instanceof MultiPartEntityPart && ((MultiPartEntityPart) sightLineOver.field_72308_g).field_70259_a instanceof EntityLivingBase) {
                sightLineEntityHealthWidth = ((EntityLivingBase) ((MultiPartEntityPart) sightLineOver.field_72308_g).field_70259_a).func_110143_aJ()
                        * sightBoxWidth / ((EntityLivingBase) ((MultiPartEntityPart) sightLineOver.field_72308_g).field_70259_a).func_110138_aP();
            } else if (sightLineOver.field_72308_g instanceof EntityLivingBase) {
                sightLineEntityHealthWidth = ((EntityLivingBase) sightLineOver.field_72308_g).func_110143_aJ()
                * sightBoxWidth / ((EntityLivingBase) sightLineOver.field_72308_g).func_110138_aP();
            }

            // The box's left and top are the corner minus width and height. A 70-wide box at x 300
            // spans 230 to 300.
            VeltaTorTextureUtil.drawBox(
                    sightBoxRight - sightBoxWidth, sightBoxBottom - sightBoxHeight,
                    sightBoxWidth, sightBoxHeight
            );

            // The name is inset 7 units from the left and 5 from the top, in yellow at size 7.
            VeltaTorFontUtil.drawString(
                    sightLineEntityName,
                    sightBoxRight - sightBoxWidth + 5 * scale + 2 * scale, sightBoxBottom - sightBoxHeight + 5 * scale,
                    7 * scale,
                    Color.yellow
            );

            // The info line sits 14 units below the box top (2 + 7 + 5), at size 6.
            VeltaTorFontUtil.drawString(
                    sightLineEntityInfo,
                    sightBoxRight - sightBoxWidth + 5 * scale, sightBoxBottom - sightBoxHeight + 2 * scale + 7 * scale + 5 * scale,
                    6 * scale,
                    Color.white
            );

            // The health strip is drawn 1 unit below the box bottom and 3 units tall, outside the
            // rect returned below.
            textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_BARS);
            VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                    sightBoxRight - sightBoxWidth, sightBoxBottom + 1 * scale,
                    0, 86,
                    256,19,
                    sightLineEntityHealthWidth, 3 * scale,
                    256,256
            );

            returnRect = new Rect(
                    sightBoxRight - sightBoxWidth, sightBoxBottom - sightBoxHeight,
                    sightBoxWidth, sightBoxHeight
            );
        }
        else if (sightLineOver != null && sightLineOver.func_178782_a() != null && !(world.func_180495_p(sightLineOver.func_178782_a()).func_177230_c() instanceof BlockAir)) {
            // This branch needs no entity, a non-null block position, and a block there that is
            // not BlockAir. The state is then fetched again for use below.
            IBlockState sightLineBlockState = world.func_180495_p(sightLineOver.func_178782_a());
            // The shown name is the display name of the pick-block stack, not of the block itself.
            String sightLineBlockName = sightLineBlockState.func_177230_c().getPickBlock(
                    sightLineBlockState, sightLineOver, world, sightLineOver.func_178782_a(), mc.field_71439_g
            ).func_82833_r();
            // 等级
            int sightLineBlockLevel = sightLineBlockState.func_177230_c().getHarvestLevel(sightLineBlockState);
            // 所需工具
            String sightLineBlockTool = Optional.ofNullable(sightLineBlockState.func_177230_c().getHarvestTool(sightLineBlockState)).orElse("unknown");
            // 右手持有工具
            boolean playerRightHandHasTool = mc.field_71439_g.field_71071_by.func_70448_g().func_77973_b() instanceof ItemTool;
            // 右手物品可以挖掘该方块
            boolean playerRightHandToolCanBlock = mc.field_71439_g.field_71071_by.func_70448_g().func_77973_b().func_150897_b(sightLineBlockState);

            // 玩家可以采集该方块
            boolean sightLineBlockCan = sightLineBlockState.func_177230_c().canHarvestBlock(world, sightLineOver.func_178782_a(), mc.field_71439_g);
            // 该方块可完整采集
            boolean sightLineBlockCanComplete = sightLineBlockState.func_177230_c().canSilkHarvest(world, sightLineOver.func_178782_a(), sightLineBlockState, mc.field_71439_g);

            // 等级: {sightLineBlockLevel} {sightLineBlockCanComplete}
            // 类型: {sightLineBlockCan ? sightLineBlockTool : disable}
            String sightLineBlockInfo = String.format(
                    I18n.func_135052_a("icesunui.gui.ingame.sightline.block.tool.level") + ": %s %s",
                    sightLineBlockLevel != -1 ? String.valueOf(sightLineBlockLevel) : "NaN",
                    sightLineBlockCanComplete ? I18n.func_135052_a("icesunui.gui.ingame.sightline.block.complete.enable") :
                            I18n.func_135052_a("icesunui.gui.ingame.sightline.block.complete.disable")
            );
            // The second line names the needed tool when the player can harvest the block, and the
            // disabled text otherwise. A null harvest tool was already turned into unknown above.
            String sightLineBlockInfo2 = String.format(
                    I18n.func_135052_a("icesunui.gui.ingame.sightline.block.tool.type") + ": %s",
                    sightLineBlockCan ? sightLineBlockTool : I18n.func_135052_a("icesunui.gui.ingame.sightline.block.disable")
            );

            // A harvest level of −1 has already printed as NaN. The width rule matches the entity
            // box, but the height is 33 units for three lines instead of 25 for two.
            double sightBoxWidth = Math.max(
                    VeltaTorFontUtil.getStringWidth(sightLineBlockName, 7 * scale) + 2 * 2 * scale,
                    VeltaTorFontUtil.getStringWidth(sightLineBlockInfo, 6 * scale)
            ) + 5 * 2 * scale;
            double sightBoxRight = pointPreRightBottom.getX();
            double sightBoxHeight = 33 * scale;
            double sightBoxBottom = pointPreRightBottom.getY();

            VeltaTorTextureUtil.drawBox(
                    sightBoxRight - sightBoxWidth, sightBoxBottom - sightBoxHeight,
                    sightBoxWidth, sightBoxHeight
            );

            VeltaTorFontUtil.drawString(
                    sightLineBlockName,
                    sightBoxRight - sightBoxWidth + 5 * scale + 2 * scale, sightBoxBottom - sightBoxHeight + 5 * scale,
                    7 * scale,
                    Color.yellow
            );

            // The info colour is white when the main-hand item is not an ItemTool. Otherwise it is
            // green when func_150897_b accepts this block state and red when it does not.
            Color infoColor =
                    playerRightHandHasTool ? (playerRightHandToolCanBlock ? Color.green : Color.red) : Color.white;
            VeltaTorFontUtil.drawString(
                    sightLineBlockInfo,
                    sightBoxRight - sightBoxWidth + 5 * scale, sightBoxBottom - sightBoxHeight + 2 * scale + 7 * scale + 5 * scale,
                    6 * scale,
                    infoColor
            );

            // The third line sits 22 units below the top: the second line's 14 plus a 2-unit gap
            // and the 6-unit text height.
            VeltaTorFontUtil.drawString(
                    sightLineBlockInfo2,
                    sightBoxRight - sightBoxWidth + 5 * scale, sightBoxBottom - sightBoxHeight + 2 * scale + 7 * scale + 5 * scale + 2 * scale + 6 * scale,
                    6 * scale,
                    infoColor
            );

            // Unlike the entity branch, no strip is drawn below, so the rect covers everything
            // drawn.
            returnRect = new Rect(
                    sightBoxRight - sightBoxWidth, sightBoxBottom - sightBoxHeight,
                    sightBoxWidth, sightBoxHeight
            );
        }

        textureManager.func_110577_a(Gui.field_110324_m);

        GlStateManager.func_179121_F();

        // Returns either a drawn box's rect or the zero-size rect at the corner.
        return returnRect;
    }

    /**
     * 药水效果框
     *
     * @param pointPreRightTop 基准右上角点
     * @param scale 缩放大小
     * @return 绘制区域
     */
    public static Rect drawPotionEffectsFrame(Point pointPreRightTop, double scale) {
        // Effects grow leftward from pointPreRightTop: beneficial ones in a first row, harmful
        // ones 46 units lower.
        Minecraft mc = Minecraft.func_71410_x();
        TextureManager textureManager = mc.func_110434_K();

        GlStateManager.func_179094_E();

        GlStateManager.func_179098_w();
        GlStateManager.func_179147_l();
        GlStateManager.func_179141_d();

        // Returned unchanged when the player has no effects.
        Rect returnRect = new Rect(
                pointPreRightTop.getX(), pointPreRightTop.getY(),
                0, 0
        );

        // i and j count the beneficial and harmful effects actually drawn. They set each slot's x
        // offset and the final width.
        int i = 0;
        int j = 0;
        Collection<PotionEffect> collection = mc.field_71439_g.func_70651_bq();

        if (!collection.isEmpty()) {
            // Bound once here and again for each effect, because the frame textures bound inside
            // the loop replace it.
            mc.func_110434_K().func_110577_a(GuiContainer.field_147001_a);
            GlStateManager.func_179147_l();
            int zLevel = 0;

            // The loop walks a sorted copy in reverse natural order, so the player's own
            // collection is not reordered.
            for (PotionEffect potioneffect : Ordering.natural().reverse().sortedCopy(collection)) {
                Potion potion = potioneffect.func_188419_a();

                // Effects hidden from the HUD are skipped before counting, so they take no slot.
                if (!potion.shouldRenderHUD(potioneffect)) continue;

                mc.func_110434_K().func_110577_a(GuiContainer.field_147001_a);

                // Only effects whose func_188418_e is true are drawn and counted.
                if (potioneffect.func_188418_e()) {
                    double effectX = pointPreRightTop.getX();
                    double effectY = pointPreRightTop.getY();

                    // An unscaled 15 is added to y whenever mc.func_71355_q() is true.
                    if (mc.func_71355_q()) {
                        effectY += 15;
                    }

                    int iconIndex = potion.func_76392_e();

                    // 有益效果排第一行, 有害效果排第二行
                    if (potion.func_188408_i()) {
                        // The n-th beneficial effect is placed at right − 20 × n × scale, so at
                        // scale 1 they fall at −20, −40 and so on. Harmful effects use j the same
                        // way, 46 units lower.
                        ++i;
                        effectX -= 20 * i * scale;
                    } else {
                        ++j;
                        effectX -= 20 * j * scale;
                        effectY += 46 * scale;
                    }

                    // The colour is reset to opaque white so the frame and time text draw at full
                    // alpha. Only the icon below uses the computed alpha.
                    GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                    float alpha = 1.0F;

                    // Both branches bind the pressed frame for beneficial effects and the red
                    // frame for harmful ones. Only the second branch can change alpha.
                    if (potioneffect.func_82720_e()) {
                        if (potion.func_188408_i())
                            mc.func_110434_K().func_110577_a(VeltaTorTextureUtil.TEXTURE_QUICK_SLOT_FRAME_PRESS);
                        else
                            mc.func_110434_K().func_110577_a(VeltaTorTextureUtil.TEXTURE_QUICK_SLOT_FRAME_RED);

                        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(effectX, effectY,
                                0, 0,
                                64, 64,
                                24 * scale, 24 * scale,
                                64, 64,
                                0,
                                0.75
                        );
                        // The remaining time is in whole seconds by integer division by 20, so 250
                        // prints 12s.
                        VeltaTorFontUtil.drawCenterString(String.valueOf(potioneffect.func_76459_b() / 20).concat("s"),
                                effectX + 3 * scale + 6 * scale, effectY + 3 * scale + 15 * scale,
                                7 * scale, Color.white
                        );
                    } else {
                        if (potion.func_188408_i())
                            mc.func_110434_K().func_110577_a(VeltaTorTextureUtil.TEXTURE_QUICK_SLOT_FRAME_PRESS);
                        else
                            mc.func_110434_K().func_110577_a(VeltaTorTextureUtil.TEXTURE_QUICK_SLOT_FRAME_RED);
                        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(effectX, effectY,
                                0, 0,
                                64, 64,
                                24 * scale, 24 * scale,
                                64, 64,
                                0,
                                0.75
                        );
                        // 即将结束时图标闪烁
                        if (potioneffect.func_76459_b() <= 200) {
                            // blinkLevel grows as time runs out: 200 gives 0 and 100 gives 5.
                            // Above 200 this block is skipped and alpha stays 1.0.
                            int blinkLevel = 10 - potioneffect.func_76459_b() / 20;
                            // Alpha is recomputed from the remaining duration and blinkLevel
                            // through MathHelper.func_76131_a and func_76134_b, so the icon's
                            // alpha changes from frame to frame.
                            alpha = MathHelper.func_76131_a(potioneffect.func_76459_b() / 10.0F / 5.0F * 0.5F, 0.0F, 0.5F) + MathHelper.func_76134_b(potioneffect.func_76459_b() * (float) Math.PI / 5.0F) * MathHelper.func_76131_a(blinkLevel / 10.0F * 0.25F, 0.0F, 0.25F);
                        }
                        VeltaTorFontUtil.drawCenterString(String.valueOf(potioneffect.func_76459_b() / 20).concat("s"),
                                effectX + 3 * scale + 6 * scale, effectY + 3 * scale + 15 * scale,
                                7 * scale, Color.white
                        );
                    }
                    // The computed alpha is applied here, after the frame and text and before the
                    // icon and renderHUDEffect.
                    GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, alpha);

                    // GuiContainer.field_147001_a is rebound only when func_76400_d is true.
                    // Otherwise the frame texture bound above stays bound for the icon draw.
                    if (potion.func_76400_d()) {
                        mc.func_110434_K().func_110577_a(GuiContainer.field_147001_a);
                    }

                    // The icon cell comes from an eight-column grid of 18-pixel cells starting at
                    // row 198. Index 10 gives u 36 and v 216.
                    VeltaTorTextureUtil.drawScaledCustomSizeModalRect(effectX + 2 * scale, effectY + 2 * scale,
                            iconIndex % 8 * 18, 198 + iconIndex / 8 * 18,
                            18, 18,
                            18 * scale, 18 * scale,
                            256, 256,
                            0,
                            0.75
                    );

                    // The effect's own HUD hook receives the slot origin truncated to int, along
                    // with the same alpha.
                    potion.renderHUDEffect(potioneffect, mc.field_71456_v, (int) effectX, (int) effectY, zLevel, alpha);
                }
            }

            // The width is 20 × max(i, j) × scale, measured left from the starting rect's right.
            // The height is 46 + 25 units: the second row offset plus the 3 + 15 + 7 of the time
            // text. At scale 1 with i = 3 and j = 1 the rect is 60×71.
            returnRect = new Rect(
                    returnRect.getRight() - 20 * Math.max(i, j) * scale, returnRect.getTop(),
                    20 * Math.max(i, j) * scale, 46 * scale + (3 + 15 + 7) * scale
            );
        }

        textureManager.func_110577_a(Gui.field_110324_m);

        GlStateManager.func_179121_F();

        return returnRect;
    }

    /**
     * 红色效果提示
     *
     * @return 绘制区域
     */
    public static Rect drawRedFlash() {
        // Takes no position or scale. It always covers the full screen size reported by
        // VeltaTorScreenUtil.
        Minecraft mc = Minecraft.func_71410_x();
        TextureManager textureManager = mc.func_110434_K();

        GlStateManager.func_179094_E();

        GlStateManager.func_179098_w();
        GlStateManager.func_179147_l();
        GlStateManager.func_179141_d();

        // One 256×256 texture is stretched from (0, 0) to the screen's right and bottom.
        textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_LOW_HEALTH);
        VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                0, 0,
                0, 0,
                256, 256,
                VeltaTorScreenUtil.getScreenRight(), VeltaTorScreenUtil.getScreenBottom(),
                256, 256
        );

        textureManager.func_110577_a(Gui.field_110324_m);

        GlStateManager.func_179121_F();

        // The returned rect is the whole screen, using the same two VeltaTorScreenUtil values.
        return new Rect (
                0, 0,
                VeltaTorScreenUtil.getScreenRight(), VeltaTorScreenUtil.getScreenBottom()
        );
    }

    /**
     * 护甲条
     *
     * @param pointPre 基准点
     * @param scale 缩放大小
     * @return 绘制区域
     */
    public static Rect drawArmorBar(Point pointPre, double scale) {
        // Nothing is drawn and a zero-size rect is returned while player.func_70658_aO() is 0.
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        TextureManager textureManager = mc.func_110434_K();

        GlStateManager.func_179094_E();

        GlStateManager.func_179098_w();
        GlStateManager.func_179147_l();
        GlStateManager.func_179141_d();

        Rect returnRect = new Rect(
                pointPre.getX(), pointPre.getY(),
                0, 0
        );

        if (player.func_70658_aO() > 0) {
            textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_VERTICAL_BAR_FILL);
            // The fill height in texture rows is 70 × value / 20. A value of 10 gives 35 rows.
            double tileMainHeight = 70d * player.func_70658_aO() / 20F;
            // The fill is bottom-aligned at texture row 99: it reads rows 99 − h to 99 and draws
            // at the same offset divided by 4. That matches the frame's 128-row to 32-unit scale.
            // With h = 35 it starts 16 units down and is 8.75 units tall.
            VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                    pointPre.getX(), pointPre.getY() + (99 - tileMainHeight) * scale / 4F,
                    0, 99 - tileMainHeight,
                    32, tileMainHeight,
                    8 * scale, tileMainHeight * scale / 4F,
                    32, 128
            );

            textureManager.func_110577_a(VeltaTorTextureUtil.TEXTURE_VERTICAL_BAR_FRAME);
            // The frame is drawn after the fill, mapping its full 32×128 texture onto 8×32 ×
            // scale.
            VeltaTorTextureUtil.drawScaledCustomSizeModalRect(
                    pointPre.getX(), pointPre.getY(),
                    0, 0,
                    32, 128,
                    8 * scale, 32 * scale,
                    32, 128
            );

            // Replaces the zero-size default only when the bar was drawn.
            returnRect = new Rect(
                    pointPre.getX(), pointPre.getY(),
                    8 * scale, 32 * scale
            );
        }

        textureManager.func_110577_a(Gui.field_110324_m);

        GlStateManager.func_179121_F();

        return returnRect;
    }
}

/*
 * Client-side Forge listener that swaps vanilla menu screens and most vanilla HUD elements for
 * custom-drawn versions, and tracks the state those drawings need. Mouse, item-use and attack
 * events update instance fields: button flags, bow charge, the last attack target and a
 * damage-flash counter. The overlay handler reads these fields on each HUD render and passes them
 * to the drawing utilities, then cancels the vanilla HUD elements it replaces. The world-render
 * handler draws a name label for each nearby living entity. Creating an instance is enough to
 * activate it, since the constructor subscribes it to the event bus.
 */
package cn.veltator.mc.icesunui.event;

import cn.veltator.mc.icesunui.gui.GuiMainMenuXEx;
import cn.veltator.mc.icesunui.gui.GuiMultiPlayerEx;
import cn.veltator.mc.icesunui.gui.GuiSinglePlayerEx;
import cn.veltator.mc.icesunui.util.VeltaTorDrawInGameUtil;
import cn.veltator.mc.icesunui.util.VeltaTorScreenUtil;
import cn.veltator.mc.icesunui.util.VeltaTorTextureUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiWorldSelection;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Mouse;

public class EventHandler {

    private static Logger logger;
    /**
     * Number of HUD passes still to show the red damage flash. onGetAttackEvent raises it by 10
     * per hit on the local player, and each ALL overlay pass lowers it by one.
     */
    private int damageRedTimes = 0;

    /**
     * The last replacement main menu shown, passed as the parent of the replacement single- and
     * multiplayer screens. It is still null if one of those opens before the main menu has been
     * replaced.
     */
    private GuiMainMenuXEx guiMainMenu = null;

    public EventHandler(FMLPreInitializationEvent event){
        // Because registration happens here, constructing the object activates every
        // @SubscribeEvent method in this class.
        MinecraftForge.EVENT_BUS.register(this);
        logger = event.getModLog();
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onGuiLoadEvent(GuiScreenEvent.InitGuiEvent.Pre event){
        // Uses exact class equality, so subclasses of these vanilla screens pass through
        // unchanged. Each match cancels the vanilla screen's init and displays the custom screen
        // in its place.
        if (event.getGui().getClass().equals(GuiMainMenu.class)){
            event.setCanceled(true);
            guiMainMenu = new GuiMainMenuXEx();
            Minecraft.func_71410_x().func_147108_a(guiMainMenu);
        }else if (event.getGui().getClass().equals(GuiWorldSelection.class)){
            event.setCanceled(true);
            Minecraft.func_71410_x().func_147108_a(new GuiSinglePlayerEx(guiMainMenu));
        }else if (event.getGui().getClass().equals(GuiMultiplayer.class)){
            event.setCanceled(true);
            Minecraft.func_71410_x().func_147108_a(new GuiMultiPlayerEx(guiMainMenu));
        }else if (event.getGui().getClass().equals(GuiCreateWorld.class)){

        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onMouseEvent(MouseEvent mouseEvent){
        // Only buttons 0 and 1 are tracked, matching the two slots of isMouseDown. This guard
        // keeps any other button value from indexing past the array.
        if (mouseEvent.getButton() == 1 || mouseEvent.getButton() == 0){
            logger.debug(mouseEvent);
            // A press sets the slot and a release clears it. The flags are handed to
            // drawItemShortcutFrame.
            if (mouseEvent.isButtonstate()){
                isMouseDown[mouseEvent.getButton()] = true;
            }
            else {
                isMouseDown[mouseEvent.getButton()] = false;
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onRenderTickEvent(RenderWorldLastEvent renderTickEvent){
        // Polls the live button state on every world render, so a flag left true is cleared once
        // the button is up, even if onMouseEvent saw no release.
        if (!Mouse.isButtonDown(0)){
            isMouseDown[0] = false;
        }
        if (!Mouse.isButtonDown(1)){
            isMouseDown[1] = false;
        }
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        World world = Minecraft.func_71410_x().field_71441_e;
        // With no world there is nothing to label, and player is only dereferenced inside this
        // check.
        if (world != null){
            // The mount is kept only when it is living. A non-living mount would fail the loop's
            // living-entity filter anyway, so it never needs to be skipped.
            EntityLivingBase playerRidingEntity = player.func_184187_bx() != null && player.func_184187_bx() instanceof EntityLivingBase ? (EntityLivingBase) player.func_184187_bx() : null;
            for (Entity entity : world.func_72910_y()){
                if (entity != null && entity instanceof EntityLivingBase){
                    // skip the player itself and the entity it rides
                    if ((playerRidingEntity != null && playerRidingEntity.func_110124_au().equals(entity.func_110124_au())) || player.func_110124_au().equals(entity.func_110124_au()))
                    {
                        continue;
                    }

                        // Offsets are the entity's field_70165_t, field_70163_u and field_70161_v
                        // minus the player's. For example, an entity at 105 with the player at 100
                        // gives 5, so the label position is relative to the player.
                        VeltaTorTextureUtil.renderLivingLabel(
                                entity,
                                entity.func_70005_c_(),
                                (entity.field_70165_t - player.field_70165_t),
                                (entity.field_70163_u - player.field_70163_u),
                                (entity.field_70161_v - player.field_70161_v),
                                32);
                }
            }
        }
    }

    /**
     * Set true when the local player starts using a BOW-action item and false when that use stops.
     * The overlay handler also clears it when the held item is no longer BOW-action. It decides
     * whether drawBowBar runs.
     */
    private boolean isBowUsing = false;
    /**
     * True only after a velocity method was found and invoked successfully, so drawBowBar can tell
     * a real bowValue from a missing one.
     */
    private boolean isBowValueCanGet = false;
    private float bowValue = 0F;

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onLivingEntityStartUseItemEvent(LivingEntityUseItemEvent.Start event){
        // Counts only the local player, matched by reference, and only items whose use action is
        // BOW, so items outside ItemBow qualify too.
        if (event.getEntityLiving() == Minecraft.func_71410_x().field_71439_g && event.getItem().func_77973_b().func_77661_b(event.getItem()).equals(EnumAction.BOW)){
            isBowUsing = true;
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onLivingEntityTickUseItemEvent(LivingEntityUseItemEvent.Tick event){
        if (event.getEntityLiving() == Minecraft.func_71410_x().field_71439_g && event.getItem().func_77973_b().func_77661_b(event.getItem()).equals(EnumAction.BOW)){
            // Elapsed use ticks, computed as func_77988_m minus the remaining duration. For
            // example, 100 - 85 = 15.
            int bowUsedTime = event.getItem().func_77988_m() - event.getDuration();
            // The lookups below run in a fixed order, and each runs only if the ones before found
            // nothing. They try a public getArrowVelocity(int) on the item's class, then
            // func_185059_b(int) on that class, then the getDrawbackProgress fallback, and finally
            // ItemBow's own method for ItemBow items.
            Method methodGetArrowVelocity = null;
            //getArrowVelocity
            try {
                methodGetArrowVelocity = event.getItem().func_77973_b().getClass().getMethod("getArrowVelocity", int.class);
            } catch (NoSuchMethodException ignored) {
            }
            if (methodGetArrowVelocity == null){
                try {
                    methodGetArrowVelocity = ObfuscationReflectionHelper.findMethod(event.getItem().func_77973_b().getClass(), "func_185059_b", float.class, int.class);
                } catch (ReflectionHelper.UnableToFindMethodException ignored) {
                }
            }
            // For items exposing getDrawbackProgress, that method's float result times 20 replaces
            // the elapsed ticks, so 0.75 becomes 15. That value is then passed to ItemBow's
            // velocity method. If any step throws, methodGetArrowVelocity stays null.
            if (methodGetArrowVelocity == null){
                try {
                    Method method = event.getItem().func_77973_b().getClass().getMethod("getDrawbackProgress", ItemStack.class, EntityLivingBase.class);

                    bowUsedTime = (int) (((float)method.invoke(event.getItem().func_77973_b(), event.getItem(), Minecraft.func_71410_x().field_71439_g)) * 20f);
                    methodGetArrowVelocity = ObfuscationReflectionHelper.findMethod(ItemBow.class, "func_185059_b", float.class, int.class);
                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {

                } catch (ReflectionHelper.UnableToFindMethodException ignored) {
                }
            }

            if (methodGetArrowVelocity == null && event.getItem().func_77973_b() instanceof ItemBow){
                try {
                    methodGetArrowVelocity = ObfuscationReflectionHelper.findMethod(ItemBow.class, "func_185059_b", float.class, int.class);
                } catch (ReflectionHelper.UnableToFindMethodException ignored) {
                }
            }

            if (methodGetArrowVelocity != null){
                try {
                    // Invoked with a null receiver, as a static method is, with the tick count
                    // chosen above as its argument.
                    bowValue = (float) methodGetArrowVelocity.invoke(null, bowUsedTime);
                    isBowValueCanGet = true;
                } catch (IllegalAccessException | InvocationTargetException ignored) {

                }
            }else {
                // Reset so drawBowBar is told that no velocity is available and gets no value left
                // over from an earlier item.
                bowValue = 0F;
                isBowValueCanGet = false;
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onLivingEntityStopUseItemEvent(LivingEntityUseItemEvent.Stop event){
        // Uses the same local-player and BOW-action test as the start handler, so only the use
        // that set the flag clears it.
        if (event.getEntityLiving() == Minecraft.func_71410_x().field_71439_g && event.getItem().func_77973_b().func_77661_b(event.getItem()).equals(EnumAction.BOW)){
            isBowUsing = false;
        }
    }

    /**
     * Slot 0 is button 0 and slot 1 is button 1. Although declared after its first use, it is
     * initialised before the constructor body runs, so the handlers always see the array.
     */
    private boolean[] isMouseDown = new boolean[]{false, false};

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onGuiInGameTickPreEvent(RenderGameOverlayEvent.Pre renderGameOverlayEventPre){
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        TextureManager textureManager = mc.func_110434_K();
        World world = mc.field_71441_e;
        //ingame ui
        if (renderGameOverlayEventPre.getType().equals(RenderGameOverlayEvent.ElementType.ALL)){
            // Each pass uses up one unit, so a single hit worth 10 shows the flash for ten passes.
            if (damageRedTimes > 0)
            {
                --damageRedTimes;
                VeltaTorDrawInGameUtil.drawRedFlash();
            }

            //next to health bar
            double scale = VeltaTorScreenUtil.getScale();
            // The player frame is drawn at the origin, and its returned bounds anchor the armor
            // bar at its right edge, 9 scaled units down. They also anchor the breathe bar below
            // it.
            VeltaTorScreenUtil.Rect playerFrameRect = VeltaTorDrawInGameUtil.drawPlayerFrame(new VeltaTorScreenUtil.Point(), scale);
            VeltaTorScreenUtil.Point armorBarPointPre = new VeltaTorScreenUtil.Point(
                    playerFrameRect.getRight(),
                    playerFrameRect.getTop() + 9 * scale
                );
            VeltaTorScreenUtil.Rect armorBarRect = VeltaTorDrawInGameUtil.drawArmorBar(armorBarPointPre, scale);

            // The stored id is resolved again every frame, and the target frame is drawn only
            // while world.func_73045_a returns a living entity for it.
            if (attackTargetEntityId != null && world.func_73045_a(attackTargetEntityId) != null && world.func_73045_a(attackTargetEntityId) instanceof EntityLivingBase){
                VeltaTorDrawInGameUtil.drawTargetFrame(
                        new VeltaTorScreenUtil.Point(armorBarRect.getRight() + 2, 2),
                        scale,
                        attackTargetEntityId
                    );
            }

            //miniMapFrame
            VeltaTorScreenUtil.Point miniMapFramePointPre = new VeltaTorScreenUtil.Point(VeltaTorScreenUtil.getScreenRight() - 128 * scale, VeltaTorScreenUtil.getScreenTop());
            // The mini map frame starts 128 scaled units left of the screen's right edge. The left
            // edge of its returned rect later positions the potion effects frame.
            VeltaTorScreenUtil.Rect miniMapFrameRect = VeltaTorDrawInGameUtil.drawMiniMapFrame(miniMapFramePointPre, scale);

            //breathe bar
            if (player.func_70086_ai() < 300){
                // Shown only while func_70086_ai is below 300. It is centred on a 128-scaled-unit
                // span (half the screen width minus 64 scaled) under the player frame.
                VeltaTorScreenUtil.Point breatheBarPointPre = new VeltaTorScreenUtil.Point(
                        (VeltaTorScreenUtil.getScreenRight() / 2.0D) - 64.0D * scale,
                        playerFrameRect.getBottom()
                    );
                VeltaTorDrawInGameUtil.drawBreatheBar(breatheBarPointPre, scale);
            }

            // The bottom bars use an 806-unit-wide layout (1326 - 520). Their scale is the smaller
            // of the one fitting that width to the screen and half the HUD scale. Both bars are
            // centred with x = (screenRight - 806 * s) / 2, so screenRight 500 and s 0.5 give
            // 48.5. The experience bar's rect is stored on VeltaTorDrawInGameUtil and anchors the
            // bars drawn after it.
            double bottomBarScale = Math.min(VeltaTorScreenUtil.getScreenRight() / (-520 + 1326), scale / 2);
            //experience bar
            VeltaTorScreenUtil.Point experienceBarPointPre = new VeltaTorScreenUtil.Point(
                    (VeltaTorScreenUtil.getScreenRight() - (-520 + 1326) * bottomBarScale) / 2.0D,
                    VeltaTorScreenUtil.getScreenBottom() - 65 * bottomBarScale
            );
            //itemShortcutFrame
            VeltaTorScreenUtil.Point itemShortcutFramePointPre = new VeltaTorScreenUtil.Point(
                    (VeltaTorScreenUtil.getScreenRight() - (-520 + 1326) * bottomBarScale) / 2.0D,
                    VeltaTorScreenUtil.getScreenBottom() - 49 * bottomBarScale
            );
            //experienceBar
            VeltaTorDrawInGameUtil.experienceBarRect =  VeltaTorDrawInGameUtil.drawExperienceBar(experienceBarPointPre, bottomBarScale);
            //itemShortcutFrame
            VeltaTorDrawInGameUtil.drawItemShortcutFrame(itemShortcutFramePointPre, bottomBarScale, isMouseDown);

            //bowBar
            VeltaTorScreenUtil.Point bowBarPointPre = new VeltaTorScreenUtil.Point(
                    (VeltaTorScreenUtil.getScreenRight() / 2.0D) - 64.0D * scale,
                    VeltaTorDrawInGameUtil.experienceBarRect.getTop() - 32 * scale
                );
            //jumpBar
            if (player.func_110319_bJ() > 0F) {
                // The jump bar takes the same spot first given to the bow bar, 32 scaled units
                // above the experience bar's top.
                VeltaTorScreenUtil.Point jumpBarPointPre = new VeltaTorScreenUtil.Point(
                        (VeltaTorScreenUtil.getScreenRight() / 2.0D) - 64.0D * scale,
                        VeltaTorDrawInGameUtil.experienceBarRect.getTop() - 32 * scale
                    );
                VeltaTorScreenUtil.Rect jumpBarRect = VeltaTorDrawInGameUtil.drawJumpBar(jumpBarPointPre, scale);

                // Moves the bow bar up by the jump bar's height so the two stack instead of
                // overlapping.
                bowBarPointPre.setY(
                        bowBarPointPre.getY() - jumpBarRect.getHeight()
                    );
            }

            // Hides the bow bar once the held stack is not a BOW-action item, whatever the
            // item-use events last reported.
            if (!player.field_71071_by.func_70448_g().func_77973_b().func_77661_b(player.field_71071_by.func_70448_g()).equals(EnumAction.BOW)){
                isBowUsing = false;
            }

            // Drawn at the possibly raised point, using the latest values stored by
            // onLivingEntityTickUseItemEvent.
            if (isBowUsing){
                VeltaTorDrawInGameUtil.drawBowBar(
                        bowBarPointPre,
                        scale,
                        isBowValueCanGet,
                        bowValue
                );
            }

            //sightOver
            VeltaTorScreenUtil.Point sightOverFramePointPreRightBottom = new VeltaTorScreenUtil.Point(
                    VeltaTorDrawInGameUtil.experienceBarRect.getRight() - 2,
                    VeltaTorDrawInGameUtil.experienceBarRect.getTop() - 2

            );
            // Anchored at a point 2 units left of and 2 units above the experience bar's top-right
            // corner.
            VeltaTorDrawInGameUtil.drawSightOverFrame(sightOverFramePointPreRightBottom, scale);

            //drawPotionEffectsFrame
            VeltaTorScreenUtil.Point potionEffectsFramePoint = new VeltaTorScreenUtil.Point(miniMapFrameRect.getLeft() + 40 * scale, VeltaTorScreenUtil.getScreenTop() + 1 * scale);
            // Placed 40 scaled units right of the mini map frame's left edge and 1 scaled unit
            // below the screen top.
            VeltaTorDrawInGameUtil.drawPotionEffectsFrame(potionEffectsFramePoint, scale);
            // Binds Gui.field_110324_m after the custom drawing, so that texture is bound for
            // whatever renders next.
            textureManager.func_110577_a(Gui.field_110324_m);
        }else if (renderGameOverlayEventPre.getType().equals(RenderGameOverlayEvent.ElementType.AIR)){

        }
        // Cancelling these vanilla elements keeps them from drawing under the custom HUD. ALL is
        // not in the list, so the custom drawing above still runs.
        if (renderGameOverlayEventPre.getType().equals(RenderGameOverlayEvent.ElementType.HEALTH)
                || renderGameOverlayEventPre.getType().equals(RenderGameOverlayEvent.ElementType.FOOD)
                || renderGameOverlayEventPre.getType().equals(RenderGameOverlayEvent.ElementType.AIR)
                || renderGameOverlayEventPre.getType().equals(RenderGameOverlayEvent.ElementType.EXPERIENCE)
                || renderGameOverlayEventPre.getType().equals(RenderGameOverlayEvent.ElementType.HOTBAR)
                || renderGameOverlayEventPre.getType().equals(RenderGameOverlayEvent.ElementType.POTION_ICONS)
                || renderGameOverlayEventPre.getType().equals(RenderGameOverlayEvent.ElementType.JUMPBAR)
                || renderGameOverlayEventPre.getType().equals(RenderGameOverlayEvent.ElementType.HEALTHMOUNT)
                || renderGameOverlayEventPre.getType().equals(RenderGameOverlayEvent.ElementType.ARMOR)){
            renderGameOverlayEventPre.setCanceled(true);
        }
    }

    /**
     * Entity id of the last entity the local player attacked or hurt. The overlay handler resolves
     * it each frame to draw the target frame.
     */
    public Integer attackTargetEntityId = null;
    /**
     * Set to the current time each time attackTargetEntityId is written.
     */
    public Date attackTargetEntityDate = null;

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onAttackEvent(AttackEntityEvent attackEntityEvent){
        // Requires the attacker's class to be exactly EntityPlayerSP and its func_110124_au value
        // to equal the client player's, so attacks by any other entity are ignored.
        if (attackEntityEvent.getEntity().getClass().equals(EntityPlayerSP.class)
                && attackEntityEvent.getEntity().func_110124_au().equals(Minecraft.func_71410_x().field_71439_g.func_110124_au())){
            attackTargetEntityId = attackEntityEvent.getTarget().func_145782_y();
            attackTargetEntityDate = new Date();
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onGetAttackEvent(LivingAttackEvent livingAttackEvent){
        // A second path to the same target fields. It applies when the damage source's
        // func_76346_g entity is the local player, and then the attacked living entity becomes the
        // target.
        if (livingAttackEvent.getSource().func_76346_g() != null){
            Entity entity = livingAttackEvent.getSource().func_76346_g();
            if (entity != null
                    && entity.getClass().equals(EntityPlayerSP.class)
                    && entity.func_110124_au().equals(Minecraft.func_71410_x().field_71439_g.func_110124_au())) {
                attackTargetEntityId = livingAttackEvent.getEntityLiving().func_145782_y();
                attackTargetEntityDate = new Date();
            }
        }
        // A hit on the local player adds 10 flash passes with a cap. From 0, one hit gives 10 and
        // a second gives 20. A third gives 30, which is over 25 and so drops to 20.
        if (livingAttackEvent.getEntityLiving() instanceof EntityPlayerSP && livingAttackEvent.getEntityLiving().func_110124_au().equals(Minecraft.func_71410_x().field_71439_g.func_110124_au())){
            damageRedTimes += 10;
            if (damageRedTimes > 25)
            {
                damageRedTimes = 20;
            }
        }
    }

}

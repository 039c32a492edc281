/*
 * Checks the in-game HUD by loading a world before each test, changing player or world state or
 * posting Forge events, then running one frame and inspecting the textures it bound and the quads
 * it drew. bound() runs that frame and returns its texture list, and drawn(...) searches the quads
 * of the latest frame, so a state change shows only after bound() or frame() has run again.
 * Reading mc.func_110434_K().bound directly reuses the last frame's record. await(...) covers
 * results that take several frames to appear, such as minimap pixels and the sight-line target.
 */
package cn.veltator.mc.icesunui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.veltator.mc.icesunui.util.VeltaTorDataUtil;
import cn.veltator.mc.icesunui.util.VeltaTorFontUtil;
import cn.veltator.mc.icesunui.util.VeltaTorTextureUtil;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Mouse;

/** The in-game HUD at Minecraft's default window (GUI scale 2, HUD scale 1), the player at (0.5, 64, 0.5) looking south. */
class HudTest extends ModTest {
    /**
     * Read only after func_71371_a has loaded the world, so each test works on that world's
     * player.
     */
    private EntityPlayerSP player;

    @BeforeEach
    void enterWorld() {
        // The player is put at the centre of block column (0, 0) at y 64; the block tests place
        // blocks at y 63, right under the player's feet, and measure offsets from this spot.
        mc.func_71371_a("world", "World", null);
        player = mc.field_71439_g;
        player.field_70165_t = 0.5;
        player.field_70163_u = 64;
        player.field_70161_v = 0.5;
    }

    private List<ResourceLocation> bound() {
        // Clears the record and runs a frame first, so the list holds only textures bound during
        // that frame.
        frame();
        return mc.func_110434_K().bound;
    }

    private boolean drawn(double width, double height) {
        // Each recorded quad holds x, y, width and height; only width and height are compared,
        // within 0.001, so a bar is recognised by its size wherever it sits.
        return Tessellator.func_178181_a().drawn.stream().anyMatch(q -> Math.abs(q[2] - width) < 1e-3 && Math.abs(q[3] - height) < 1e-3);
    }

    /**
     * Y is set to 64, the player's height, so distances to the player are horizontal; the same
     * entity is returned so the caller can keep a reference.
     */
    private <T extends Entity> T spawn(T entity, double x, double z) {
        entity.field_70165_t = x;
        entity.field_70163_u = 64;
        entity.field_70161_v = z;
        mc.field_71441_e.spawnEntity(entity);
        return entity;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 100 times with 50 ms sleeps, about five seconds, and stops as soon as the
        // condition holds; the final assert evaluates it once more, so a condition that calls
        // frame() runs one extra frame.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * With one potion effect of 1800 ticks, a frame binds the player frame, minimap, clock,
     * in-game frame, pressed quick slot and container textures, but not the target frame or the
     * low-health flash, which appear only after an attack or a hurt.
     */
    @Test
    void frameDrawsThePlayerFrameMinimapBarsHotbarAndEffects() {
        player.activePotionEffects.add(new PotionEffect(new Potion(true, 2), 1800, false, true));
        List<ResourceLocation> bound = bound();
        assertTrue(bound.contains(VeltaTorTextureUtil.TEXTURE_PLAYER_STATUS_FRAME));
        assertTrue(bound.contains(VeltaTorTextureUtil.TEXTURE_MINIMAP_FRAME));
        assertTrue(bound.contains(VeltaTorTextureUtil.TEXTURE_MINIMAP_CLOCK_FRAME));
        assertTrue(bound.contains(VeltaTorTextureUtil.TEXTURE_IN_GAME_FRAME));
        assertTrue(bound.contains(VeltaTorTextureUtil.TEXTURE_QUICK_SLOT_FRAME_PRESS));
        assertTrue(bound.contains(GuiContainer.field_147001_a));
        assertFalse(bound.contains(VeltaTorTextureUtil.TEXTURE_TARGET_STATUS_FRAME_ELITE_BASE));
        assertFalse(bound.contains(VeltaTorTextureUtil.TEXTURE_LOW_HEALTH));
        // 1800 ticks left read 90s, centred under the effect at x 328 (427 - 128 + 40 - 20 + 9), y 19, drawn at 4 times
        double timerX = (328 - VeltaTorFontUtil.getStringWidth("90s", 7) / 2) * 4;
        // Only the position is matched, so any quad starting at that x and y passes whatever glyph
        // it belongs to.
        assertTrue(Tessellator.func_178181_a().drawn.stream().anyMatch(q -> Math.abs(q[0] - timerX) < 1e-3 && Math.abs(q[1] - 19 * 4) < 1e-3));
    }

    /**
     * The cast bar frame shows only while air is below full or a jump is charging, and its fill is
     * 94 wide times the fraction: air 150 of 300 gives 47, jump power 0.25 gives 23.5, both 4.5
     * high.
     */
    @Test
    void breatheJumpAndArmourBarsShowOnlyWhenTheyApply() {
        assertFalse(bound().contains(VeltaTorTextureUtil.TEXTURE_PLAYER_CAST_BAR_FRAME));
        // Reads the list of the frame bound() just ran, so both checks see the same frame.
        assertFalse(mc.func_110434_K().bound.contains(VeltaTorTextureUtil.TEXTURE_VERTICAL_BAR_FRAME));
        player.air = 150;
        assertTrue(bound().contains(VeltaTorTextureUtil.TEXTURE_PLAYER_CAST_BAR_FRAME));
        assertTrue(drawn(94 * 0.5, 4.5));
        // Air goes back to full first, so the next bar comes from the jump power alone.
        player.air = 300;
        player.horseJumpPower = 0.25F;
        assertTrue(bound().contains(VeltaTorTextureUtil.TEXTURE_PLAYER_CAST_BAR_FRAME));
        assertTrue(drawn(94 * 0.25, 4.5));
        player.horseJumpPower = 0;
        // Armour 10 brings up the vertical bar frame.
        player.totalArmorValue = 10;
        assertTrue(bound().contains(VeltaTorTextureUtil.TEXTURE_VERTICAL_BAR_FRAME));
    }

    @Test
    void vanillaOverlaysAreCancelled() {
        for (ElementType type : ElementType.values()) {
            // An overlay type is cancelled exactly when it is one of these nine the mod draws
            // itself; Forge's post returns true for a cancelled event, and the type name is the
            // failure message.
            boolean replaced = type.name().matches("HEALTH|FOOD|AIR|EXPERIENCE|HOTBAR|POTION_ICONS|JUMPBAR|HEALTHMOUNT|ARMOR");
            assertEquals(replaced, MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(type)), type.name());
        }
    }

    /**
     * Nameplates are only for living entities other than the player within 32 blocks.
     */
    @Test
    void nameplatesForOtherLivingEntitiesWithin32Blocks() {
        EntityPig mount = spawn(new EntityPig(mc.field_71441_e), 0.5, 0.5);
        // The mount stands at the player's own spot and still gets no plate.
        player.ridingEntity = mount;
        // This pig is about 13.4 blocks away horizontally, sqrt(9.5² + 9.5²), inside the range.
        spawn(new EntityPig(mc.field_71441_e), 10, 10);
        // This one is about 39.5 blocks away, outside 32, so exactly one nameplate is bound.
        spawn(new EntityPig(mc.field_71441_e), 40, 0);
        assertEquals(1, Collections.frequency(bound(), VeltaTorTextureUtil.TEXTURE_TARGET_NAMEPLATE_FRAME));
    }

    @Test
    void targetFrameAfterAnAttackAndRedFlashAfterAHurt() {
        EntityPig pig = spawn(new EntityPig(mc.field_71441_e), 3, 3);
        // The player's attack on the pig makes it the target, bringing up the target frame without
        // the red flash.
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, pig));
        assertTrue(bound().contains(VeltaTorTextureUtil.TEXTURE_TARGET_STATUS_FRAME_ELITE_BASE));
        // Checks the frame bound() just ran rather than starting a new one.
        assertFalse(mc.func_110434_K().bound.contains(VeltaTorTextureUtil.TEXTURE_LOW_HEALTH));

        EntityMob mob = spawn(new EntityMob(mc.field_71441_e), 2, 2);
        // Damage to the player from a mob's damage source brings up the red flash in the next
        // frame.
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player, new DamageSource("mob", mob)));
        assertTrue(bound().contains(VeltaTorTextureUtil.TEXTURE_LOW_HEALTH));
    }

    /**
     * A held bow draws no bar until the player starts using it, and Start, Tick and Stop events
     * for another player change nothing.
     */
    @Test
    void bowBarFillsWithTheArrowVelocityWhileTheBowIsDrawn() {
        ItemStack bow = new ItemStack(new ItemBow());
        // Puts the bow into the inventory slot at index field_70461_c.
        player.field_71071_by.field_70462_a.set(player.field_71071_by.field_70461_c, bow);
        assertFalse(bound().contains(VeltaTorTextureUtil.TEXTURE_PLAYER_CAST_BAR_FRAME));
        EntityOtherPlayerMP other = new EntityOtherPlayerMP(mc.field_71441_e);
        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Start(other, bow, 72000));
        assertFalse(bound().contains(VeltaTorTextureUtil.TEXTURE_PLAYER_CAST_BAR_FRAME));

        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Start(player, bow, 72000));
        // A Tick with 72000 - 10 left means 10 ticks of drawing, so the bar is 94 times
        // ItemBow.func_185059_b(10) wide.
        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Tick(player, bow, 72000 - 10));
        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Tick(other, bow, 72000 - 20));
        // Another player's Stop must not end the player's own bar.
        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Stop(other, bow, 72000 - 20));
        assertTrue(bound().contains(VeltaTorTextureUtil.TEXTURE_PLAYER_CAST_BAR_FRAME));
        assertTrue(drawn(94 * ItemBow.func_185059_b(10), 4.5));

        // The player's own Stop removes the bar in the next frame.
        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Stop(player, bow, 72000 - 10));
        assertFalse(bound().contains(VeltaTorTextureUtil.TEXTURE_PLAYER_CAST_BAR_FRAME));
    }

    @Test
    void mouseButtonHeldLightsItsHotbarSlot() {
        assertFalse(bound().contains(VeltaTorTextureUtil.TEXTURE_QUICK_SLOT_FRAME_GLOW));
        // Button 1 is marked as held in Mouse before the MouseEvent is posted.
        Mouse.setEvent(1, true, 0, 0);
        MinecraftForge.EVENT_BUS.post(new MouseEvent(1, true));
        assertTrue(bound().contains(VeltaTorTextureUtil.TEXTURE_QUICK_SLOT_FRAME_GLOW));
        // Only Mouse's state changes here, with no event, yet the glow goes off, so each frame
        // follows the button state Mouse reports.
        Mouse.setEvent(1, false, 0, 0);
        assertFalse(bound().contains(VeltaTorTextureUtil.TEXTURE_QUICK_SLOT_FRAME_GLOW));
    }

    @Test
    void minimapTakesTheBlockColoursAroundThePlayer() throws InterruptedException {
        // the clock's digits get their glyph textures first, so a new minute makes none during the count
        VeltaTorFontUtil.getStringWidth("0123456789", 6);
        // Two frames in a row must leave the count of held textures unchanged, so drawing the
        // minimap makes no new texture per frame.
        frame();
        int textures = AbstractTexture.held.get();
        frame();
        assertEquals(textures, AbstractTexture.held.get());

        // A block with map colour 0x7FB238 is placed 3 along x and -2 along z from the player, one
        // level below the player's feet.
        mc.field_71441_e.setBlockState(new BlockPos(3, 63, -2), new Block("Grass", new MapColor(0x7FB238), null, -1).func_176223_P());
        // The pixel array is fetched once and read in place, so later updates must land in this
        // same array.
        int[] map = VeltaTorDataUtil.getInstance().getMiniMapDynamicTexture().func_110565_c();
        // After 300 ms with no frame the pixel still lacks the colour, so the update needs frames
        // to happen.
        Thread.sleep(300);
        // The map is 192 pixels wide with the player at (96, 96), so offset (3, -2) lands at row
        // 94, column 99, index 94 * 192 + 99 = 18147; the colour gains full alpha 0xFF.
        assertNotEquals(0xFF7FB238, map[(96 - 2) * 192 + 96 + 3]);
        await(() -> {
            frame();
            return map[(96 - 2) * 192 + 96 + 3] == 0xFF7FB238;
        });
        // The neighbouring pixel, where nothing was placed, is opaque black.
        assertEquals(0xFF000000, map[(96 - 2) * 192 + 96 + 4]);
    }

    @Test
    void sightLineOnAnEntityShowsItsNameLevelTypeAndHealth() throws InterruptedException {
        // The mob stands 3.5 blocks south of the player, straight in the line of sight.
        EntityMob mob = spawn(new EntityMob(mc.field_71441_e), 0.5, 4);
        mob.health = 10;
        // The first call starts the look-up; after 300 ms without frames mc.field_147125_j is
        // still null, so the result arrives only through frames.
        VeltaTorDataUtil.getInstance().getSightLineOver();
        Thread.sleep(300);
        assertNull(mc.field_147125_j);
        await(() -> {
            frame();
            RayTraceResult over = VeltaTorDataUtil.getInstance().getSightLineOver();
            return over != null && over.field_72308_g == mob;
        });
        // Once the sight line hits the mob, mc.field_147125_j is set to it as well.
        assertSame(mob, mc.field_147125_j);
        frame();
        // The info line reads the level prefix, 0 for a non-player, then the mob's type key.
        String info = I18n.func_135052_a("icesunui.gui.ingame.level") + "0 " + I18n.func_135052_a("icesunui.gui.ingame.signtline.entity.type.devil");
        // Panel width is the larger of the name at size 7 plus 4 and the info line at size 6, plus
        // 10.
        double width = Math.max(VeltaTorFontUtil.getStringWidth("Mob", 7) + 4, VeltaTorFontUtil.getStringWidth(info, 6)) + 10;
        // An inner quad 8 smaller each way than the 25-high panel, and a bar half the panel width
        // and 3 high for health 10.
        assertTrue(drawn(width - 8, 25 - 8));
        assertTrue(drawn(width / 2, 3));
    }

    @Test
    void sightLineOnABlockShowsItsNameAndHarvestLevel() throws InterruptedException {
        // A stone block needing a pickaxe of level 1 sits right under the player, who holds a
        // level 2 pickaxe in slot 0.
        BlockPos below = new BlockPos(0, 63, 0);
        mc.field_71441_e.setBlockState(below, new Block("Stone", new MapColor(0x707070), "pickaxe", 1).func_176223_P());
        player.field_71071_by.field_70462_a.set(0, new ItemStack(new ItemTool("pickaxe", 2)));
        // Pitch 90 looks straight down at that block.
        player.field_70125_A = 90;
        await(() -> {
            frame();
            RayTraceResult over = VeltaTorDataUtil.getInstance().getSightLineOver();
            return over != null && below.equals(over.func_178782_a());
        });
        frame();
        // The info line gives the block's tool level 1 and the key saying it can be harvested.
        String info = I18n.func_135052_a("icesunui.gui.ingame.sightline.block.tool.level") + ": 1 "
                + I18n.func_135052_a("icesunui.gui.ingame.sightline.block.complete.enable");
        double width = Math.max(VeltaTorFontUtil.getStringWidth("Stone", 7) + 4, VeltaTorFontUtil.getStringWidth(info, 6)) + 10;
        // Block panels are 33 high, so the inner quad is 8 smaller at 25.
        assertTrue(drawn(width - 8, 33 - 8));
    }
}

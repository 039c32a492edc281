/*
 * Holds the texture locations and static drawing helpers for this UI: a custom mouse cursor built
 * from a bundled PNG, a name label with a bar placed at an entity's position, AWT image helpers, a
 * resizable dialog frame assembled from tiled pieces, and textured quads including a nine-piece
 * box. initCursor decodes the cursor image through readToByteBuffer into newCursor.
 * initMouseCursor must run after it to install that cursor and keep the previous one in oldCursor.
 * The dialog methods double their inputs and pass 0.5 to func_179139_a, then pass 2.0 to
 * func_179152_a before closing their block. drawBox and the scaled overloads send their quads
 * through the single tessellator-based overload.
 */
package cn.veltator.mc.icesunui.util;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.BufferUtils;
import org.lwjgl.LWJGLException;
import org.lwjgl.input.Cursor;
import org.lwjgl.input.Mouse;
import org.newdawn.slick.Color;

public class VeltaTorTextureUtil {
	/* permanent frames */
	public static ResourceLocation TEXTURE_PLAYER_STATUS_FRAME = new ResourceLocation("icesunui", "textures/gui/player_status_frame.png");
	/**
	 * Each location names a PNG under the icesunui namespace. The fields are public and not final,
	 * so assigning one changes what every later bind of it in this class draws.
	 */
	public static ResourceLocation TEXTURE_PLAYER_ALPHA_BACKGROUND = new ResourceLocation("icesunui", "textures/gui/alpha_background.png");
	public static ResourceLocation TEXTURE_BARS = new ResourceLocation("icesunui", "textures/gui/bars.png");
	public static ResourceLocation TEXTURE_BAR_WHITE = new ResourceLocation("icesunui", "textures/gui/bar_white.png");
	public static ResourceLocation TEXTURE_LOW_HEALTH = new ResourceLocation("icesunui", "textures/gui/low_health.png");
	public static ResourceLocation TEXTURE_TARGET_NAMEPLATE_FRAME = new ResourceLocation("icesunui", "textures/gui/target_nameplate_frame.png");
	public static ResourceLocation TEXTURE_TARGET_STATUS_FRAME_ELITE_BASE = new ResourceLocation("icesunui", "textures/gui/target_status_frame_elite_base.png");
	public static ResourceLocation TEXTURE_COLOR_GOLD = new ResourceLocation("icesunui", "textures/gui/color_gold.png");
	public static ResourceLocation TEXTURE_COLOR_BLUE = new ResourceLocation("icesunui", "textures/gui/color_blue.png");
	public static ResourceLocation TEXTURE_COLOR_GREEN = new ResourceLocation("icesunui", "textures/gui/color_green.png");
	public static ResourceLocation TEXTURE_LEVEL_FRAME = new ResourceLocation("icesunui", "textures/gui/level_frame.png");
	public static ResourceLocation TEXTURE_MINIMAP_FRAME = new ResourceLocation("icesunui", "textures/gui/minimap_frame.png");
	public static ResourceLocation TEXTURE_MINIMAP_DOT_PLAYER = new ResourceLocation("icesunui", "textures/gui/minimap_dot_player.png");
	public static ResourceLocation TEXTURE_MINIMAP_CLOCK_FRAME = new ResourceLocation("icesunui", "textures/gui/minimap_clock_frame.png");
	public static ResourceLocation TEXTURE_PLAYER_CAST_BAR_FRAME = new ResourceLocation("icesunui", "textures/gui/player_cast_bar_frame.png");
	public static ResourceLocation TEXTURE_IN_GAME_FRAME = new ResourceLocation("icesunui", "textures/gui/in_game_frame.png");
	public static ResourceLocation TEXTURE_ICON_BUILD_BLUE = new ResourceLocation("icesunui", "textures/gui/icon_build_blue.png");
	public static ResourceLocation TEXTURE_ICON_ATTACK_BLUE = new ResourceLocation("icesunui", "textures/gui/icon_attack_blue.png");
	
	public static ResourceLocation TEXTURE_QUICK_SLOT_FRAME = new ResourceLocation("icesunui", "textures/gui/quick_slot_frame.png");
	public static ResourceLocation TEXTURE_QUICK_SLOT_FRAME_PRESS = new ResourceLocation("icesunui", "textures/gui/quick_slot_frame_press.png");
	public static ResourceLocation TEXTURE_QUICK_SLOT_FRAME_GLOW = new ResourceLocation("icesunui", "textures/gui/quick_slot_frame_glow.png");
	public static ResourceLocation TEXTURE_QUICK_SLOT_FRAME_RED = new ResourceLocation("icesunui", "textures/gui/quick_slot_frame_red.png");

	/* main menu */
	public static ResourceLocation TEXTURE_MAIN_MENU_BACKGROUND = new ResourceLocation("icesunui", "textures/gui/main_menu.png");
	public static ResourceLocation TEXTURE_WOW_TITLE = new ResourceLocation("icesunui", "textures/gui/main_menu_title.png");
	
	public static ResourceLocation TEXTURE_BLANK = new ResourceLocation("icesunui", "textures/gui/blank.png");
	/**
	 * drawDialogBackground combines these pieces. Its texture sizes treat TOP_RIGHT and
	 * BOTTOM_RIGHT as 128 wide with 88 columns in use, the other corners and middles as 256
	 * square, and HEADER as 512 by 128.
	 */
	public static ResourceLocation TEXTURE_SLOT_FRAME_BOTTOM_LEFT = new ResourceLocation("icesunui", "textures/gui/slot_frame_bottom_left.png");
	public static ResourceLocation TEXTURE_SLOT_FRAME_BOTTOM_MIDDLE = new ResourceLocation("icesunui", "textures/gui/slot_frame_bottom_middle.png");
	public static ResourceLocation TEXTURE_SLOT_FRAME_BOTTOM_RIGHT = new ResourceLocation("icesunui", "textures/gui/slot_frame_bottom_right.png");
	public static ResourceLocation TEXTURE_SLOT_FRAME_TOP_LEFT = new ResourceLocation("icesunui", "textures/gui/slot_frame_top_left.png");
	public static ResourceLocation TEXTURE_SLOT_FRAME_TOP_MIDDLE = new ResourceLocation("icesunui", "textures/gui/slot_frame_top_middle.png");
	public static ResourceLocation TEXTURE_SLOT_FRAME_TOP_RIGHT = new ResourceLocation("icesunui", "textures/gui/slot_frame_top_right.png");
	public static ResourceLocation TEXTURE_SLOT_FRAME_HEADER = new ResourceLocation("icesunui", "textures/gui/slot_frame_header.png");
	public static ResourceLocation TEXTURE_SLOT_FRAME_LIST_HEADER = new ResourceLocation("icesunui", "textures/gui/slot_frame_list_header.png");

	public static ResourceLocation TEXTURE_BTN_CLOSE_ENABLED = new ResourceLocation("icesunui", "textures/gui/btn_close_enabled.png");
	public static ResourceLocation TEXTURE_BTN_CLOSE_DISABLED = new ResourceLocation("icesunui", "textures/gui/btn_close_disabled.png");
	public static ResourceLocation TEXTURE_BTN_CLOSE_DOWN = new ResourceLocation("icesunui", "textures/gui/btn_close_down.png");
	public static ResourceLocation TEXTURES_BUTTON = new ResourceLocation("icesunui", "textures/gui/button.png");
	public static ResourceLocation TEXTURE_BTN_ICON_HIGHLIGHT = new ResourceLocation("icesunui", "textures/gui/btn_icon_highlight.png");
	public static ResourceLocation TEXTURE_SLOT_LIST_SELECTED_GREEN = new ResourceLocation("icesunui", "textures/gui/slot_list_selected_green.png");

	/**
	 * drawBox binds the eight edge and corner pieces and MIDDLE_MIDDLE, and samples each across
	 * its whole 8 by 8 area.
	 */
	public static ResourceLocation TEXTURE_INPUTBOX_NORMAL = new ResourceLocation("icesunui", "textures/gui/inputbox/normal.png");
	public static ResourceLocation TEXTURE_INPUTBOX_MIDDLE_LEFT = new ResourceLocation("icesunui", "textures/gui/inputbox/middle_left.png");
	public static ResourceLocation TEXTURE_INPUTBOX_MIDDLE_MIDDLE = new ResourceLocation("icesunui", "textures/gui/inputbox/middle_middle.png");
	public static ResourceLocation TEXTURE_INPUTBOX_MIDDLE_RIGHT = new ResourceLocation("icesunui", "textures/gui/inputbox/middle_right.png");
	public static ResourceLocation TEXTURE_INPUTBOX_TOP_LEFT = new ResourceLocation("icesunui", "textures/gui/inputbox/top_left.png");
	public static ResourceLocation TEXTURE_INPUTBOX_TOP_MIDDLE = new ResourceLocation("icesunui", "textures/gui/inputbox/top_middle.png");
	public static ResourceLocation TEXTURE_INPUTBOX_TOP_RIGHT = new ResourceLocation("icesunui", "textures/gui/inputbox/top_right.png");
	public static ResourceLocation TEXTURE_INPUTBOX_BOTTOM_LEFT = new ResourceLocation("icesunui", "textures/gui/inputbox/bottom_left.png");
	public static ResourceLocation TEXTURE_INPUTBOX_BOTTOM_MIDDLE = new ResourceLocation("icesunui", "textures/gui/inputbox/bottom_middle.png");
	public static ResourceLocation TEXTURE_INPUTBOX_BOTTOM_RIGHT = new ResourceLocation("icesunui", "textures/gui/inputbox/bottom_right.png");
	public static ResourceLocation TEXTURE_INPUTBOX_CURSOR = new ResourceLocation("icesunui", "textures/gui/inputbox/cursor.png");
	public static ResourceLocation TEXTURE_VERTICAL_BAR_FILL = new ResourceLocation("icesunui", "textures/gui/vertical_bar_fill.png");
	public static ResourceLocation TEXTURE_VERTICAL_BAR_FRAME = new ResourceLocation("icesunui", "textures/gui/vertical_bar_frame.png");

	public static ResourceLocation TEXTURE_ADVANCEMENT_BACKGROUND = new ResourceLocation("icesunui", "textures/gui/advancement/advancement_background.png");
	public static ResourceLocation TEXTURE_ADVANCEMENT_ICON_BACKGROUND = new ResourceLocation("icesunui", "textures/gui/advancement/advancement_icon_background.png");
	public static ResourceLocation TEXTURE_ADVANCEMENT_ICON_FRAME = new ResourceLocation("icesunui", "textures/gui/advancement/advancement_icon_frame.png");
	public static ResourceLocation TEXTURE_ADVANCEMENT_SHIELDS = new ResourceLocation("icesunui", "textures/gui/advancement/advancement_shields.png");
	
	public static ResourceLocation TEXTURE_ADVANCEMENT_TOAST_MULTI = new ResourceLocation("icesunui", "textures/gui/advancement/toast_multi.png");

	/**
	 * The body runs while oldCursor is null: it stores the current native cursor there and
	 * installs newCursor, so initCursor has to fill newCursor first. If getNativeCursor itself
	 * returns null, oldCursor stays null and a later call repeats the swap. A failed install is
	 * only printed.
	 */
	public static void initMouseCursor() {
		if (oldCursor == null) {
			oldCursor = Mouse.getNativeCursor();
			try {
				Mouse.setNativeCursor(newCursor);
			} catch (LWJGLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Packs an image into a direct buffer as four bytes per pixel in red, green, blue, alpha
	 * order, for the Cursor built in initCursor. The capacity of 64 * 64 = 4096 bytes holds
	 * exactly 1024 pixels, the 32 by 32 size initCursor declares, so the image must have no more
	 * pixels than that.
	 */
	public static ByteBuffer readToByteBuffer(BufferedImage bufferedImage) {
		ByteBuffer byteBuffer = BufferUtils.createByteBuffer(64 * 64);
		int iw = bufferedImage.getWidth();
		int ih = bufferedImage.getHeight();
		// Rows are written from the last to the first, so the buffer starts with the image's
		// bottom row.
		for (int y = ih - 1; y >= 0; y--) {
			for (int x = 0; x < iw; x++) {
				// getRGB returns packed ARGB. For 0x80FF2010 the shifts give alpha 0x80, red 0xFF,
				// green 0x20 and blue 0x10, which are written out as FF 20 10 80.
				int pixel = bufferedImage.getRGB(x, y);

				byte alpha = (byte) ((pixel >> 24) & 0xFF);
				byte red = (byte) ((pixel >> 16) & 0xFF);
				byte green = (byte) ((pixel >> 8) & 0xFF);
				byte blue = (byte) (pixel & 0xFF);
				
				byteBuffer.put(red);
				byteBuffer.put(green);
				byteBuffer.put(blue);
				byteBuffer.put(alpha);
			}
		}
		// Rewinds so the reader, here asIntBuffer in initCursor, starts at the first pixel rather
		// than at the end of the written data.
		byteBuffer.position(0);
		return byteBuffer;
	}
	
	/**
	 * Draws at x, y, z a bar whose width follows the entity's func_110143_aJ / func_110138_aP
	 * ratio, a frame over it, the number from VeltaTorUtil.getEntityLevel, and the label str
	 * centred above. The caller supplies the viewer angles and flags; renderLivingLabel is one
	 * such caller.
	 */
	public static void drawNameplateAndHealthBar(EntityLivingBase entity, FontRenderer fontRendererIn, String str, float x, float y, float z, int verticalShift, float viewerYaw, float viewerPitch, boolean isThirdPersonFrontal, boolean isSneaking)
    {
       // Opens a block that func_179121_F closes at the end. In between, the yaw is negated and
       // applied about the 0,1,0 axis, the pitch is applied about 1,0,0 with its sign flipped when
       // isThirdPersonFrontal, and the -0.025, -0.025, 0.025 factors follow.
       GlStateManager.func_179094_E();
       GlStateManager.func_179109_b(x, y, z);
       GlStateManager.func_187432_a(0.0F, 1.0F, 0.0F);
       GlStateManager.func_179114_b(-viewerYaw, 0.0F, 1.0F, 0.0F);
       GlStateManager.func_179114_b((isThirdPersonFrontal ? -1 : 1) * viewerPitch, 1.0F, 0.0F, 0.0F);
       GlStateManager.func_179152_a(-0.025F, -0.025F, 0.025F);
       GlStateManager.func_179140_f();
       GlStateManager.func_179132_a(false);

       // func_179097_i here and func_179126_j below are both gated on !isSneaking, so the two stay
       // paired in either case.
       if (!isSneaking)
       {
          GlStateManager.func_179097_i();
       }
       
       GlStateManager.func_179147_l();
       
       // Reading the Gui.func_152125_a arguments in the order of drawScaledCustomSizeModalRect,
       // the 256 by 9 strip at v 86 is drawn 9 high and round(78 * ratio) wide, so the whole strip
       // is squeezed rather than cropped. A ratio of 15 / 20 gives round(58.5) = 59, starting at x
       // -48.
       Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE_BARS);
       Gui.func_152125_a(
       -48, verticalShift + fontRendererIn.field_78288_b-5, 
       0f, 
       86.0f, 
       256, 9, 
       Math.round(78.0F * entity.func_110143_aJ() / entity.func_110138_aP()), 9, 
       256.0f, 256.0f);
       // The frame's 136 by 16 region at v 16 of a 256 by 32 texture is drawn 102 by 12 at x -51
       // and one unit higher, so it starts 3 units left of the bar and 1 above it.
       Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE_TARGET_NAMEPLATE_FRAME);
       Gui.func_152125_a(
       -51, verticalShift - 1 + fontRendererIn.field_78288_b-5, 
       0f, 
       16.0f, 
       136, 16, 
       102, 12, 
       256.0f, 32.0f);
       
       // The level number sits at x 36 on the bar's row, inside the frame's span of -51 to 51.
       VeltaTorFontUtil.drawString(String.valueOf(VeltaTorUtil.getEntityLevel(entity)), 36, verticalShift + fontRendererIn.field_78288_b-5, 8, Color.white);

       Minecraft.func_71410_x().func_110434_K().func_110577_a(Gui.field_110324_m);
       
       // Before the label text, colour is blended by source alpha, while alpha takes the source
       // value unchanged (ONE, ZERO).
       GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA,
				GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
				GlStateManager.SourceFactor.ONE,
				GlStateManager.DestFactor.ZERO
				);
	   // When not sneaking, the label is drawn once before func_179126_j and again after
	   // func_179132_a(true), giving two passes under different state. A sneaking entity gets only
	   // the second pass. The x of minus half the func_78256_a value, halved with integer
	   // division, centres the text on 0.
	   if (!isSneaking) {
    	    VeltaTorFontUtil.drawString(str, -fontRendererIn.func_78256_a(str)/2, verticalShift - 2-5, 9, Color.white);
    	   GlStateManager.func_179126_j();
       }
       GlStateManager.func_179132_a(true);
       VeltaTorFontUtil.drawString(str, -fontRendererIn.func_78256_a(str)/2, verticalShift - 2-5, 9, Color.white);
       GlStateManager.func_179145_e();
       GlStateManager.func_179084_k();
       // func_179131_c gets 1, 1, 1, 1 before func_179121_F closes the block opened at the top.
       GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
       GlStateManager.func_179121_F();
    }
	
	/**
	 * Draws the label through drawNameplateAndHealthBar only when both render manager fields read
	 * here are set and the entity is within maxDistance of field_78734_h. entityIn must be an
	 * EntityLivingBase, since it is cast to one.
	 */
	public static void renderLivingLabel(Entity entityIn, String str, double x, double y, double z, int maxDistance)
	{
	      if (Minecraft.func_71410_x().func_175598_ae().field_78733_k != null && Minecraft.func_71410_x().func_175598_ae().field_78734_h != null)
	      {
	         // The squared distance is compared against maxDistance squared, which avoids a square
	         // root; maxDistance 64 gives a limit of 4096. The product is computed in int, so
	         // maxDistance must stay at or below 46340.
	         double distanceSq = entityIn.func_70068_e(Minecraft.func_71410_x().func_175598_ae().field_78734_h);

	         if (distanceSq <= maxDistance * maxDistance)
	         {
	            boolean isSneaking = entityIn.func_70093_af();
	            float viewerYaw = Minecraft.func_71410_x().func_175598_ae().field_78735_i;
	            float viewerPitch = Minecraft.func_71410_x().func_175598_ae().field_78732_j;
	            // isThirdPersonFrontal holds when field_74320_O equals 2, and it flips the sign of
	            // the pitch in drawNameplateAndHealthBar.
	            boolean isThirdPersonFrontal = Minecraft.func_71410_x().func_175598_ae().field_78733_k.field_74320_O == 2;
	            // The label sits 0.5 above field_70131_O, or 0.25 lower when sneaking: a value of
	            // 1.8 gives 2.3, or 2.05 while sneaking.
	            float labelHeight = entityIn.field_70131_O + 0.5f - (isSneaking ? 0.25F : 0.0F);
	            // One literal label string gets a vertical shift of -10; every other label uses 0.
	            int verticalShift = "deadmau5".equals(str) ? -10 : 0;
	            drawNameplateAndHealthBar((EntityLivingBase)entityIn, Minecraft.func_71410_x().field_71466_p, str, (float)x, (float)y + labelHeight, (float)z, verticalShift, viewerYaw, viewerPitch, isThirdPersonFrontal, isSneaking);
	         }
	      }
	}
	
	/**
	 * oldCursor keeps the cursor that was active before initMouseCursor ran, and it also serves as
	 * that method's run-once flag. newCursor is set by initCursor.
	 */
	public static Cursor oldCursor = null;
	public static Cursor newCursor = null;
	
	/**
	 * Loads the cursor PNG from the class path, converts it with readToByteBuffer and builds
	 * newCursor from it. An IOException or LWJGLException is printed and leaves newCursor at its
	 * earlier value. The finally block closes the stream whether or not reading worked.
	 */
	public static void initCursor() {
		InputStream inputStream = VeltaTorTextureUtil.class.getClassLoader().getResourceAsStream("assets/icesunui/textures/cursor/normal.png");
		ByteBuffer byteBuffer = null;
		try {
			BufferedImage bufferedImage = ImageIO.read(inputStream);
			byteBuffer = readToByteBuffer(bufferedImage);
			
	        // The cursor is 32 by 32 with its hotspot at (1, 31), one image and no frame delays.
	        // asIntBuffer groups each pixel's four bytes into one int using the buffer's byte
	        // order.
	        newCursor = new Cursor(32, 32, 1, 31, 1, byteBuffer.asIntBuffer(), null);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (LWJGLException e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
    /**
     * Returns a new w by h ARGB image holding an antialiased black oval that fills it, with source
     * painted only inside the oval. With a null source, the plain black oval is returned.
     */
    public static BufferedImage compose(BufferedImage source, int w, int h) {
        BufferedImage destination = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);

        Graphics2D graphics = destination.createGraphics();

        try {
            graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

            graphics.setColor(java.awt.Color.BLACK);
            graphics.fillOval(0, 0, destination.getWidth(), destination.getHeight());

            if (source != null) {
                // SrcIn keeps each drawn source pixel's colour but scales its alpha by the oval's
                // alpha, so pixels outside the oval stay transparent. source is drawn unscaled at
                // 0,0: for a 100 by 100 source and w = h = 64 only its top-left 64 by 64 is kept,
                // and a smaller source leaves the rest of the oval black.
                graphics.setComposite(AlphaComposite.SrcIn); // or
                                                                // SrcOut to
                                                                // invert
                graphics.drawImage(source, 0, 0, null);
            }
        } finally {
            // dispose runs in finally, so the Graphics2D is released even if drawing throws.
            graphics.dispose();
        }
 
        return destination;
    }
    
    /**
     * Returns a copy of image turned by angle radians about its centre. The copy is a new image
     * from gc, sized to the rotated bounding box, with the same transparency mode as the input.
     */
    public static BufferedImage rotate(BufferedImage image, double angle, GraphicsConfiguration gc) {
        double sin = Math.abs(Math.sin(angle)), cos = Math.abs(Math.cos(angle));

        int w = image.getWidth(), h = image.getHeight();

        // The bounding box uses absolute sine and cosine, so any quadrant works. A 100 by 50 image
        // at pi/2 gives 50 by 100, and 100 by 100 at pi/4 gives floor(141.42) = 141 square; floor
        // drops any fractional pixel.
        int neww = (int) Math.floor(w * cos + h * sin), newh = (int) Math.floor(h * cos + w * sin);

        int transparency = image.getColorModel().getTransparency();
        BufferedImage result = gc.createCompatibleImage(neww, newh, transparency);

        Graphics2D g = result.createGraphics();
        // The image is shifted by half the size difference first and then rotated about the
        // original centre, which lands that centre at the middle of the result. For the 100 by 50
        // case the shift is (-25, 25). w / 2 and h / 2 are integer divisions, so an odd size
        // pivots half a pixel from the true centre.
        g.translate((neww - w) / 2, (newh - h) / 2);
        g.rotate(angle, w / 2, h / 2);
        g.drawRenderedImage(image, null);
        g.dispose();

        return result;
    }
    
    /* ===== Dialog ===== */
    public static void drawMainMenuBackground(int width, int height) {
		GlStateManager.func_179098_w();
		GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
		
		// Stretches the whole 1024 by 1024 background texture over width by height from 0,0,
		// whatever the aspect ratio.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE_MAIN_MENU_BACKGROUND);
		Gui.func_152125_a(
				0, 0,
		        0f, 
		        0f, 
		        1024, 1024, 
		        width, height, 
		        1024.0f, 1024.0f);
    }
    
    /**
     * Draws a dialog frame at x, y of width by height from the slot-frame pieces, plus a header
     * centred on the top edge. The assert only runs with assertions enabled; otherwise smaller
     * sizes go through the same arithmetic.
     */
    public static void drawDialogBackground(int x, int y, int width, int height) {
    	// check minimum
    	assert(height >= 75 && width >= 100);
    	
    	// All four values are doubled to match the 0.5 factors passed to func_179139_a below, so
    	// the texture pieces are placed in half-unit steps. After doubling, the asserted minimum
    	// is 200 by 150.
    	x *= 2;
    	y *= 2;
    	width *= 2;
    	height *= 2;
    	
    	GlStateManager.func_179094_E();
    	
		TextureManager textureManager = Minecraft.func_71410_x().func_110434_K();
		
		GlStateManager.func_179098_w();
		GlStateManager.func_179147_l();
		GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
		GlStateManager.func_179139_a(0.5, 0.5, 1);
		
		// 344 is the 256-wide left piece plus the 88 used columns of the right piece, and 512 is a
		// 256-high top plus a 256-high bottom. The four branches cover: both dimensions fitting,
		// only height fitting, only width fitting, and neither.
		if (width <= 344 && height <= 512) {
			// Narrow frames split width between left and right in the 256 to 88 proportion: width
			// 200 gives leftWidth round(148.84) = 149 and a right part of 51. Right pieces start
			// at u 88 - 51 = 37, so their outer 51 columns are kept. Bottom pieces start at v 256
			// - (height - topHeight), so their last rows are kept.
			int leftWidth = Math.round(width * 256f / 344);
			int topHeight = Math.round(height / 2f);
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_TOP_LEFT);
			Gui.func_152125_a(x, y, 0f, 0f, leftWidth, topHeight, leftWidth, topHeight, 256.0f, 256.0f);
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_TOP_RIGHT);
			Gui.func_152125_a(x + leftWidth, y, 88 - width + leftWidth, 0f, width - leftWidth, topHeight, width - leftWidth, topHeight, 128.0f, 256.0f);
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_BOTTOM_LEFT);
			Gui.func_152125_a(x, y + topHeight, 0f, 256 - height + topHeight, leftWidth, height - topHeight, leftWidth, height - topHeight, 256.0f, 256.0f);
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_BOTTOM_RIGHT);
			Gui.func_152125_a(x + leftWidth, y + topHeight, 88 - width + leftWidth, 256 - height + topHeight, width - leftWidth, height - topHeight, width - leftWidth, height - topHeight, 128.0f, 256.0f);
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_HEADER);
			// The header's 512 by 128 texture is drawn at 256 by 64, centred on the frame and 8
			// units above y; the same call ends every branch.
			Gui.func_152125_a(x + width / 2 - 128, y - 8, 0f, 0f, 512, 128, 256, 64, 512.0f, 128.0f);
		} else if (width > 344 && height <= 512) {
			int topHeight = Math.round(height / 2f);
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_TOP_LEFT);
			Gui.func_152125_a(x, y, 0f, 0f, 256, topHeight, 256, topHeight, 256.0f, 256.0f);
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_TOP_RIGHT);
			Gui.func_152125_a(x + width - 88, y, 0f, 0f, 88, topHeight, 88, topHeight, 128.0f, 256.0f);
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_BOTTOM_LEFT);
			Gui.func_152125_a(x, y + topHeight, 0f, 256 - height + topHeight, 256, height - topHeight, 256, height - topHeight, 256.0f, 256.0f);
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_BOTTOM_RIGHT);
			Gui.func_152125_a(x + width - 88, y + topHeight, 0f, 256 - height + topHeight, 88, height - topHeight, 88, height - topHeight, 128.0f, 256.0f);
			// The gap of width - 344 between the corners is filled with 256-wide middle tiles, the
			// last one cut short. Width 500 gives one tile of 156; width 600 runs twice, the
			// second time with tWidth 0.
			for (int i = 0; i <= Math.floor((width - 256 - 88) / 256f); i++) {
				int tWidth = Math.min(width - 256 - 88 - i * 256, 256);
				textureManager.func_110577_a(TEXTURE_SLOT_FRAME_TOP_MIDDLE);
				Gui.func_152125_a(x + 256 + i * 256, y, 0f, 0f, tWidth, topHeight, tWidth, topHeight, 256.0f, 256.0f);
				textureManager.func_110577_a(TEXTURE_SLOT_FRAME_BOTTOM_MIDDLE);
				Gui.func_152125_a(x + 256 + i * 256, y + topHeight, 0f, 256 - height + topHeight, tWidth, height - topHeight, tWidth, height - topHeight, 256.0f, 256.0f);
			}
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_HEADER);
			Gui.func_152125_a(x + width / 2 - 128, y - 8, 0f, 0f, 512, 128, 256, 64, 512.0f, 128.0f);
		} else if (width <= 344) {
			// Uses the same horizontal split as the first branch, but draws the top and bottom
			// pieces a full 256 high at the ends. The rows in between reuse the first 128 rows of
			// the bottom pieces: height 700 leaves 188, drawn as 128 then 60.
			int leftWidth = Math.round(width * 256f / 344);
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_TOP_LEFT);
			Gui.func_152125_a(x, y, 0f, 0f, leftWidth, 256, leftWidth, 256, 256.0f, 256.0f);
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_TOP_RIGHT);
			Gui.func_152125_a(x + leftWidth, y, 88 - width + leftWidth, 0f, width - leftWidth, 256, width - leftWidth, 256, 128.0f, 256.0f);
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_BOTTOM_LEFT);
			Gui.func_152125_a(x, y + height - 256, 0f, 0f, leftWidth, 256, leftWidth, 256, 256.0f, 256.0f);
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_BOTTOM_RIGHT);
			Gui.func_152125_a(x + leftWidth, y + height - 256, 88 - width + leftWidth, 0f, width - leftWidth, 256, width - leftWidth, 256, 128.0f, 256.0f);
			for (int i = 0; i <= Math.floor((height - 256 - 256) / 128f); i++) {
				int tHeight = Math.min(height - 256 - 256 - i * 128, 128);
				textureManager.func_110577_a(TEXTURE_SLOT_FRAME_BOTTOM_LEFT);
				Gui.func_152125_a(x, y + 256 + i * 128, 0f, 0f, leftWidth, tHeight, leftWidth, tHeight, 256.0f, 256.0f);
				textureManager.func_110577_a(TEXTURE_SLOT_FRAME_BOTTOM_RIGHT);
				Gui.func_152125_a(x + leftWidth, y + 256 + i * 128, 88 - width + leftWidth, 0f, width - leftWidth, tHeight, width - leftWidth, tHeight, 128.0f, 256.0f);
			}
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_HEADER);
			Gui.func_152125_a(x + width / 2 - 128, y - 8, 0f, 0f, 512, 128, 256, 64, 512.0f, 128.0f);
		} else {
			// Here both dimensions exceed the pieces. The corners are drawn at full size, and the
			// interior is tiled in 128 by 128 blocks from u 128, v 128 of TOP_LEFT, which stays
			// bound for the whole nested loop. Then come the top and bottom edges in 256-wide
			// strips and the side edges in 128-high strips.
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_TOP_LEFT);
			Gui.func_152125_a(x, y, 0f, 0f, 256, 256, 256, 256, 256.0f, 256.0f);
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_TOP_RIGHT);
			Gui.func_152125_a(x + width - 88, y, 0f, 0f, 88, 256, 88, 256, 128.0f, 256.0f);
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_BOTTOM_LEFT);
			Gui.func_152125_a(x, y + height - 256, 0f, 0f, 256, 256, 256, 256, 256.0f, 256.0f);
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_BOTTOM_RIGHT);
			Gui.func_152125_a(x + width - 88, y + height - 256, 0f, 0f, 88, 256, 88, 256, 128.0f, 256.0f);
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_TOP_LEFT);
			for (int i = 0; i <= Math.floor((width - 256 - 88) / 128f); i++) {
				for (int j = 0; j <= Math.floor((height - 256 - 256) / 128f); j++) {
					int tWidth = Math.min(width - 256 - 88 - i * 128, 128);
					int tHeight = Math.min(height - 256 - 256 - j * 128, 128);
					Gui.func_152125_a(x + 256 + i * 128, y + 256 + j * 128, 128f, 128f, tWidth, tHeight, tWidth, tHeight, 256.0f, 256.0f);
				}
			}
			for (int i = 0; i <= Math.floor((width - 256 - 88) / 256f); i++) {
				int tWidth = Math.min(width - 256 - 88 - i * 256, 256);
				textureManager.func_110577_a(TEXTURE_SLOT_FRAME_TOP_MIDDLE);
				Gui.func_152125_a(x + 256 + i * 256, y, 0f, 0f, tWidth, 256, tWidth, 256, 256.0f, 256.0f);
				textureManager.func_110577_a(TEXTURE_SLOT_FRAME_BOTTOM_MIDDLE);
				Gui.func_152125_a(x + 256 + i * 256, y + height - 256, 0f, 0f, tWidth, 256, tWidth, 256, 256.0f, 256.0f);
			}
			for (int j = 0; j <= Math.floor((height - 256 - 256) / 128f); j++) {
				int tHeight = Math.min(height - 256 - 256 - j * 128, 128);
				textureManager.func_110577_a(TEXTURE_SLOT_FRAME_BOTTOM_LEFT);
				Gui.func_152125_a(x, y + 256 + j * 128, 0f, 0f, 256, tHeight, 256, tHeight, 256.0f, 256.0f);
				textureManager.func_110577_a(TEXTURE_SLOT_FRAME_BOTTOM_RIGHT);
				Gui.func_152125_a(x + width - 88, y + 256 + j * 128, 0f, 0f, 88, tHeight, 88, tHeight, 128.0f, 256.0f);
			}
			textureManager.func_110577_a(TEXTURE_SLOT_FRAME_HEADER);
			Gui.func_152125_a(x + width / 2 - 128, y - 8, 0f, 0f, 512, 128, 256, 64, 512.0f, 128.0f);
		}
		
		// Passing 2.0 here and resetting the colour to 1 before func_179121_F mirrors the setup at
		// the top of the method.
		GlStateManager.func_179152_a(2.0f, 2.0f, 1);
		GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
		GlStateManager.func_179121_F();
    }
    
    /**
     * Draws title centred on the doubled frame width, 13 units below the header's top edge at y -
     * 8, in the same doubled layout as drawDialogBackground so it lines up with that header.
     */
    public static void drawDialogTitle(int x, int y, int width, String title, Color color) {
    	x *= 2;
    	y *= 2;
    	width *= 2;
    	GlStateManager.func_179094_E();
    	
		GlStateManager.func_179098_w();
		GlStateManager.func_179147_l();
		GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
		GlStateManager.func_179139_a(0.5, 0.5, 1);

		VeltaTorFontUtil.drawCenterString(title, x + width / 2, y - 8 + 13, 15, color);
		
		GlStateManager.func_179152_a(2.0f, 2.0f, 1);
		GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
		GlStateManager.func_179121_F();
    }
    
    /**
     * Draws a column heading bar under a dialog's top edge. columnX and columnWidth are relative
     * to the frame and are doubled like x and y. The bar sits 16 in and 32 down in those doubled
     * units.
     */
    public static void drawDialogListHeader(int x, int y, int columnX, int columnWidth, String title) {
    	x *= 2;
    	y *= 2;
    	columnX *= 2;
    	columnWidth *= 2;
    	TextureManager textureManager = Minecraft.func_71410_x().func_110434_K();
    	
    	GlStateManager.func_179094_E();
    	
		GlStateManager.func_179098_w();
		GlStateManager.func_179147_l();
		GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
		GlStateManager.func_179139_a(0.5, 0.5, 1);

		textureManager.func_110577_a(TEXTURE_SLOT_FRAME_LIST_HEADER);
		// Draws three pieces of the list-header texture, each taken 36 high and drawn 18 high: a
		// left cap from v 0, a middle from v 80 stretched to columnWidth - 8, and a right cap from
		// v 40. With columnWidth 60 (120 doubled) the caps are 4 wide and the middle 112, so
		// columnWidth below 4 makes the middle negative.
		Gui.func_152125_a(x + 16 + columnX, y + 50 - 18, 0f, 0f, 8, 36, 4, 18, 256.0f, 256.0f);
		Gui.func_152125_a(x + 16 + columnX + 4, y + 50 - 18, 0f, 80f, 256, 36, columnWidth - 8, 18, 256.0f, 256.0f);
		Gui.func_152125_a(x + 16 + columnX + columnWidth - 4, y + 50 - 18, 0f, 40f, 8, 36, 4, 18, 256.0f, 256.0f);
		
    	// The title starts just right of the left cap, one unit lower than the bar.
    	VeltaTorFontUtil.drawString(title, x + 16 + columnX + 4, y + 50 - 18 + 1, 15, Color.white);
		
		GlStateManager.func_179152_a(2.0f, 2.0f, 1);
		GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
		GlStateManager.func_179121_F();
    }
    
    /**
     * Draws with zLevel 0 through the 11-argument overload.
     */
    public static void drawScaledCustomSizeModalRect(double x, double y, double u, double v, double uWidth, double vHeight, double width, double height, double tileWidth, double tileHeight)
    {
        drawScaledCustomSizeModalRect(x, y, u, v, uWidth, vHeight, width, height, tileWidth, tileHeight, 0);
    }
    
    /**
     * Divides x and y by scale and passes the same scale to func_179139_a inside its own block, so
     * the position is given in the caller's units. A scale of 0 divides by zero, giving infinite
     * or NaN coordinates.
     */
    public static void drawScaledCustomSizeModalRect(double x, double y, double u, double v, double uWidth, double vHeight, double width, double height, double tileWidth, double tileHeight, double zLevel, double scale)
    {
        GlStateManager.func_179094_E();
        GlStateManager.func_179139_a(scale, scale, 1);
    	drawScaledCustomSizeModalRect(x / scale, y / scale, u, v, uWidth, vHeight, width, height, tileWidth, tileHeight, zLevel);
    	GlStateManager.func_179121_F();
    }
    
    /**
     * Builds one textured quad of width by height at x, y, with texture coordinates running from u
     * to u + uWidth over tileWidth and from v to v + vHeight over tileHeight. For example, u 0 and
     * uWidth 8 on an 8-wide tile covers 0 to 1. Vertices go (x, y + height), (x + width, y +
     * height), (x + width, y), (x, y), and func_78381_a submits them. The texture, colour and
     * blend state are whatever the caller set.
     */
    public static void drawScaledCustomSizeModalRect(double x, double y, double u, double v, double uWidth, double vHeight, double width, double height, double tileWidth, double tileHeight, double zLevel)
    {
        double uScale = 1.0D / tileWidth;
        double vScale = 1.0D / tileHeight;
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferBuilder = tessellator.func_178180_c();
        bufferBuilder.func_181668_a(9, DefaultVertexFormats.field_181707_g);
        bufferBuilder.func_181662_b(x, y + height, zLevel).func_187315_a(u * uScale, (v + (float)vHeight) * vScale).func_181675_d();
        bufferBuilder.func_181662_b(x + width, y + height, zLevel).func_187315_a((u + (float)uWidth) * uScale, (v + (float)vHeight) * vScale).func_181675_d();
        bufferBuilder.func_181662_b(x + width, y, zLevel).func_187315_a((u + (float)uWidth) * uScale, v * vScale).func_181675_d();
        bufferBuilder.func_181662_b(x, y, zLevel).func_187315_a(u * uScale, v * vScale).func_181675_d();
        tessellator.func_78381_a();
    }
    
    /**
     * Draws a nine-piece box: 4 by 4 corners, edges stretched along width - 8 or height - 8, and a
     * centre stretched to fill, each piece sampling its whole 8 by 8 texture. For 40 by 20, the
     * top edge spans 32 and the side edges 12. Sizes of 8 or less, or NaN, draw nothing, since a
     * 4-unit border on both sides needs more than 8.
     */
    public static void drawBox(double x, double y, double width, double height) {
        if(!(width > 8 && height > 8)) {
        	return;
        }
        
        // Only these two state calls are made; colour and blend function are left as the caller
        // set them.
        GlStateManager.func_179098_w();
        GlStateManager.func_179147_l();
        
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE_INPUTBOX_TOP_LEFT);
        drawScaledCustomSizeModalRect(x, 
        		y, 
                0, 
                0, 
                8, 
                8, 
                4, 
                4, 
                8, 
                8);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE_INPUTBOX_TOP_MIDDLE);
        drawScaledCustomSizeModalRect(x + 4, 
        		y, 
                0, 
                0, 
                8, 
                8, 
                width - 8, 
                4, 
                8, 
                8);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE_INPUTBOX_TOP_RIGHT);
        drawScaledCustomSizeModalRect(x + width - 4, 
        		y, 
                0, 
                0, 
                8, 
                8, 
                4, 
                4, 
                8, 
                8);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE_INPUTBOX_MIDDLE_LEFT);
        drawScaledCustomSizeModalRect(x, 
        		y + 4, 
                0, 
                0, 
                8, 
                8, 
                4, 
                height - 8, 
                8, 
                8);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE_INPUTBOX_MIDDLE_MIDDLE);
        drawScaledCustomSizeModalRect(x + 4, 
        		y + 4, 
                0, 
                0, 
                8, 
                8, 
                width - 8, 
                height - 8, 
                8, 
                8);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE_INPUTBOX_MIDDLE_RIGHT);
        drawScaledCustomSizeModalRect(x + width - 4, 
        		y + 4, 
                0, 
                0, 
                8, 
                8, 
                4, 
                height - 8, 
                8, 
                8);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE_INPUTBOX_BOTTOM_LEFT);
        drawScaledCustomSizeModalRect(x, 
        		y + height - 4, 
                0, 
                0, 
                8, 
                8, 
                4, 
                4, 
                8, 
                8);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE_INPUTBOX_BOTTOM_MIDDLE);
        drawScaledCustomSizeModalRect(x + 4, 
        		y + height - 4, 
                0, 
                0, 
                8, 
                8, 
                width - 8, 
                4, 
                8, 
                8);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE_INPUTBOX_BOTTOM_RIGHT);
        drawScaledCustomSizeModalRect(x + width - 4, 
        		y + height - 4, 
                0, 
                0, 
                8, 
                8, 
                4, 
                4, 
                8, 
                8);
    }
}

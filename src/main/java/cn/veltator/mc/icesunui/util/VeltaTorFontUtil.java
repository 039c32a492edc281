/*
 * Renders text by turning each character into its own texture and drawing these textures as
 * rectangles from left to right. init loads a main TrueType font built for GB2312 Chinese
 * characters and a Russian font built for windows-1251 characters. The main font must be loaded
 * before any draw or width call. Each character's image is pulled from the Slick font through
 * reflection, wrapped in a DynamicTexture and cached per character, in a per-language cache when
 * the current language has one. Measuring and drawing share this cache and the same
 * width-over-height scaling, so measured and drawn widths agree.
 */
package cn.veltator.mc.icesunui.util;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.DynamicTexture;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.OpenGLException;
import org.newdawn.slick.Color;
import org.newdawn.slick.TrueTypeFont;

public class VeltaTorFontUtil {

    @Data
    public static class VeltaTorFontTexture {
        private DynamicTexture dynamicTexture;
        private int width;
        private int height;
        private String lang = "zh_cn";

        /**
         * Takes height before width, and the callers pass the image's height and then its width in
         * that order.
         */
        public VeltaTorFontTexture(DynamicTexture dynamicTexture, int height, int width) {
            this.dynamicTexture = dynamicTexture;
            this.height = height;
            this.width = width;
        }
    }

    /**
     * Glyph cache used when the current language key has no entry in fontTextureExMap. Entries are
     * added on first use and never removed.
     */
    public static Map<Character, VeltaTorFontTexture> fontTextureMap = new HashMap<>();
    /**
     * Per-language glyph caches, keyed like trueTypeFontExMap. The "ru_ru" map is created by
     * getRuRuWin1251.
     */
    public static Map<String, Map<Character, VeltaTorFontTexture>> fontTextureExMap = new HashMap<>();
    /**
     * Point size at which glyphs are rasterised, not the drawn size. The draw methods take their
     * own fontSize parameter, which shadows this field.
     */
    public static int fontSize = 64;
    public static TrueTypeFont trueTypeFont =null;
    public static Map<String, TrueTypeFont> trueTypeFontExMap = new HashMap<>();

    /**
     * The main font is loaded only once. The Russian font is built on every call because
     * putIfAbsent's argument is evaluated first, but only the first result is stored.
     */
    public static void init() {
        if (trueTypeFont == null) {
            trueTypeFont = getTrueTypeFont();
        }
        trueTypeFontExMap.putIfAbsent("ru_ru",getTrueTypeFontEx("ru_ru_underdog"));
    }

    /**
     * Loads the bundled font from the classpath, derives it at fontSize, and builds a Slick font
     * with the GB2312 characters as its extra set. Read or format errors are printed and end in an
     * OpenGLException, so this method never returns null.
     */
    public static TrueTypeFont getTrueTypeFont() {
        Font font = null;
        TrueTypeFont trueTypeFont = null;
        InputStream inputStream = null;
        try {
            inputStream = VeltaTorFontUtil.class.getClassLoader()
                    .getResourceAsStream("assets/icesunui/textures/font/arkai_t.ttf");
            font = Font.createFont(Font.TRUETYPE_FONT, inputStream);
            font = font.deriveFont(Font.PLAIN, fontSize);
            //true为抗锯齿
            trueTypeFont = new TrueTypeFont(font, true, getGb2312());
        } catch (FontFormatException e) {
            e.printStackTrace();
        } catch (IOException e) {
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
        if (trueTypeFont != null)
            return trueTypeFont;
        throw new OpenGLException("Font get error");
    }

    /**
     * Works like getTrueTypeFont, but the file name comes from fontName and the extra characters
     * are the windows-1251 set. For example, "ru_ru_underdog" reads font/ru_ru_underdog.ttf.
     */
    public static TrueTypeFont getTrueTypeFontEx(String fontName) {
        Font font = null;
        TrueTypeFont trueTypeFont = null;
        InputStream inputStream = null;
        try {
            inputStream = VeltaTorFontUtil.class.getClassLoader()
                    .getResourceAsStream("assets/icesunui/textures/font/{fontName}.ttf".replace("{fontName}",fontName));
            font = Font.createFont(Font.TRUETYPE_FONT, inputStream);
            font = font.deriveFont(Font.PLAIN, fontSize);
            //true为抗锯齿
            trueTypeFont = new TrueTypeFont(font, true, getRuRuWin1251());
        } catch (FontFormatException e) {
            e.printStackTrace();
        } catch (IOException e) {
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
        if (trueTypeFont != null)
            return trueTypeFont;
        throw new OpenGLException("Font get error");
    }

    /**
     * Decodes every two-byte pair whose first byte runs from 0xB0 to 0xF6 and whose second runs
     * from 0xA1 to 0xFE, 71 × 94 = 6674 pairs, and concatenates the results. If the charset is
     * unsupported, it returns whatever text was gathered so far, which may be empty.
     */
    public static char[] getGb2312() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            for (int i = 0xB0; i < 0xF7; i++) //区码，0xA1-0xF7
                for (int j = 0xA1; j < 0xFF; j++) { //位码，0xA1-0xFE，FF舍之
                    //gb2312汉字区两个字节范围均在0xA0-0xFF之间，0xA0-0xAF及0xF8-0xFF属非汉字码
                    byte[] bytes = new byte[2];
                    bytes[0] = (byte) i;
                    bytes[1] = (byte) j;
                    String s = new String(bytes, "gb2312");
                    stringBuilder.append(s);
                }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString().toCharArray();
    }

    /**
     * Decodes the single byte values 0 through 254 as windows-1251 and prints each one. It also
     * creates the empty "ru_ru" glyph cache, and that entry is what makes getFontTexture use a
     * separate cache for that language.
     */
    public static char[] getRuRuWin1251() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            for (short i = 0; i < 255; i++)
            {
                byte[] bytes = new byte[1];
                bytes[0] = (byte) i;
                String s = new String(bytes, "windows-1251");
                stringBuilder.append(s);
                System.out.println(s);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        fontTextureExMap.putIfAbsent("ru_ru", new HashMap<>());
        return stringBuilder.toString().toCharArray();
    }

    /**
     * Uses the font for the current language key from trueTypeFontExMap unless needOldFont forces
     * the main font. It then calls Slick's private getFontImage through reflection, and reflection
     * failures are printed and yield null.
     */
    private static BufferedImage getFontImage(char ch, boolean needOldFont) {
        TrueTypeFont trueTypeFontCurrent = trueTypeFont;
        if (!needOldFont)
            if (trueTypeFontExMap.containsKey(Minecraft.func_71410_x().func_135016_M().func_135041_c().func_135034_a()))
                trueTypeFontCurrent = trueTypeFontExMap.get(
                    Minecraft.func_71410_x().func_135016_M().func_135041_c().func_135034_a());

        Method method = null;
        try {
            method = TrueTypeFont.class.getDeclaredMethod("getFontImage", new Class[]{char.class});
            method.setAccessible(true);
            BufferedImage bufferedImage;
            bufferedImage = (BufferedImage) method.invoke(trueTypeFontCurrent, ch);
            if (bufferedImage == null)
                return null;

            return bufferedImage;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True only if every pixel's ARGB value is 0, i.e. fully transparent. An image with no pixels
     * also counts as empty.
     */
    private static boolean isBufferedImageEmpty(BufferedImage bufferedImage) {
        for (int i = 0; i < bufferedImage.getHeight(); i++)
            for (int j = 0; j < bufferedImage.getWidth(); j++) {
                if (bufferedImage.getRGB(j, i) != 0) {
                    return false;
                }
            }
        return true;
    }

    /**
     * Picks the cache for the current language key and returns a cached glyph if there is one;
     * otherwise it builds the glyph and stores it. Cached entries stay for the rest of the run.
     */
    private static VeltaTorFontTexture getFontTexture(char ch) {
        Map<Character, VeltaTorFontTexture> fontTextureMapCurrent = fontTextureMap;
        if (fontTextureExMap.containsKey(Minecraft.func_71410_x().func_135016_M().func_135041_c().func_135034_a()))
            fontTextureMapCurrent = fontTextureExMap.get(
                    Minecraft.func_71410_x().func_135016_M().func_135041_c().func_135034_a());

        if (fontTextureMapCurrent.containsKey(ch))
            return fontTextureMapCurrent.get(ch);

        BufferedImage bufferedImage = getFontImage(ch,false);

        // A null or blank image from the language font is treated as a missing glyph, and the main
        // font is tried instead, e.g. for a Chinese character while the language is ru_ru.
        if (bufferedImage == null || isBufferedImageEmpty(bufferedImage))
        {
            bufferedImage = getFontImage(ch,true);
        }

        if (bufferedImage.getData() == null)
            throw new OpenGLException("读取BufferedImage错误");

        fontTextureMapCurrent.put(ch, new VeltaTorFontTexture(new DynamicTexture(bufferedImage), bufferedImage.getHeight(),
                bufferedImage.getWidth()));
        return fontTextureMapCurrent.get(ch);
    }

    /**
     * Sums fontSize × width / height for each glyph, so every glyph keeps its image's aspect ratio
     * at the given height; the × 4 and / 4 cancel. Example: fontSize 10 and two glyph images 32
     * wide by 64 high give 5 + 5 = 10.
     */
    public static double getStringWidth(String string, double fontSize) {
        // The same replacement is made before drawing, so the measured characters match the drawn
        // ones.
        string = string.replace("…","...");
        double strWidth = 0;
        for (char ch : string.toCharArray()) {
            VeltaTorFontTexture texture = getFontTexture(ch);
            strWidth += fontSize * 4 * texture.getWidth() / texture.getHeight();
        }
        strWidth /= 4;
        return strWidth;
    }

    /**
     * Draws like drawString, but stops before any glyph whose right edge would pass width minus
     * the room for "...". It then draws three '.' glyphs when the full text is wider than width.
     */
    public static void drawStringOverWidthHide(String string, double x, double y, double fontSize, Color color, double width) {
        boolean isOverWidth = getStringWidth(string, fontSize) > width;
        // Multiplied by 4 because width is scaled by 4 below, while getStringWidth returns
        // unscaled units.
        double dot3Width = isOverWidth ? getStringWidth("...",fontSize)*4 : 0;
        if (color == null)
            color = new Color(255, 218, 19);
        string = string.replace("…","...");
        // Positions and sizes are multiplied by 4 to match the 0.25 factors passed a few lines
        // down, so glyphs are laid out in quarter units.
        width *= 4;
        fontSize *= 4;
        x *= 4;
        y *= 4;
        GlStateManager.func_179094_E();
        GlStateManager.func_179139_a(0.25, 0.25, 1);
        GlStateManager.func_179131_c(color.r, color.g, color.b, color.a);
        GL11.glEnable(GL11.GL_POINT_SMOOTH);
        GL11.glHint(GL11.GL_POINT_SMOOTH_HINT, GL11.GL_NICEST);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);

        double xIt = x;
        double yIt = y;
        for (char ch : string.toCharArray()) {
            VeltaTorFontTexture texture = getFontTexture(ch);
            // Example: width 50 and a "..." width of 9 leave 200 - 36 = 164 scaled units for the
            // text. The loop ends at the first glyph whose right edge would go past 164.
            if (fontSize * texture.getWidth() / texture.getHeight()+xIt-x>(width-dot3Width))
                break;
            GlStateManager.func_179144_i(texture.getDynamicTexture().func_110552_b());
            VeltaTorTextureUtil.drawScaledCustomSizeModalRect(xIt, yIt, 0, 0, texture.getWidth(), texture.getHeight(),
                    fontSize * texture.getWidth() / texture.getHeight(), fontSize, texture.getWidth(),
                    texture.getHeight(), 0);
            xIt += fontSize * texture.getWidth() / texture.getHeight();
        }
        // The '.' texture is looked up and bound even when no dots follow.
        VeltaTorFontTexture texture = getFontTexture('.');
        GlStateManager.func_179144_i(texture.getDynamicTexture().func_110552_b());
        // The dots continue from xIt, where the truncated text stopped.
        for(int i = 0;isOverWidth && i<3;i++) {
            VeltaTorTextureUtil.drawScaledCustomSizeModalRect(xIt, yIt, 0, 0, texture.getWidth(), texture.getHeight(),
                    fontSize * texture.getWidth() / texture.getHeight(), fontSize, texture.getWidth(),
                    texture.getHeight(), 0);
            xIt += fontSize * texture.getWidth() / texture.getHeight();
        }

        // Resets the color to opaque white so later drawing isn't tinted by this text's color.
        GlStateManager.func_179131_c(1, 1, 1, 1);
        GlStateManager.func_179121_F();
    }

    public static void drawString(String string, double x, double y, double fontSize) {
        Color wowMainColor = new Color(255, 218, 19);

        drawString(string, x, y, fontSize, wowMainColor);
    }

    /**
     * A null color falls back to the same yellow. Each character's texture is bound and drawn as a
     * rectangle fontSize high and fontSize × width / height wide, and then x advances by that
     * width. y never changes, so all the text stays on one line.
     */
    public static void drawString(String string, double x, double y, double fontSize, Color color) {
        if (color == null)
            color = new Color(255, 218, 19);
        string = string.replace("…","...");
        fontSize *= 4;
        x *= 4;
        y *= 4;
        GlStateManager.func_179094_E();
        GlStateManager.func_179139_a(0.25, 0.25, 1);
        GlStateManager.func_179131_c(color.r, color.g, color.b, color.a);
        GL11.glEnable(GL11.GL_POINT_SMOOTH);
        GL11.glHint(GL11.GL_POINT_SMOOTH_HINT, GL11.GL_NICEST);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);

        double xIt = x;
        double yIt = y;
        for (char ch : string.toCharArray()) {
            VeltaTorFontTexture texture = getFontTexture(ch);
            GlStateManager.func_179144_i(texture.getDynamicTexture().func_110552_b());
            VeltaTorTextureUtil.drawScaledCustomSizeModalRect(xIt, yIt, 0, 0, texture.getWidth(), texture.getHeight(),
                    fontSize * texture.getWidth() / texture.getHeight(), fontSize, texture.getWidth(),
                    texture.getHeight(), 0);
            xIt += fontSize * texture.getWidth() / texture.getHeight();
        }
        GlStateManager.func_179131_c(1, 1, 1, 1);
        GlStateManager.func_179121_F();
    }

    /**
     * Shifts x left by half the measured width so the text is centred on x. For example, a width
     * of 40 at x 100 starts drawing at 80.
     */
    public static void drawCenterString(String string, double x, double y, double fontSize, Color color) {
        string = string.replace("…","...");
        double strWidth = getStringWidth(string, fontSize);
        drawString(string, x - strWidth / 2, y, fontSize, color);
    }

    /**
     * Centres the same way but leaves the color to drawString's default yellow.
     */
    public static void drawCenterString(String string, double x, double y, double fontSize) {
        string = string.replace("…","...");
        double strWidth = getStringWidth(string, fontSize);
        drawString(string, x - strWidth / 2, y, fontSize);
    }
}

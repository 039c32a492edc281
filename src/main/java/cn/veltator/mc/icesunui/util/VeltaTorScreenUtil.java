/*
 * Provides screen geometry helpers: Point and Rect value types with Lombok-generated accessors,
 * the screen's edges, and a scale relative to a 427×240 layout. Every screen-size call builds a
 * new ScaledResolution, so results always follow the current window size and GUI scale setting.
 */
package cn.veltator.mc.icesunui.util;

import lombok.Data;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

public class VeltaTorScreenUtil {

    @Data
    public static class Point {
        private double x;
        private double y;

        public Point() {
        }

        public Point(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }

    @Data
    public static class Rect {
        private double x;
        private double y;
        private double width;
        private double height;

        public Rect(double x, double y, double width, double height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        public double getLeft() {
            return x;
        }

        public double getTop() {
            return y;
        }

        /**
         * The right edge is x + width, so a Rect at x 10 with width 20 has its right edge at 30;
         * getBottom works the same way with y and height.
         */
        public double getRight() {
            return x + width;
        }

        public double getBottom() {
            return y + height;
        }
    }

    public static double getScreenTop() {
        // The top edge is fixed at 0 in scaled units.
        return 0;
    }

    public static double getScreenRight() {
        // This is the scaled width as a double; it is not rounded up, so it can be fractional.
        return new ScaledResolution(Minecraft.func_71410_x()).func_78327_c();
    }

    public static double getScreenBottom() {
        return new ScaledResolution(Minecraft.func_71410_x()).func_78324_d();
    }

    /**
     * 界面缩放大小: 427x240 (默认窗口, 界面尺寸2) 时为1
     *
     * @return 缩放大小
     */
    public static double getScale() {
        ScaledResolution scaledResolution = new ScaledResolution(Minecraft.func_71410_x());
        // Taking the smaller ratio keeps a 427×240 layout inside both dimensions. For example,
        // 640×240 gives min(1.499, 1.0) = 1.0, while 854×480 gives 2.0.
        return Math.min(scaledResolution.func_78327_c() / 427.0D, scaledResolution.func_78324_d() / 240.0D);
    }
}

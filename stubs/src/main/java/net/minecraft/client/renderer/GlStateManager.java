// Stand-in for Minecraft 1.12.2's GlStateManager: there is no GL context and no renderer is rebuilt, so each call does nothing.
package net.minecraft.client.renderer;

public class GlStateManager {
    /**
     * Neither this enum nor DestFactor gives its constants a GL value, unlike Minecraft's, where
     * each constant holds the GL blend factor it stands for.
     */
    public enum SourceFactor { ONE, SRC_ALPHA, ZERO }

    public enum DestFactor { ONE, ONE_MINUS_SRC_ALPHA, ZERO }

    public static void func_179094_E() {
    }

    public static void func_179121_F() {
    }

    public static void func_179098_w() {
    }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    public static void func_179141_d() {
    }

    public static void func_179126_j() {
    }

    public static void func_179097_i() {
    }

    public static void func_179145_e() {
    }

    public static void func_179140_f() {
    }

    public static void func_179132_a(boolean flagIn) {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }

    public static void func_179139_a(double x, double y, double z) {
    }

    public static void func_179152_a(float x, float y, float z) {
    }

    public static void func_179109_b(float x, float y, float z) {
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
    }

    public static void func_179144_i(int texture) {
    }

    public static void func_187401_a(SourceFactor srcFactor, DestFactor dstFactor) {
    }

    public static void func_187428_a(SourceFactor srcFactor, DestFactor dstFactor, SourceFactor srcFactorAlpha, DestFactor dstFactorAlpha) {
    }

    public static void func_187432_a(float x, float y, float z) {
    }
}

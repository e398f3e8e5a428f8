// Stand-in for the engine's 1.12 MathHelper: the helpers the code calls.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76133_a(double d) { return (float) Math.sqrt(d); }
    public static float func_76129_c(float f) { return (float) Math.sqrt(f); }
    public static int func_76141_d(float f) { return (int) Math.floor(f); }
    public static int func_76128_c(double d) { return (int) Math.floor(d); }
    public static int func_76123_f(float f) { return (int) Math.ceil(f); }
    public static int func_76143_f(double d) { return (int) Math.ceil(d); }
    /**
     * Exact here; the engine's sine and cosine come from a lookup table, so results differ
     * slightly.
     */
    public static float func_76126_a(float f) { return (float) Math.sin(f); }
    public static float func_76134_b(float f) { return (float) Math.cos(f); }
    public static int func_76125_a(int v, int min, int max) { return v < min ? min : Math.min(v, max); }
    public static float func_76131_a(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static double func_151237_a(double v, double min, double max) { return v < min ? min : Math.min(v, max); }

    public static float func_76142_g(float angle) {
        angle %= 360.0F;
        if (angle >= 180.0F) angle -= 360.0F;
        if (angle < -180.0F) angle += 360.0F;
        return angle;
    }

    public static double func_76138_g(double angle) {
        angle %= 360.0D;
        if (angle >= 180.0D) angle -= 360.0D;
        if (angle < -180.0D) angle += 360.0D;
        return angle;
    }
}

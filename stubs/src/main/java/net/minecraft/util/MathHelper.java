// Stand-in for the 1.7.10 engine's MathHelper (net.minecraft.util).
package net.minecraft.util;

public class MathHelper {
	/**
	 * Exact, unlike the engine's table-based sine and cosine.
	 */
	public static float func_76126_a(float v) { return (float) Math.sin(v); }
	public static float func_76134_b(float v) { return (float) Math.cos(v); }
	public static float func_76133_a(double v) { return (float) Math.sqrt(v); }
	public static int func_76128_c(double v) { return (int) Math.floor(v); }
	public static float func_76135_e(float v) { return Math.abs(v); }

	public static float func_76142_g(float angle) {
		angle %= 360.0F;
		if (angle >= 180.0F) angle -= 360.0F;
		if (angle < -180.0F) angle += 360.0F;
		return angle;
	}
}

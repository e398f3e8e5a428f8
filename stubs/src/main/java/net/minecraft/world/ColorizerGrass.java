// Stand-in for the engine's ColorizerGrass: a grass colour from temperature and rainfall.
package net.minecraft.world;

public class ColorizerGrass {
	public static int func_77480_a(double temperature, double rainfall) {
		// A formula here; the engine's reads the colour from the grass colour map.
		int g = (int) (Math.max(0, Math.min(1, temperature)) * 127 + 64), b = (int) (Math.max(0, Math.min(1, rainfall)) * 63);
		return 0x40 << 16 | g << 8 | b;
	}
}

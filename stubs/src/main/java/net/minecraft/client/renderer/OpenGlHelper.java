// Stand-in for the engine's OpenGlHelper: the lightmap texture unit (nothing draws).
package net.minecraft.client.renderer;

public class OpenGlHelper {
	public static int field_77476_b = 33985;

	public static void func_77475_a(int unit, float x, float y) {}
}

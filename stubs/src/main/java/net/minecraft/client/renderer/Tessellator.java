// Stand-in for the engine's Tessellator: the vertex buffer renderers draw into (nothing draws).
package net.minecraft.client.renderer;

public class Tessellator {
	public static final Tessellator instance = new Tessellator();
}

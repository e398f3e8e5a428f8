// Stand-in for the engine's TextureMap: a texture atlas (0 blocks, 1 items) that hands out icons.
package net.minecraft.client.renderer.texture;

public class TextureMap implements IIconRegister {
	private final int type;

	public TextureMap(int type) { this.type = type; }

	public int func_130086_a() { return type; }
}

// Stand-in for the engine's TextureManager: binds textures (nothing draws).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation texture) {}
}

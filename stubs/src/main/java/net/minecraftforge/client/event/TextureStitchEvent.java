// Stand-in for Forge's TextureStitchEvent (1.7.10): posted before and after a texture atlas is stitched.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.texture.TextureMap;

public class TextureStitchEvent extends cpw.mods.fml.common.eventhandler.Event {
	public final TextureMap map;

	public TextureStitchEvent(TextureMap map) { this.map = map; }

	public static class Pre extends TextureStitchEvent {
		public Pre(TextureMap map) { super(map); }
	}

	public static class Post extends TextureStitchEvent {
		public Post(TextureMap map) { super(map); }
	}
}

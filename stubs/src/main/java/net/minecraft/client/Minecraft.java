// Stand-in for the engine's Minecraft client: its texture manager and loaded world (nothing draws).
package net.minecraft.client;

import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final TextureManager textures = new TextureManager();
	/** The world the client shows; null until one is loaded. */
	public net.minecraft.world.World field_71441_e;

	public static Minecraft func_71410_x() { return INSTANCE; }

	public TextureManager func_110434_K() { return textures; }

	// 1.12: the client's player (null until one is set) and its item renderer.
	public net.minecraft.entity.player.EntityPlayer field_71439_g;
	private final net.minecraft.client.renderer.RenderItem renderItem = new net.minecraft.client.renderer.RenderItem();

	public net.minecraft.client.renderer.RenderItem func_175599_af() { return renderItem; }
}

// Stand-in for the engine's RenderSnowball: draws a thrown entity as its item's icon (nothing draws).
package net.minecraft.client.renderer.entity;

import net.minecraft.item.Item;

public class RenderSnowball extends Render {
	private final Item item;

	public RenderSnowball(Item item) { this.item = item; }
}

/*
 * Urn events for an ingredient stack and a slot index, in a cancelable Pre and a plain Post
 * variant. Both pass the tile up to UrnEvent.
 */
package nmd.primal.magnum.api.events;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

import nmd.primal.magnum.common.tiles.TileUrn;

public class UrnStorageEvent extends UrnEvent {

	private final ItemStack ingredient;
	private final int slot;

	protected UrnStorageEvent(TileUrn tile, ItemStack ingredient, int slot) {
		super(tile);
		this.ingredient = ingredient;
		this.slot = slot;
	}
	
	public ItemStack getIngredient() {
		return ingredient;
	}
	public int getSlot() {
		return slot;
	}
	
	@Cancelable
	public static class Pre extends UrnStorageEvent {
		public Pre(TileUrn tile, ItemStack ingredient, int slot) {
			super(tile, ingredient, slot);
		}
	}
	public static class Post extends UrnStorageEvent {
		public Post(TileUrn tile, ItemStack ingredient, int slot) {
			super(tile, ingredient, slot);
		}
	}

}

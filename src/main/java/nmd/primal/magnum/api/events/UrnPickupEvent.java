/*
 * Urn events for a player taking an item stack. They come in a cancelable Pre and a non-cancelable
 * Post phase that share the tile, stack and player.
 */
package nmd.primal.magnum.api.events;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

import nmd.primal.magnum.common.tiles.TileUrn;

public class UrnPickupEvent extends UrnEvent {

	private final ItemStack stack;
	private final EntityPlayer player;

	/**
	 * The tile goes to UrnEvent, and the stack and player are held here.
	 */
	protected UrnPickupEvent(TileUrn tile, ItemStack io, EntityPlayer player) {
		super(tile);
		this.stack = io;
		this.player = player;
	}
	
	public ItemStack getItemStack() {
		return stack;
	}
	public EntityPlayer getPlayer() {
		return player;
	}
	
	@Cancelable
	public static class Pre extends UrnPickupEvent {
		/**
		 * Takes the player before the stack but hands them to the protected constructor as stack,
		 * then player.
		 */
		public Pre(TileUrn tile, EntityPlayer player, ItemStack io) {
			super(tile, io, player);
		}
	}
	public static class Post extends UrnPickupEvent {
		public Post(TileUrn tile, EntityPlayer player, ItemStack io) {
			super(tile, io, player);
		}
	}

}

// Stand-in for the 1.7.10 loader's PlayerInteractEvent: a player's click, with its action, position and face.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class PlayerInteractEvent extends PlayerEvent {
	public enum Action { RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK }

	public final Action action;
	public final int x, y, z, face;
	public final World world;
	public Event.Result useBlock = Event.Result.DEFAULT, useItem = Event.Result.DEFAULT;

	/**
	 * A face of -1 leaves useBlock at DEFAULT in this stub; the loader's constructor sets it to
	 * DENY.
	 */
	public PlayerInteractEvent(EntityPlayer player, Action action, int x, int y, int z, int face, World world) {
		super(player);
		this.action = action;
		this.x = x;
		this.y = y;
		this.z = z;
		this.face = face;
		this.world = world;
	}
}

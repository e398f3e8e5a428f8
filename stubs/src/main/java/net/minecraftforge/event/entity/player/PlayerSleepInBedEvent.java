// Stand-in for the 1.7.10 loader's PlayerSleepInBedEvent: a player tries to sleep at a bed position.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerSleepInBedEvent extends PlayerEvent {
	public final int x, y, z;
	/** Set by a listener to refuse the sleep; null lets it go ahead. */
	public EntityPlayer.EnumStatus result;

	public PlayerSleepInBedEvent(EntityPlayer player, int x, int y, int z) {
		super(player);
		this.x = x;
		this.y = y;
		this.z = z;
	}
}

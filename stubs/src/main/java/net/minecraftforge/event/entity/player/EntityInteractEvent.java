// Stand-in for the 1.7.10 loader's EntityInteractEvent: a player right-clicks an entity.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class EntityInteractEvent extends PlayerEvent {
	public final Entity target;

	public EntityInteractEvent(EntityPlayer player, Entity target) {
		super(player);
		this.target = target;
	}
}

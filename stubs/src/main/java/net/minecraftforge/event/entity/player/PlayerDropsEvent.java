// Stand-in for the loaders' PlayerDropsEvent: the item entities a player's death drops.
package net.minecraftforge.event.entity.player;

import java.util.ArrayList;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class PlayerDropsEvent extends LivingDropsEvent {
	public final EntityPlayer entityPlayer;

	public PlayerDropsEvent(EntityPlayer player, DamageSource source, ArrayList<EntityItem> drops, boolean recentlyHit) {
		// The looting level is always 0 here; the loader takes it from a killing player.
		super(player, source, drops, 0, recentlyHit, 0);
		entityPlayer = player;
	}

	public EntityPlayer getEntityPlayer() { return entityPlayer; }
}

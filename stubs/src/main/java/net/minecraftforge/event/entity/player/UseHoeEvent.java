// Stand-in for the 1.7.10 loader's UseHoeEvent: a hoe used on a block; ALLOW damages the hoe, canceling stops it.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.HasResult;

@Cancelable
@HasResult
public class UseHoeEvent extends PlayerEvent {
	public final ItemStack current;
	public final World world;
	public final int x, y, z;

	public UseHoeEvent(EntityPlayer player, ItemStack current, World world, int x, int y, int z) {
		super(player);
		this.current = current;
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}
}

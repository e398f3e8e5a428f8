// Stand-in for the loaders' LivingSpawnEvent: spawn checks of a living entity; AllowDespawn decides despawning by result.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.HasResult;

public class LivingSpawnEvent extends LivingEvent {
	public final World world;
	public final float x, y, z;

	public LivingSpawnEvent(EntityLiving entity, World world, float x, float y, float z) {
		super(entity);
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }

	@HasResult
	public static class AllowDespawn extends LivingSpawnEvent {
		public AllowDespawn(EntityLiving entity) { super(entity, entity.field_70170_p, (float) entity.field_70165_t, (float) entity.field_70163_u, (float) entity.field_70161_v); }
	}
}

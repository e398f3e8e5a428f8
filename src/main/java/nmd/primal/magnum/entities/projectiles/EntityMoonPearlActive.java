package nmd.primal.magnum.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import nmd.primal.magnum.items.ModItems;

/**
 * A moon pearl charged under the full moon: it sends a struck player back to the overworld.
 */
public class EntityMoonPearlActive extends EntityNetherPearl {

	public EntityMoonPearlActive(World world) {
		super(world);
		// Set after super in both constructors, so it overrides any value the parent gave.
		destination = 0;
	}

	public EntityMoonPearlActive(World world, EntityLivingBase thrower) {
		super(world, thrower);
		destination = 0;
	}

	protected Item getPearl() {
		return ModItems.moonPearlActive;
	}
}

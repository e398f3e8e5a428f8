package nmd.primal.magnum.entities;

import net.minecraft.entity.item.EntityBoat;
import net.minecraft.world.World;

/**
 * The nether palm boat: a boat that does not burn, so it can be used on lava.
 */
public class EntityMagnumBoat extends EntityBoat {

	public EntityMagnumBoat(World world) {
		super(world);
		// Set in both constructors, so loaded and newly placed boats are both fireproof.
		field_70178_ae = true;
	}

	public EntityMagnumBoat(World world, double x, double y, double z) {
		super(world, x, y, z);
		field_70178_ae = true;
	}
}

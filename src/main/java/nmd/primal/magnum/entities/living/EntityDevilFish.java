package nmd.primal.magnum.entities.living;

import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.world.World;

/**
 * The devil fish: a squid that lava does not harm.
 */
public class EntityDevilFish extends EntitySquid {

	public EntityDevilFish(World world) {
		super(world);
		// This flag is the only change from the vanilla squid.
		field_70178_ae = true;
	}
}

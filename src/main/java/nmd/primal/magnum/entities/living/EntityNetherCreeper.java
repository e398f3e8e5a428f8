package nmd.primal.magnum.entities.living;

import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.world.World;

/**
 * A creeper of the Nether, which fire and lava do not harm.
 */
public class EntityNetherCreeper extends EntityCreeper {

	public EntityNetherCreeper(World world) {
		super(world);
		// This flag is the only change from the vanilla creeper.
		field_70178_ae = true;
	}
}

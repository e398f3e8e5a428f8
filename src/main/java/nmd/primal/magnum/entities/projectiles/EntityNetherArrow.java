package nmd.primal.magnum.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

/**
 * An arrow of nether materials, which fire and lava do not destroy.
 */
public class EntityNetherArrow extends EntityArrow {

	public EntityNetherArrow(World world) {
		super(world);
		// Set in both constructors, so shot and loaded arrows alike are fireproof.
		field_70178_ae = true;
	}

	public EntityNetherArrow(World world, EntityLivingBase shooter, float velocity) {
		super(world, shooter, velocity);
		field_70178_ae = true;
	}
}

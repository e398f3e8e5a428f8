package nmd.primal.magnum.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

/**
 * An arrow tipped with a burning torch: it flies alight, so it sets what it hits on fire.
 */
public class EntityTorchArrow extends EntityArrow {

	public EntityTorchArrow(World world) {
		super(world);
		// Both constructors call func_70015_d(100), so every torch arrow gets it however it is
		// built.
		func_70015_d(100);
	}

	public EntityTorchArrow(World world, EntityLivingBase shooter, float velocity) {
		super(world, shooter, velocity);
		func_70015_d(100);
	}
}

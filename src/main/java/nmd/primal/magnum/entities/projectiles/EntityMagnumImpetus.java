package nmd.primal.magnum.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The magnum impetus: bursts where it lands in a blast that flings and hurts what is near but
 * neither breaks blocks nor lights fires. It is used up.
 */
public class EntityMagnumImpetus extends EntityThrowable {

	public EntityMagnumImpetus(World world) {
		super(world);
	}

	public EntityMagnumImpetus(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!field_70170_p.field_72995_K) {
			// Only the server explodes and removes it, so there is one blast per throw. The two
			// false flags keep out fire and block damage.
			field_70170_p.func_72885_a(this, field_70165_t, field_70163_u, field_70161_v, 2.0F, false, false);
			func_70106_y();
		}
	}
}

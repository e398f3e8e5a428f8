package nmd.primal.magnum.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A thrown bottle of paraffin with a burning rag: it shatters in a small fiery burst that sets the
 * ground alight without breaking blocks.
 */
public class EntityParaffinCocktail extends EntityThrowable {

	public EntityParaffinCocktail(World world) {
		super(world);
	}

	public EntityParaffinCocktail(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!field_70170_p.field_72995_K) {
			field_70170_p.func_72908_a(field_70165_t, field_70163_u, field_70161_v, "random.glass", 1.0F, 1.0F);
			// The burst is centred where the bottle broke, with the bottle passed as its source.
			// It happens on any impact, entity or block, and the entity is removed right after.
			field_70170_p.func_72885_a(this, field_70165_t, field_70163_u, field_70161_v, 1.5F, true, false);
			func_70106_y();
		}
	}
}

package nmd.primal.magnum.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import nmd.primal.magnum.items.ModItems;

/**
 * A thrown moon pearl, before the altar has charged it: it does no harm, puffs on impact and is
 * always dropped back.
 */
public class EntityMoonPearl extends EntityThrowable {

	public EntityMoonPearl(World world) {
		super(world);
	}

	public EntityMoonPearl(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	/**
	 * Half the grind stone's 0.06, so it flies farther before landing.
	 */
	protected float func_70185_h() {
		return 0.03F;
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (hit.field_72308_g != null) {
			// no damage, but the hit still counts as the thrower's
			hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), 0.0F);
		}
		// The particles show on both sides. Only the server drops the pearl and removes the
		// entity, so exactly one pearl comes back.
		for (int i = 0; i < 8; ++i) {
			field_70170_p.func_72869_a("explode", field_70165_t, field_70163_u, field_70161_v, 0.0D, 0.0D, 0.0D);
		}
		if (!field_70170_p.field_72995_K) {
			field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, new ItemStack(ModItems.moonPearl)));
			func_70106_y();
		}
	}
}

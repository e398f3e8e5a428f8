/*
 * Handles the impact of a thrown infested egg. A struck entity takes a zero-damage blow credited
 * to the thrower, and the server may spawn an infested chick. Every side shows puffs, and only the
 * server removes the egg.
 */
package nmd.primal.magnum.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.infested.EntityInfestedChicken;

/**
 * A thrown infested egg: like an egg it breaks on impact, and one time in eight an infested chick
 * hatches from it.
 */
public class EntityInfestedEgg extends EntityThrowable {

	public EntityInfestedEgg(World world) {
		super(world);
	}

	public EntityInfestedEgg(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (hit.field_72308_g != null) {
			hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), 0.0F);
		}
		// nextInt(8) == 0 gives a one-in-eight chance, rolled only on the server so a single chick
		// appears.
		if (!field_70170_p.field_72995_K && field_70146_Z.nextInt(8) == 0) {
			EntityInfestedChicken chick = new EntityInfestedChicken(field_70170_p);
			// An age of -24000 makes the chicken a baby that grows up after that many ticks.
			chick.func_70873_a(-24000);
			chick.func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, 0.0F);
			field_70170_p.func_72838_d(chick);
		}
		for (int i = 0; i < 8; ++i) {
			field_70170_p.func_72869_a("snowballpoof", field_70165_t, field_70163_u, field_70161_v, 0.0D, 0.0D, 0.0D);
		}
		if (!field_70170_p.field_72995_K) {
			func_70106_y();
		}
	}
}

/*
 * Resolves a shard's impact. A struck entity takes 3 damage credited to the thrower, then the
 * server flips a coin to decide whether a shard item drops, and removes the projectile.
 */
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
 * A flung stone shard: 3 damage to what it hits, and one shard in two lands whole.
 */
public class EntityStoneShard extends EntityThrowable {

	public EntityStoneShard(World world) {
		super(world);
	}

	public EntityStoneShard(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (hit.field_72308_g != null) {
			hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), 3.0F);
		}
		if (!field_70170_p.field_72995_K) {
			// Only the server rolls and spawns, so clients never add a second item or remove the
			// shard on their own.
			if (field_70146_Z.nextInt(2) == 0) {
				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, new ItemStack(ModItems.stoneShard)));
			}
			func_70106_y();
		}
	}
}

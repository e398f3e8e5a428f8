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
 * A thrown grind stone: heavy, so it drops twice as fast as other throwables, hits for 5 and is
 * dropped back where it lands.
 */
public class EntityGrindStone extends EntityThrowable {

	public EntityGrindStone(World world) {
		super(world);
	}

	public EntityGrindStone(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	/**
	 * Returns 0.06 against the moon pearl's 0.03, so it drops twice as fast.
	 */
	protected float func_70185_h() {
		return 0.06F;
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (hit.field_72308_g != null) {
			hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), 5.0F);
		}
		// The hit is dealt on both sides, but only the server drops the stone and removes the
		// entity. That way the stone is returned once.
		if (!field_70170_p.field_72995_K) {
			field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, new ItemStack(ModItems.grindStone)));
			func_70106_y();
		}
	}
}

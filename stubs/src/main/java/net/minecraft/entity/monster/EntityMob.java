// Stand-in for the engine's EntityMob: a hostile creature with attack damage.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature {
	public EntityMob(World world) { super(world); }

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
	}

	/** Monsters prefer the dark: a spot brighter than half light weighs below zero. */
	@Override
	public float func_70783_a(int x, int y, int z) { return 0.5F - field_70170_p.func_72801_o(x, y, z); }

	/**
	 * Unlike the engine, the hit gives no knockback, enchantment bonus or fire.
	 */
	@Override
	public boolean func_70652_k(Entity target) {
		float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		return target.func_70097_a(DamageSource.func_76358_a(this), damage);
	}

	/** 1.12: monsters spawn in the dark: light at the position no more than a random 0-7. */
	protected boolean func_70814_o() {
		int x = net.minecraft.util.math.MathHelper.func_76128_c(field_70165_t), y = net.minecraft.util.math.MathHelper.func_76128_c(field_70163_u), z = net.minecraft.util.math.MathHelper.func_76128_c(field_70161_v);
		return field_70170_p.func_72957_l(x, y, z) <= field_70146_Z.nextInt(8);
	}
}

// Stand-in for the engine's EntityAITarget: a targeting task; keeps its target while it is alive and near.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public abstract class EntityAITarget extends EntityAIBase {
	protected final EntityCreature field_75299_d;
	protected final boolean shouldCheckSight;

	public EntityAITarget(EntityCreature owner, boolean checkSight) {
		field_75299_d = owner;
		shouldCheckSight = checkSight;
	}

	@Override
	public boolean func_75253_b() {
		EntityLivingBase target = field_75299_d.getAttackTarget();
		// Fixed 32 blocks; the engine uses follow range and sight.
		return target != null && target.func_70089_S() && field_75299_d.func_70068_e(target) < 32.0 * 32.0;
	}

	@Override
	public void func_75251_c() { field_75299_d.func_70624_b(null); }

	/** 1.12: how far the owner looks for targets, its follow range. */
	protected double func_111175_f() {
		net.minecraft.entity.ai.attributes.IAttributeInstance range = field_75299_d.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111265_b);
		return range == null ? 16.0D : range.func_111126_e();
	}
}

// Stand-in for the engine's EntityAIAttackOnCollide: walks to the attack target and strikes it within reach.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIAttackOnCollide extends EntityAIBase {
	private final EntityCreature attacker;
	private final double speed;
	private final Class<?> targetClass;
	private int cooldown;

	/**
	 * longMemory is ignored in this stub; in the engine it keeps the attacker pathing to a target
	 * it cannot see.
	 */
	public EntityAIAttackOnCollide(EntityCreature attacker, Class<?> targetClass, double speed, boolean longMemory) {
		this.attacker = attacker;
		this.targetClass = targetClass;
		this.speed = speed;
		func_75248_a(3);
	}

	public EntityAIAttackOnCollide(EntityCreature attacker, double speed, boolean longMemory) { this(attacker, null, speed, longMemory); }

	@Override
	public boolean func_75250_a() {
		EntityLivingBase target = attacker.getAttackTarget();
		return target != null && target.func_70089_S() && (targetClass == null || targetClass.isInstance(target));
	}

	@Override public void func_75251_c() { attacker.func_70661_as().func_75499_g(); }

	@Override
	public void func_75246_d() {
		EntityLivingBase target = attacker.getAttackTarget();
		if (target == null) return;
		attacker.func_70661_as().func_75492_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speed);
		if (cooldown > 0) cooldown--;
		double reach = attacker.field_70130_N * 2.0F * attacker.field_70130_N * 2.0F + target.field_70130_N;
		if (cooldown <= 0 && attacker.func_70068_e(target) <= reach) {
			cooldown = 20;
			attacker.func_71038_i();
			attacker.func_70652_k(target);
		}
	}
}

// Stand-in for the engine's EntityAIHurtByTarget: targets whoever hurt the owner.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIHurtByTarget extends EntityAITarget {
	/**
	 * callHelp is ignored; the engine alerts nearby same-class mobs.
	 */
	public EntityAIHurtByTarget(EntityCreature owner, boolean callHelp) {
		super(owner, false);
		func_75248_a(1);
	}

	/** 1.12: the classes whose members are not called to help are given too. */
	public EntityAIHurtByTarget(EntityCreature owner, boolean callHelp, Class<?>... excluded) { this(owner, callHelp); }

	@Override public boolean func_75250_a() { return field_75299_d.getAITarget() != null && field_75299_d.getAITarget().func_70089_S(); }

	@Override public void func_75249_e() { field_75299_d.func_70624_b(field_75299_d.getAITarget()); }
}

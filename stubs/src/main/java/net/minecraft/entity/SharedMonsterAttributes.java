// Stand-in for the engine's SharedMonsterAttributes: the common entity attributes.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

/**
 * Unlike the engine's class, no knockback resistance attribute is defined here.
 */
public class SharedMonsterAttributes {
	public static final IAttribute field_111267_a = new RangedAttribute("generic.maxHealth", 20.0, 0.0, Double.MAX_VALUE);
	public static final IAttribute field_111265_b = new RangedAttribute("generic.followRange", 32.0, 0.0, 2048.0);
	public static final IAttribute field_111263_d = new RangedAttribute("generic.movementSpeed", 0.7, 0.0, Double.MAX_VALUE);
	public static final IAttribute field_111264_e = new RangedAttribute("generic.attackDamage", 2.0, 0.0, Double.MAX_VALUE);
	public static final IAttribute field_188791_g = new RangedAttribute("generic.armor", 0.0, 0.0, 30.0);
}

// Stand-in for the engine's 1.12 EntityAIAttackMelee: walks to the attack target and strikes it within reach.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIAttackMelee extends EntityAIAttackOnCollide {
	public EntityAIAttackMelee(EntityCreature attacker, double speed, boolean longMemory) { super(attacker, speed, longMemory); }
}

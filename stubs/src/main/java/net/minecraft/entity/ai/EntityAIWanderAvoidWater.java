// Stand-in for the engine's 1.12 EntityAIWanderAvoidWater: wanders now and then.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/**
 * Water is not avoided here.
 */
public class EntityAIWanderAvoidWater extends EntityAIWander {
	public EntityAIWanderAvoidWater(EntityCreature entity, double speed) { super(entity, speed); }

	public EntityAIWanderAvoidWater(EntityCreature entity, double speed, float probability) { super(entity, speed); }
}

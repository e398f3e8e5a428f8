// Stand-in for the engine's EntityAITempt: an AI task of vanilla mobs; it never starts in the stand-in (nothing to look at or steer).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAITempt extends EntityAIBase {
	public EntityAITempt(EntityCreature entity, double speed, net.minecraft.item.Item item, boolean scaredByMovement) { func_75248_a(3); }

	@Override public boolean func_75250_a() { return false; }
}

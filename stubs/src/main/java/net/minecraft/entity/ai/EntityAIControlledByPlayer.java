// Stand-in for the engine's EntityAIControlledByPlayer: an AI task of vanilla mobs; it never starts in the stand-in (nothing to look at or steer).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIControlledByPlayer extends EntityAIBase {
	public EntityAIControlledByPlayer(EntityLiving entity, float maxSpeed) { func_75248_a(7); }

	@Override public boolean func_75250_a() { return false; }
}

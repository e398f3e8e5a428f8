// Stand-in for the engine's EntityAISwimming: an AI task of vanilla mobs; it never starts in the stand-in (nothing to look at or steer).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase {
	public EntityAISwimming(EntityLiving entity) { func_75248_a(4); }

	@Override public boolean func_75250_a() { return false; }
}

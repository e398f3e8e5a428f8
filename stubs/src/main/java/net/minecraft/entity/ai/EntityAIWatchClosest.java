// Stand-in for the engine's EntityAIWatchClosest: an AI task of vanilla mobs; it never starts in the stand-in (nothing to look at or steer).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
	public EntityAIWatchClosest(EntityLiving entity, Class<?> watched, float distance) { func_75248_a(2); }

	@Override public boolean func_75250_a() { return false; }
}

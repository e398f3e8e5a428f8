// Stand-in for the engine's EntityAILookIdle: an AI task of vanilla mobs; it never starts in the stand-in (nothing to look at or steer).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
	public EntityAILookIdle(EntityLiving entity) { func_75248_a(3); }

	@Override public boolean func_75250_a() { return false; }
}

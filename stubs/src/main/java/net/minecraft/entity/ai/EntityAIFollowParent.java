// Stand-in for the engine's EntityAIFollowParent: an AI task of vanilla mobs; it never starts in the stand-in (nothing to look at or steer).
package net.minecraft.entity.ai;

public class EntityAIFollowParent extends EntityAIBase {
	public EntityAIFollowParent(net.minecraft.entity.passive.EntityAnimal entity, double speed) { func_75248_a(0); }

	@Override public boolean func_75250_a() { return false; }
}

// Stand-in for the engine's EntityAIMate: an AI task of vanilla mobs; it never starts in the stand-in (nothing to look at or steer).
package net.minecraft.entity.ai;

public class EntityAIMate extends EntityAIBase {
	public EntityAIMate(net.minecraft.entity.passive.EntityAnimal entity, double speed) { func_75248_a(3); }

	@Override public boolean func_75250_a() { return false; }
}

// Stand-in for the engine's EntityAIMoveThroughVillage: walks through a village (the stand-in world has none, so it never runs).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIMoveThroughVillage extends EntityAIBase {
	public EntityAIMoveThroughVillage(EntityCreature entity, double speed, boolean nocturnal) { func_75248_a(1); }

	@Override public boolean func_75250_a() { return false; }
}

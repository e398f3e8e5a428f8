// Stand-in for the engine's EntityAIBreakDoor: breaks a door in the way (the stand-in world has no doors, so it never runs).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIBreakDoor extends EntityAIBase {
	public EntityAIBreakDoor(EntityLiving entity) { func_75248_a(1); }

	@Override public boolean func_75250_a() { return false; }
}

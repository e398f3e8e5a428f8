// Stand-in for the engine's EntityDamageSourceIndirect: damage dealt by one entity (an arrow) on behalf of another.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends DamageSource {
	public EntityDamageSourceIndirect(String type, Entity direct, Entity indirect) { super(type, indirect, direct); }
}

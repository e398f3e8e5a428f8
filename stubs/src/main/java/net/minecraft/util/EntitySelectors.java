// Stand-in for the engine's EntitySelectors: entity filters.
package net.minecraft.util;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;

public final class EntitySelectors {
	/** Alive, not riding and not ridden. */
	public static final Predicate<Entity> field_152785_b = e -> e != null && e.func_70089_S() && !e.func_184207_aI() && !e.func_184218_aH();

	private EntitySelectors() {}
}

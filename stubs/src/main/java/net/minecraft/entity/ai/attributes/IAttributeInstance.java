// Stand-in for the engine's IAttributeInstance: an attribute's base value and modifiers on one entity.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.UUID;

public interface IAttributeInstance {
	default IAttribute getAttribute() { return null; }
	default double getBaseValue() { return 0.0; }
	default void func_111128_a(double value) {}
	default AttributeModifier func_111127_a(UUID id) { return null; }
	default void func_111121_a(AttributeModifier modifier) {}
	default void func_111124_b(AttributeModifier modifier) {}
	default Collection<AttributeModifier> getModifiers() { return java.util.List.of(); }
	default double func_111126_e() { return getBaseValue(); }
}

// Stand-in for the engine's ModifiableAttributeInstance: applies additive, scaled-base and multiplying modifiers in that order.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
	private final IAttribute attribute;
	private double base;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public ModifiableAttributeInstance(IAttribute attribute) {
		this.attribute = attribute;
		this.base = attribute.getDefaultValue();
	}

	@Override public IAttribute getAttribute() { return attribute; }
	@Override public double getBaseValue() { return base; }
	@Override public void func_111128_a(double value) { base = value; }
	@Override public AttributeModifier func_111127_a(UUID id) { return modifiers.get(id); }

	@Override public void func_111121_a(AttributeModifier modifier) {
		if (modifiers.containsKey(modifier.getID())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiers.put(modifier.getID(), modifier);
	}

	@Override public void func_111124_b(AttributeModifier modifier) { modifiers.remove(modifier.getID()); }
	@Override public Collection<AttributeModifier> getModifiers() { return new ArrayList<>(modifiers.values()); }

	@Override public double func_111126_e() {
		double value = base;
		for (AttributeModifier m : modifiers.values()) if (m.getOperation() == 0) value += m.getAmount();
		double result = value;
		for (AttributeModifier m : modifiers.values()) if (m.getOperation() == 1) result += value * m.getAmount();
		for (AttributeModifier m : modifiers.values()) if (m.getOperation() == 2) result *= 1.0 + m.getAmount();
		return attribute.clampValue(result);
	}
}

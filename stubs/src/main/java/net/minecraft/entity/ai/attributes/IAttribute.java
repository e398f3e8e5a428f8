// Stand-in for the engine's IAttribute: a named entity attribute with a default value.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	default String func_111108_a() { return ""; }
	default double getDefaultValue() { return 0.0; }
	default double clampValue(double value) { return value; }
}

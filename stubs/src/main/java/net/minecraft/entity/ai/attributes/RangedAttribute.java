// Stand-in for the engine's RangedAttribute: an attribute clamped between a minimum and a maximum.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute extends BaseAttribute {
	private final double min, max;
	private String description;

	/**
	 * The engine requires min <= default <= max.
	 */
	public RangedAttribute(String name, double defaultValue, double min, double max) {
		super(name, defaultValue);
		this.min = min;
		this.max = max;
	}

	public RangedAttribute func_111117_a(String description) {
		this.description = description;
		return this;
	}

	@Override public double clampValue(double value) { return Math.max(min, Math.min(max, value)); }
}

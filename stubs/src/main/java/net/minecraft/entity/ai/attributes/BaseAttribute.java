// Stand-in for the engine's BaseAttribute: name and default value.
package net.minecraft.entity.ai.attributes;

public abstract class BaseAttribute implements IAttribute {
	private final String name;
	private final double defaultValue;
	private boolean shouldWatch;

	protected BaseAttribute(String name, double defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}

	@Override public String func_111108_a() { return name; }
	@Override public double getDefaultValue() { return defaultValue; }

	/**
	 * Unlike the engine, this stub never reads the watch flag.
	 */
	public BaseAttribute func_111112_a(boolean watch) {
		shouldWatch = watch;
		return this;
	}
}

// Stand-in for Forge's config Property: one typed value (or list) of a configuration category.
package net.minecraftforge.common.config;

public class Property {
	public enum Type { STRING, INTEGER, BOOLEAN, DOUBLE }

	private final String name;
	private final Type type;
	private String value;
	private String[] values;
	public String comment = "";

	public Property(String name, String value, Type type) {
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public Property(String name, String[] values, Type type) {
		this.name = name;
		this.values = values.clone();
		this.type = type;
	}

	public String getName() { return name; }
	public Type getType() { return type; }
	public boolean isList() { return values != null; }

	public String getString() { return value; }
	public String[] getStringList() { return values == null ? new String[0] : values.clone(); }

	public int getInt() { return getInt(0); }

	public int getInt(int fallback) {
		try {
			return Integer.parseInt(value.trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	public double getDouble(double fallback) {
		try {
			return Double.parseDouble(value.trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	public double getDouble() { return getDouble(0.0); }

	public boolean getBoolean(boolean fallback) {
		if ("true".equalsIgnoreCase(value)) return true;
		if ("false".equalsIgnoreCase(value)) return false;
		return fallback;
	}

	public boolean getBoolean() { return getBoolean(false); }

	public void set(String v) { value = v; }
	public void set(int v) { value = Integer.toString(v); }
	public void set(boolean v) { value = Boolean.toString(v); }
	public void set(double v) { value = Double.toString(v); }
	public void set(String[] v) { values = v.clone(); }
}

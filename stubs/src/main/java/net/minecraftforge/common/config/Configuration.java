// Stand-in for Forge's Configuration: categories of typed properties, read from and written to a real text file in
// Forge's layout (category { T:name=value }, lists as name < ... >). Values missing from the file take their default
// and are written on save.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
	public static final String CATEGORY_GENERAL = "general";

	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
		load();
	}

	public File getConfigFile() { return file; }

	public boolean hasChanged() { return changed; }

	public void load() {
		categories.clear();
		changed = false;
		if (file == null || !file.exists()) return;
		try {
			List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
			String category = null;
			for (int i = 0; i < lines.size(); i++) {
				String line = lines.get(i).trim();
				if (line.isEmpty() || line.startsWith("#")) continue;
				if (line.endsWith("{")) {
					category = line.substring(0, line.length() - 1).trim().replace("\"", "");
					categories.computeIfAbsent(category, k -> new LinkedHashMap<>());
				} else if (line.equals("}")) category = null;
				else if (category != null && line.length() > 2 && line.charAt(1) == ':') {
					Property.Type type = typeOf(line.charAt(0));
					String rest = line.substring(2);
					if (rest.endsWith("<")) {
						String name = rest.substring(0, rest.length() - 1).trim().replace("\"", "");
						List<String> values = new ArrayList<>();
						while (++i < lines.size() && !lines.get(i).trim().equals(">")) values.add(lines.get(i).trim());
						categories.get(category).put(name, new Property(name, values.toArray(new String[0]), type));
					} else {
						int eq = rest.indexOf('=');
						if (eq < 0) continue;
						String name = rest.substring(0, eq).trim().replace("\"", "");
						categories.get(category).put(name, new Property(name, rest.substring(eq + 1), type));
					}
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + file, e);
		}
	}

	private static Property.Type typeOf(char c) {
		return switch (c) {
			case 'I' -> Property.Type.INTEGER;
			case 'B' -> Property.Type.BOOLEAN;
			case 'D' -> Property.Type.DOUBLE;
			// Only four type letters are known here; any other letter, such as Forge's C or M,
			// loads as a string property.
			default -> Property.Type.STRING;
		};
	}

	private static char code(Property.Type type) {
		return switch (type) {
			case INTEGER -> 'I';
			case BOOLEAN -> 'B';
			case DOUBLE -> 'D';
			default -> 'S';
		};
	}

	public void save() {
		if (file == null) return;
		StringBuilder out = new StringBuilder("# Configuration file\n\n");
		for (Map.Entry<String, Map<String, Property>> c : categories.entrySet()) {
			out.append(c.getKey()).append(" {\n");
			for (Property p : c.getValue().values()) {
				if (!p.comment.isEmpty()) out.append("    # ").append(p.comment.replace("\n", "\n    # ")).append('\n');
				out.append("    ").append(code(p.getType())).append(':').append(p.getName());
				if (p.isList()) {
					out.append(" <\n");
					for (String v : p.getStringList()) out.append("        ").append(v).append('\n');
					out.append("     >\n\n");
				} else out.append('=').append(p.getString()).append("\n\n");
			}
			out.append("}\n\n");
		}
		try {
			if (file.getParentFile() != null) file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), out, StandardCharsets.UTF_8);
			changed = false;
		} catch (IOException e) {
			throw new IllegalStateException("cannot write " + file, e);
		}
	}

	private Property property(String category, String key, String value, String[] values, Property.Type type, String comment) {
		Map<String, Property> props = categories.computeIfAbsent(category.toLowerCase(), k -> new LinkedHashMap<>());
		Property p = props.get(key);
		if (p == null || p.isList() != (values != null)) {
			p = values != null ? new Property(key, values, type) : new Property(key, value, type);
			props.put(key, p);
			changed = true;
		}
		if (comment != null) p.comment = comment;
		return p;
	}

	public Property get(String category, String key, String value, String comment) { return property(category, key, value, null, Property.Type.STRING, comment); }
	public Property get(String category, String key, String value) { return get(category, key, value, null); }
	public Property get(String category, String key, int value, String comment) { return property(category, key, Integer.toString(value), null, Property.Type.INTEGER, comment); }
	public Property get(String category, String key, int value) { return get(category, key, value, null); }
	public Property get(String category, String key, boolean value, String comment) { return property(category, key, Boolean.toString(value), null, Property.Type.BOOLEAN, comment); }
	public Property get(String category, String key, boolean value) { return get(category, key, value, null); }
	public Property get(String category, String key, double value, String comment) { return property(category, key, Double.toString(value), null, Property.Type.DOUBLE, comment); }
	public Property get(String category, String key, double value) { return get(category, key, value, null); }
	public Property get(String category, String key, String[] values, String comment) { return property(category, key, null, values, Property.Type.STRING, comment); }
	public Property get(String category, String key, String[] values) { return get(category, key, values, null); }

	public boolean getBoolean(String name, String category, boolean value, String comment) {
		return get(category, name, value, comment + " [default: " + value + "]").getBoolean(value);
	}

	public int getInt(String name, String category, int value, int min, int max, String comment) {
		Property p = get(category, name, value, comment + " [range: " + min + " ~ " + max + ", default: " + value + "]");
		return Math.max(min, Math.min(max, p.getInt(value)));
	}

	public String getString(String name, String category, String value, String comment) {
		return get(category, name, value, comment + " [default: " + value + "]").getString();
	}

	public String[] getStringList(String name, String category, String[] values, String comment) {
		return get(category, name, values, comment).getStringList();
	}

	public boolean hasCategory(String category) { return categories.containsKey(category.toLowerCase()); }
}

// Stand-in for the engine's RegistryNamespaced: objects by name and by numeric id.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class RegistryNamespaced {
	private final Map<String, Object> byName = new HashMap<>();
	private final Map<Object, String> names = new IdentityHashMap<>();
	private final List<Object> byId = new ArrayList<>();

	/** Id 0 stays for "minecraft:air", as in the engine: empty until air registers (items: always empty). */
	public RegistryNamespaced() { byId.add(null); }

	/** Adds an object under a name ("minecraft:" when no domain is given); returns its id. */
	public int register(String name, Object value) {
		String full = name.indexOf(':') < 0 ? "minecraft:" + name : name;
		byName.put(full, value);
		names.put(value, full);
		if (full.equals("minecraft:air") && byId.get(0) == null) {
			byId.set(0, value);
			return 0;
		}
		byId.add(value);
		return byId.size() - 1;
	}

	public String func_148750_c(Object value) { return names.get(value); }

	public Object byName(String name) { return byName.get(name.indexOf(':') < 0 ? "minecraft:" + name : name); }

	public Object byId(int id) { return id >= 0 && id < byId.size() ? byId.get(id) : null; }

	public int idOf(Object value) { return value == null ? -1 : byId.indexOf(value); }

	public boolean contains(String name) { return byName(name) != null; }
}

// Stand-in for the engine's dispenser registry: behaviours by item, a default for the rest.
package net.minecraft.dispenser;

import java.util.IdentityHashMap;
import java.util.Map;

public class RegistryDefaulted {
	private final Map<Object, Object> values = new IdentityHashMap<>();
	private final Object fallback;

	public RegistryDefaulted(Object fallback) { this.fallback = fallback; }

	public void func_82595_a(Object key, Object value) { values.put(key, value); }

	public Object func_82594_a(Object key) { return values.getOrDefault(key, fallback); }

	public boolean containsKey(Object key) { return values.containsKey(key); }
}

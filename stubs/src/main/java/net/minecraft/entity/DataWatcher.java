// Stand-in for the 1.7.10 engine's DataWatcher: an entity's synced values by id (nothing is synced). It is also the
// 1.12 EntityDataManager, since both versions name the entity's field field_70180_af.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher extends net.minecraft.network.datasync.EntityDataManager {
	private final Map<Integer, Object> values = new HashMap<>();

	/**
	 * Ids above 31 are accepted here; the engine rejects them as too big.
	 */
	public void func_75682_a(int id, Object value) {
		if (values.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		values.put(id, value);
	}

	public void func_75692_b(int id, Object value) { values.put(id, value); }

	public byte func_75683_a(int id) { return values.get(id) instanceof Number n ? n.byteValue() : 0; }

	public Object get(int id) { return values.get(id); }
}

// Stand-in for the engine's EntityDataManager: an entity's synced values by key. Keys are numbered per entity class
// after those of its superclasses; a changed value is reported to the entity (nothing is sent).
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
    private final Map<Integer, Object> entries = new HashMap<>();
    private Entity entity;

    public EntityDataManager() {}

    public EntityDataManager(Entity entity) { this.entity = entity; }

    /** The owner told of changes. */
    public void bind(Entity owner) { entity = owner; }

    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> type, DataSerializer<T> serializer) {
        int id = NEXT_ID.containsKey(type) ? NEXT_ID.get(type) + 1 : nextOfSuper(type);
        if (id > 254) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        NEXT_ID.put(type, id);
        return serializer.func_187161_a(id);
    }

    private static int nextOfSuper(Class<?> type) {
        for (Class<?> c = type.getSuperclass(); c != null; c = c.getSuperclass())
            if (NEXT_ID.containsKey(c)) return NEXT_ID.get(c) + 1;
        return 0;
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        // Unlike the 1.12 engine, this stub does not reject an id above 254 or check that the
        // serializer is registered; only a repeated id throws.
        if (entries.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
        entries.put(key.func_187155_a(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!entries.containsKey(key.func_187155_a())) throw new NullPointerException("No data value with id " + key.func_187155_a());
        return (T) entries.get(key.func_187155_a());
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        if (!entries.containsKey(key.func_187155_a())) throw new NullPointerException("No data value with id " + key.func_187155_a());
        Object old = entries.put(key.func_187155_a(), value);
        if (entity != null && !java.util.Objects.equals(old, value)) entity.func_184206_a(key);
    }

    /**
     * The engine's func_187217_b only marks the entry for resending, and throws for an unknown
     * key; this stub skips the key check and tells the bound entity instead.
     */
    public <T> void func_187217_b(DataParameter<T> key) { if (entity != null) entity.func_184206_a(key); }
}

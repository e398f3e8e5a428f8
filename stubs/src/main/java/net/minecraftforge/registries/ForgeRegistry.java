// Stand-in for the 1.12 loader's ForgeRegistry: entries by name in registration order; each registration is recorded
// for the host's report under the registry's kind.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> type;
    private final String kind;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    ForgeRegistry(ResourceLocation name, Class<V> type, String kind) {
        this.name = name;
        this.type = type;
        this.kind = kind;
    }

    @Override public ResourceLocation getRegistryName() { return name; }
    @Override public Class<V> getRegistrySuperType() { return type; }

    @Override
    public void register(V value) {
        if (value == null) throw new NullPointerException("Can't add null-object to the registry " + name);
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
        V old = entries.get(key);
        // The same object registered again is ignored silently here; Forge's registry logs a
        // warning, and in registries that allow overrides it accepts a different object under a
        // taken name instead of throwing.
        if (old == value) return;
        if (old != null) throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + old + " and " + value);
        entries.put(key, value);
        standin.Registered.add(kind, key.toString());
    }

    @Override public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }
    @Override public boolean containsValue(V value) { return entries.containsValue(value); }
    /**
     * A missing name gives null here; Forge's registry returns its default value where one is set,
     * such as air for blocks.
     */
    @Override public V getValue(ResourceLocation key) { return entries.get(key); }

    @Override
    public ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> e : entries.entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }

    @Override public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(entries.keySet()); }
    @Override public Collection<V> getValuesCollection() { return Collections.unmodifiableCollection(entries.values()); }
    @Override public Set<Map.Entry<ResourceLocation, V>> getEntries() { return Collections.unmodifiableSet(entries.entrySet()); }
    @Override public Iterator<V> iterator() { return getValuesCollection().iterator(); }
}

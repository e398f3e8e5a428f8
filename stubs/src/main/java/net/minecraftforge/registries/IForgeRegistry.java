// Stand-in for the 1.12 loader's IForgeRegistry: named entries of one type.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V> {
    ResourceLocation getRegistryName();

    Class<V> getRegistrySuperType();

    void register(V value);

    @SuppressWarnings("unchecked")
    default void registerAll(V... values) { for (V v : values) register(v); }

    boolean containsKey(ResourceLocation key);

    boolean containsValue(V value);

    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    Set<ResourceLocation> getKeys();

    Collection<V> getValuesCollection();

    default List<V> getValues() { return List.copyOf(getValuesCollection()); }

    Set<Map.Entry<ResourceLocation, V>> getEntries();
}

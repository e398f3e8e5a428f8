// Stand-in for the engine's BlockStateContainer: every combination of a block's property values, made once; a state
// changed by withProperty is the one shared state of that combination.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final Block block;
    private final List<IProperty<?>> properties;
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new LinkedHashMap<>();

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        // Properties keep the order they are given in, while the engine's container orders them by
        // name and rejects duplicate or badly formed names.
        this.properties = List.of(properties);
        List<Map<IProperty<?>, Comparable<?>>> all = new ArrayList<>();
        all.add(new LinkedHashMap<>());
        for (IProperty<?> p : properties) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> m : all)
                for (Comparable<?> v : p.func_177700_c()) {
                    Map<IProperty<?>, Comparable<?>> n = new LinkedHashMap<>(m);
                    n.put(p, v);
                    next.add(n);
                }
            all = next;
        }
        for (Map<IProperty<?>, Comparable<?>> m : all) states.put(m, new StateImplementation(Collections.unmodifiableMap(m)));
    }

    public Block func_177622_c() { return block; }
    public Collection<IProperty<?>> func_177623_d() { return properties; }
    public List<IBlockState> func_177619_a() { return List.copyOf(states.values()); }
    public IBlockState func_177621_b() { return states.values().iterator().next(); }

    public class StateImplementation implements IBlockState {
        private final Map<IProperty<?>, Comparable<?>> values;

        protected StateImplementation(Map<IProperty<?>, Comparable<?>> values) { this.values = values; }

        @Override public Block func_177230_c() { return block; }
        @Override public Collection<IProperty<?>> func_177227_a() { return properties; }
        @Override public Map<IProperty<?>, Comparable<?>> func_177228_b() { return values; }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> v = values.get(property);
            if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
            return property.func_177699_b().cast(v);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
            if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
            Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(values);
            m.put(property, value);
            return states.get(m);
        }

        @Override
        public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
            List<T> all = new ArrayList<>(property.func_177700_c());
            return func_177226_a(property, all.get((all.indexOf(func_177229_b(property)) + 1) % all.size()));
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder(String.valueOf(block.getRegistryName() == null ? block : block.getRegistryName()));
            if (values.isEmpty()) return out.toString();
            out.append('[');
            // Each value is printed with its own toString, where the engine prints the name its
            // property gives that value.
            for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) out.append(e.getKey().func_177701_a()).append('=').append(e.getValue()).append(',');
            out.setCharAt(out.length() - 1, ']');
            return out.toString();
        }
    }
}

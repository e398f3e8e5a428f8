// Stand-in for the engine's PropertyEnum: a property over (some of) an enum's values, named by IStringSerializable.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
    private final List<T> allowed;

    protected PropertyEnum(String name, Class<T> type, Collection<T> allowed) {
        super(name, type);
        // The engine keeps a set and throws when two values share a name, while this list keeps
        // duplicates and checks no names.
        this.allowed = List.copyOf(allowed);
    }

    @Override public Collection<T> func_177700_c() { return allowed; }
    @Override public String func_177702_a(T value) { return value.func_176610_l(); }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> type) {
        return func_177708_a(name, type, Predicates.alwaysTrue());
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177708_a(String name, Class<T> type, Predicate<T> filter) {
        List<T> values = new ArrayList<>();
        for (T v : type.getEnumConstants()) if (filter.apply(v)) values.add(v);
        return new PropertyEnum<>(name, type, values);
    }

    @SafeVarargs
    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177706_a(String name, Class<T> type, T... values) {
        return new PropertyEnum<>(name, type, Arrays.asList(values));
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177707_a(String name, Class<T> type, Collection<T> values) {
        return new PropertyEnum<>(name, type, values);
    }
}

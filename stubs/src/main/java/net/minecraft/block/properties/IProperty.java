// Stand-in for the engine's IProperty: a named block state property with its allowed values.
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.base.Optional;

public interface IProperty<T extends Comparable<T>> {
    String func_177701_a();

    Collection<T> func_177700_c();

    Class<T> func_177699_b();

    String func_177702_a(T value);

    default Optional<T> func_185929_b(String name) {
        for (T v : func_177700_c()) if (func_177702_a(v).equals(name)) return Optional.of(v);
        return Optional.absent();
    }
}

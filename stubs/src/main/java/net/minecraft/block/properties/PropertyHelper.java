// Stand-in for the engine's PropertyHelper: the name and value class shared by the property kinds.
package net.minecraft.block.properties;

/**
 * No equals or hashCode here, so properties match by identity; the engine's compare by name and
 * value class.
 */
public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final Class<T> valueClass;

    protected PropertyHelper(String name, Class<T> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    @Override public String func_177701_a() { return name; }
    @Override public Class<T> func_177699_b() { return valueClass; }
    @Override public String toString() { return name + "=" + func_177700_c(); }
}

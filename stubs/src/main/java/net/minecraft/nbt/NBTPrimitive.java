// Stand-in for the engine's NBTPrimitive: a number tag read as any number type.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
    protected abstract Number value();

    public long func_150291_c() { return value().longValue(); }
    /**
     * Truncates, so a double of -1.5 gives -1 here but -2 in the engine, which floors.
     */
    public int func_150287_d() { return value().intValue(); }
    public short func_150289_e() { return value().shortValue(); }
    public byte func_150290_f() { return value().byteValue(); }
    public double func_150286_g() { return value().doubleValue(); }
    public float func_150288_h() { return value().floatValue(); }

    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((NBTPrimitive) o).value().equals(value()); }
    @Override public int hashCode() { return value().hashCode(); }
    @Override public String toString() { return String.valueOf(value()); }
}

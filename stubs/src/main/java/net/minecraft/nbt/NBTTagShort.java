// Stand-in for the engine's NBTTagShort: a short tag.
package net.minecraft.nbt;

public class NBTTagShort extends NBTPrimitive {
    private final short data;

    public NBTTagShort(short data) { this.data = data; }

    @Override protected Number value() { return data; }
    @Override public byte func_74732_a() { return 2; }
    @Override public NBTBase func_74737_b() { return new NBTTagShort(data); }
}

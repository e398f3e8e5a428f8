// Stand-in for the engine's NBTTagString: a string tag.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    private final String data;

    /**
     * Takes null here; the engine's string tag rejects null.
     */
    public NBTTagString(String data) { this.data = data; }

    public String func_150285_a_() { return data; }
    @Override public byte func_74732_a() { return 8; }
    @Override public NBTBase func_74737_b() { return new NBTTagString(data); }
    @Override public boolean equals(Object o) { return o instanceof NBTTagString s && s.data.equals(data); }
    @Override public int hashCode() { return data.hashCode(); }
    @Override public String toString() { return '"' + data + '"'; }
}

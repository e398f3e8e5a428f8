// Stand-in for the engine's NBTTagCompound: named tags with typed getters that default when a key is absent.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> tags = new LinkedHashMap<>();

    public void func_74782_a(String key, NBTBase tag) { tags.put(key, tag); }
    public void func_74774_a(String key, byte v) { tags.put(key, new NBTTagByte(v)); }
    public void func_74777_a(String key, short v) { tags.put(key, new NBTTagShort(v)); }
    public void func_74768_a(String key, int v) { tags.put(key, new NBTTagInt(v)); }
    public void func_74772_a(String key, long v) { tags.put(key, new NBTTagLong(v)); }
    public void func_74776_a(String key, float v) { tags.put(key, new NBTTagFloat(v)); }
    public void func_74780_a(String key, double v) { tags.put(key, new NBTTagDouble(v)); }
    public void func_74778_a(String key, String v) { tags.put(key, new NBTTagString(v)); }
    public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }

    public void func_186854_a(String key, UUID id) {
        func_74772_a(key + "Most", id.getMostSignificantBits());
        func_74772_a(key + "Least", id.getLeastSignificantBits());
    }

    public UUID func_186857_a(String key) { return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least")); }
    public boolean func_186855_b(String key) { return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99); }

    public NBTBase func_74781_a(String key) { return tags.get(key); }
    public boolean func_74764_b(String key) { return tags.containsKey(key); }

    /** Type 99 stands for any number. */
    public boolean func_150297_b(String key, int type) {
        NBTBase t = tags.get(key);
        return t != null && (t.func_74732_a() == type || type == 99 && t instanceof NBTPrimitive);
    }

    public byte func_74732_a(String key) { return tags.get(key) == null ? 0 : tags.get(key).func_74732_a(); }
    public Set<String> func_150296_c() { return tags.keySet(); }
    public void func_82580_o(String key) { tags.remove(key); }

    private NBTPrimitive number(String key) { return tags.get(key) instanceof NBTPrimitive p ? p : new NBTTagByte((byte) 0); }

    public byte func_74771_c(String key) { return number(key).func_150290_f(); }
    public short func_74765_d(String key) { return number(key).func_150289_e(); }
    public int func_74762_e(String key) { return number(key).func_150287_d(); }
    public long func_74763_f(String key) { return number(key).func_150291_c(); }
    public float func_74760_g(String key) { return number(key).func_150288_h(); }
    public double func_74769_h(String key) { return number(key).func_150286_g(); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
    public String func_74779_i(String key) { return tags.get(key) instanceof NBTTagString s ? s.func_150285_a_() : ""; }
    public NBTTagCompound func_74775_l(String key) { return tags.get(key) instanceof NBTTagCompound c ? c : new NBTTagCompound(); }

    public NBTTagList func_150295_c(String key, int type) {
        return tags.get(key) instanceof NBTTagList l && (l.func_74745_c() == 0 || l.func_150303_d() == type) ? l : new NBTTagList();
    }

    public void func_179237_a(NBTTagCompound other) {
        for (Map.Entry<String, NBTBase> e : other.tags.entrySet()) {
            if (e.getValue() instanceof NBTTagCompound c && tags.get(e.getKey()) instanceof NBTTagCompound mine) mine.func_179237_a(c);
            else tags.put(e.getKey(), e.getValue().func_74737_b());
        }
    }

    @Override public boolean func_82582_d() { return tags.isEmpty(); }
    @Override public byte func_74732_a() { return 10; }

    @Override public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) copy.tags.put(e.getKey(), e.getValue().func_74737_b());
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof NBTTagCompound c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    /**
     * Prints Java map form, such as {a=1}; the engine prints tag syntax with type suffixes, such
     * as {a:1b}.
     */
    @Override public String toString() { return tags.toString(); }
}

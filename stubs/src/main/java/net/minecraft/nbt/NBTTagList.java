// Stand-in for the engine's NBTTagList: an ordered list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<>();

    /**
     * Adds a tag of any type; the engine rejects a tag whose type differs from the list's type.
     */
    public void func_74742_a(NBTBase tag) { tags.add(tag); }
    public int func_74745_c() { return tags.size(); }
    public NBTBase func_179238_g(int i) { return i >= 0 && i < tags.size() ? tags.get(i) : new NBTTagCompound(); }
    public NBTTagCompound func_150305_b(int i) { return func_179238_g(i) instanceof NBTTagCompound c ? c : new NBTTagCompound(); }
    public String func_150307_f(int i) { return func_179238_g(i) instanceof NBTTagString s ? s.func_150285_a_() : ""; }
    public NBTBase func_74744_a(int i) { return tags.remove(i); }
    public void func_150304_a(int i, NBTBase tag) { tags.set(i, tag); }
    public int func_150303_d() { return tags.isEmpty() ? 0 : tags.get(0).func_74732_a(); }
    @Override public boolean func_82582_d() { return tags.isEmpty(); }
    @Override public byte func_74732_a() { return 9; }

    @Override public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase t : tags) copy.func_74742_a(t.func_74737_b());
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof NBTTagList l && l.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() { return tags.toString(); }
}

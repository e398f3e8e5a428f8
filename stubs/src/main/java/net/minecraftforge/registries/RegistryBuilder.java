// Stand-in for the 1.12 loader's RegistryBuilder: makes a custom registry (its registrations are recorded under its name).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public class RegistryBuilder<T extends IForgeRegistryEntry<T>> {
    private ResourceLocation name;
    private Class<T> type;

    public RegistryBuilder<T> setName(ResourceLocation name) { this.name = name; return this; }
    public RegistryBuilder<T> setType(Class<T> type) { this.type = type; return this; }
    /**
     * In this stub these four ignore their settings, which the loader's builder keeps.
     */
    public RegistryBuilder<T> setIDRange(int min, int max) { return this; }
    public RegistryBuilder<T> setMaxID(int max) { return this; }
    public RegistryBuilder<T> disableSaving() { return this; }
    public RegistryBuilder<T> allowModification() { return this; }

    public IForgeRegistry<T> create() { return GameData.createRegistry(name, type, name.toString()); }
}

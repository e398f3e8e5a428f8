// Stand-in for the 1.12 loader's EntityEntryBuilder: collects an entity's class, id, name, egg, tracking and spawns.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public final class EntityEntryBuilder<E extends Entity> {
    private Class<? extends E> entity;
    private ResourceLocation id;
    private int network = -1, eggPrimary = -1, eggSecondary = -1;
    private String name;
    private final List<Runnable> spawns = new ArrayList<>();

    private EntityEntryBuilder() {}

    public static <E extends Entity> EntityEntryBuilder<E> create() { return new EntityEntryBuilder<>(); }

    @SuppressWarnings("unchecked")
    public <T extends E> EntityEntryBuilder<T> entity(Class<T> type) {
        this.entity = type;
        return (EntityEntryBuilder<T>) this;
    }

    public EntityEntryBuilder<E> id(ResourceLocation id, int network) {
        this.id = id;
        this.network = network;
        return this;
    }

    public EntityEntryBuilder<E> id(String id, int network) { return id(new ResourceLocation(id), network); }

    public EntityEntryBuilder<E> name(String name) {
        this.name = name;
        return this;
    }

    public EntityEntryBuilder<E> egg(int primary, int secondary) {
        eggPrimary = primary;
        eggSecondary = secondary;
        return this;
    }

    /**
     * Tracking settings are ignored here; the loader keeps them for the entity's network tracking.
     */
    public EntityEntryBuilder<E> tracker(int range, int updateFrequency, boolean sendVelocityUpdates) { return this; }

    @SuppressWarnings("unchecked")
    public EntityEntryBuilder<E> spawn(EnumCreatureType type, int weight, int min, int max, Biome... biomes) {
        spawns.add(() -> EntityRegistry.addSpawn((Class<? extends EntityLiving>) entity, weight, min, max, type, biomes));
        return this;
    }

    public EntityEntry build() {
        if (entity == null || id == null || name == null) throw new IllegalStateException("an entity entry needs its class, id and name");
        EntityEntry entry = new EntityEntry(entity, name);
        entry.setRegistryName(id);
        entry.id = network;
        entry.eggPrimary = eggPrimary;
        entry.eggSecondary = eggSecondary;
        spawns.forEach(Runnable::run);
        return entry;
    }
}

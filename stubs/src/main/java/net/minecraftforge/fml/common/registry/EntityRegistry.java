// Stand-in for the 1.12 loader's EntityRegistry: registers mod entities into the entity registry and adds spawns.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class EntityRegistry {
    /**
     * The mod, tracking range, update frequency and velocity flag are ignored here; the loader
     * uses them to track the entity over the network.
     */
    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        ForgeRegistries.ENTITIES.register(EntityEntryBuilder.create().entity(entityClass).id(registryName, id).name(entityName).build());
    }

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary) {
        ForgeRegistries.ENTITIES.register(EntityEntryBuilder.create().entity(entityClass).id(registryName, id).name(entityName).egg(eggPrimary, eggSecondary).build());
    }

    public static void addSpawn(Class<? extends EntityLiving> entityClass, int weight, int min, int max, EnumCreatureType type, Biome... biomes) {
        for (Biome biome : biomes) biome.func_76747_a(type).add(new Biome.SpawnListEntry(entityClass, weight, min, max));
    }

    /** The registered entry of the entity class, or null. */
    public static EntityEntry getEntry(Class<? extends Entity> entityClass) {
        for (EntityEntry e : ForgeRegistries.ENTITIES) if (e.getEntityClass() == entityClass) return e;
        return null;
    }
}

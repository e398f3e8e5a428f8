// Stand-in for the 1.7.10 loader's EntityRegistry: mod entities by id and name, and biome spawn entries.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;
import standin.Registered;

public class EntityRegistry {
	/** A registered mod entity: its class, name, id and tracking values. */
	public record Registration(Class<? extends Entity> type, String name, int id, Object mod, int range, int updateFrequency, boolean velocityUpdates) {}

	private static final Map<Class<? extends Entity>, Registration> BY_CLASS = new LinkedHashMap<>();

	public static void registerModEntity(Class<? extends Entity> type, String name, int id, Object mod, int range, int updateFrequency, boolean velocityUpdates) {
		// A class already registered keeps its first registration, as the loader does.
		if (BY_CLASS.containsKey(type)) return;
		BY_CLASS.put(type, new Registration(type, name, id, mod, range, updateFrequency, velocityUpdates));
		Registered.add("entities", name + " (" + id + ")");
	}

	public static Registration lookup(Class<? extends Entity> type) { return BY_CLASS.get(type); }

	public static void addSpawn(Class<? extends Entity> type, int weight, int min, int max, EnumCreatureType kind, BiomeGenBase... biomes) {
		for (BiomeGenBase biome : biomes) biome.func_76747_a(kind).add(new BiomeGenBase.SpawnListEntry(type, weight, min, max));
	}

	public static void removeSpawn(Class<? extends Entity> type, EnumCreatureType kind, BiomeGenBase... biomes) {
		for (BiomeGenBase biome : biomes) biome.func_76747_a(kind).removeIf(e -> e.entityClass == type);
	}
}

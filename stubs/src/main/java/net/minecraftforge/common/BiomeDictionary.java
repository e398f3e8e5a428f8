// Stand-in for Forge's BiomeDictionary (1.7.10): types given to biomes, and the biomes of a type.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.BiomeGenBase;

public class BiomeDictionary {
	public enum Type {
		HOT, COLD, SPARSE, DENSE, WET, DRY, SAVANNA, CONIFEROUS, JUNGLE, SPOOKY, DEAD, LUSH, NETHER, END, MUSHROOM, MAGICAL,
		OCEAN, RIVER, WATER, MESA, FOREST, PLAINS, MOUNTAIN, HILLS, SWAMP, SANDY, SNOWY, WASTELAND, BEACH, DESERT, FROZEN
	}

	private static final Map<BiomeGenBase, Set<Type>> TYPES = new IdentityHashMap<>();

	static {
		// Only these three biomes get types when this stub's class loads, whereas Forge gives
		// types to every vanilla biome when its class loads.
		registerBiomeType(BiomeGenBase.plains, Type.PLAINS);
		registerBiomeType(BiomeGenBase.field_76792_x, Type.JUNGLE, Type.HILLS, Type.HOT, Type.WET, Type.DENSE);
		registerBiomeType(BiomeGenBase.hell, Type.NETHER, Type.HOT, Type.DRY);
	}

	public static boolean registerBiomeType(BiomeGenBase biome, Type... types) {
		TYPES.computeIfAbsent(biome, b -> EnumSet.noneOf(Type.class)).addAll(List.of(types));
		return true;
	}

	public static boolean isBiomeOfType(BiomeGenBase biome, Type type) {
		Set<Type> types = TYPES.get(biome);
		return types != null && types.contains(type);
	}

	public static BiomeGenBase[] getBiomesForType(Type type) {
		List<BiomeGenBase> list = new ArrayList<>();
		for (BiomeGenBase biome : BiomeGenBase.all()) if (isBiomeOfType(biome, type)) list.add(biome);
		return list.toArray(new BiomeGenBase[0]);
	}

	public static Type[] getTypesForBiome(BiomeGenBase biome) { return TYPES.getOrDefault(biome, Set.of()).toArray(new Type[0]); }

	/** Gives every biome without a type one from its climate, as Forge does for unregistered biomes. */
	public static void registerAllBiomes() {
		for (BiomeGenBase biome : BiomeGenBase.all()) {
			if (TYPES.containsKey(biome)) continue;
			if (biome.temperature > 1.0F) registerBiomeType(biome, Type.HOT, Type.DRY);
			else if (biome.temperature < 0.2F) registerBiomeType(biome, Type.COLD, Type.SNOWY);
			else registerBiomeType(biome, Type.PLAINS);
		}
	}

	// 1.12: types of the 1.12 biomes.
	private static final Map<net.minecraft.world.biome.Biome, Set<Type>> TYPES_112 = new IdentityHashMap<>();

	public static void addTypes(net.minecraft.world.biome.Biome biome, Type... types) {
		TYPES_112.computeIfAbsent(biome, b -> java.util.EnumSet.noneOf(Type.class)).addAll(java.util.Arrays.asList(types));
	}

	public static boolean hasType(net.minecraft.world.biome.Biome biome, Type type) { return TYPES_112.getOrDefault(biome, Set.of()).contains(type); }
}

// Stand-in for the engine's BiomeGenBase: spawn lists per creature type and a grass colour.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EnumCreatureType;

public class BiomeGenBase {
	private static final List<BiomeGenBase> ALL = new ArrayList<>();

	public static final BiomeGenBase plains = new BiomeGenBase("Plains", 0.8F, 0.4F);
	public static final BiomeGenBase field_76792_x = new BiomeGenBase("JungleHills", 0.95F, 0.9F);
	public static final BiomeGenBase hell = new BiomeGenBase("Hell", 2.0F, 0.0F);

	/** A spawn entry: the entity class, its weight and group size. */
	public static class SpawnListEntry {
		public final Class<?> entityClass;
		public final int itemWeight, minGroupCount, maxGroupCount;

		public SpawnListEntry(Class<?> entityClass, int weight, int min, int max) {
			this.entityClass = entityClass;
			this.itemWeight = weight;
			this.minGroupCount = min;
			this.maxGroupCount = max;
		}
	}

	public final String biomeName;
	public final float temperature, rainfall;
	private final Map<EnumCreatureType, List<SpawnListEntry>> spawns = new EnumMap<>(EnumCreatureType.class);

	public BiomeGenBase(String name, float temperature, float rainfall) {
		this.biomeName = name;
		this.temperature = temperature;
		this.rainfall = rainfall;
		// Lists start empty; the engine's constructor adds default animals and monsters.
		for (EnumCreatureType type : EnumCreatureType.values()) spawns.put(type, new ArrayList<>());
		ALL.add(this);
	}

	/** Every biome made so far, in order. */
	public static List<BiomeGenBase> all() { return ALL; }

	public List<SpawnListEntry> func_76747_a(EnumCreatureType type) { return spawns.get(type); }

	/**
	 * Passes raw temperature and rainfall; the engine clamps both to 0..1 first.
	 */
	public int func_150558_b(int x, int y, int z) { return net.minecraft.world.ColorizerGrass.func_77480_a(temperature, rainfall); }
}

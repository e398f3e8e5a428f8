// Stand-in for the engine's WorldChunkManager: the biome of a column, here the world's settable biome.
package net.minecraft.world.biome;

import net.minecraft.world.World;

public class WorldChunkManager {
	private final World world;

	public WorldChunkManager(World world) { this.world = world; }

	protected WorldChunkManager() { this(null); }

	/**
	 * Ignores x and z, unlike the engine.
	 */
	public BiomeGenBase func_76935_a(int x, int z) { return world == null ? BiomeGenBase.plains : world.biome; }
}

package nmd.primal.magnum.world;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Chunk provider of the Dark dimension (ModProviderDark), seeded from the world seed.
 */
public class ChunkDark implements IChunkProvider {

	private final World world;
	private final Random random;
	private final boolean mapFeatures;

	public ChunkDark(World world, long seed, boolean mapFeatures) {
		this.world = world;
		// The same world seed gives the same random sequence, so the generation repeats for that
		// world.
		this.random = new Random(seed);
		this.mapFeatures = mapFeatures;
	}
}

// Stand-in for the engine's WorldProvider: a dimension's id, sky and biome source.
package net.minecraft.world;

import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldProvider {
	public World field_76579_a;
	public int field_76574_g;
	public boolean field_76575_d, field_76576_e;
	public WorldChunkManager field_76578_c;

	/** Binds the provider to its world, as the engine does when the world is made. */
	public final void registerWorld(World world) {
		field_76579_a = world;
		func_76572_b();
	}

	public void func_76572_b() { field_76578_c = new WorldChunkManager(field_76579_a); }

	/**
	 * Null here, unlike the engine, which builds a chunk generator.
	 */
	public IChunkProvider func_76555_c() { return null; }

	public boolean func_76567_e() { return true; }

	public boolean func_76569_d() { return true; }

	public String func_80007_l() { return "Overworld"; }

	public boolean isDaytime() { return field_76579_a.func_82737_E() % 24000L < 12000L; }

	public int getDimension() { return field_76574_g; }
}

// Stand-in for the engine's IGrowable: a block bone meal can grow.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.world.World;

/**
 * All three default to no growth here; in the engine these methods are abstract.
 */
public interface IGrowable {
	default boolean func_149851_a(World world, int x, int y, int z, boolean client) { return false; }
	default boolean func_149852_a(World world, Random random, int x, int y, int z) { return false; }
	default void func_149853_b(World world, Random random, int x, int y, int z) {}
}

// Stand-in for the engine's 1.12 IChunkGenerator: handed to world generators; this project calls nothing on it.
package net.minecraft.world.gen;

/**
 * Declares none of the engine's methods.
 */
public interface IChunkGenerator {}

// Stand-in for the engine's IChunkProvider: handed to world generators; this project calls nothing on it.
package net.minecraft.world.chunk;

/**
 * Declares none of the engine's methods.
 */
public interface IChunkProvider {}

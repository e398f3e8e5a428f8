// Stand-in for the engine's BiomeDecorator: what a biome adds to a chunk (nothing here).
package net.minecraft.world.biome;

/**
 * Empty, unlike the engine's, which places ores and plants.
 */
public class BiomeDecorator {}

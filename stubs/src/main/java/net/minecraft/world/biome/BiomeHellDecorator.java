// Stand-in for the engine's BiomeHellDecorator: the Nether's decorator.
package net.minecraft.world.biome;

public class BiomeHellDecorator extends BiomeDecorator {}

/*
 * Hooks the mod into world generation: init registers one spider-egg generator with weight 0, and
 * a registry-event handler adds the hallow biome as magnum:hallow. For each chunk, SpiderEggs
 * picks one of three egg generators by the world's dimension id and runs it only if the matching
 * Worldgen config flag is set. The three generator instances are created once with SpiderEggs and
 * reused for every chunk it handles.
 */
package nmd.primal.magnum.common.init;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import nmd.primal.magnum.common.world.BiomeHallow;
import nmd.primal.magnum.common.world.generators.EndEggs;
import nmd.primal.magnum.common.world.generators.NetherEggs;
import nmd.primal.magnum.common.world.generators.OverWorldEggs;

/**
 * Registers the spider-egg generation and the hallow biome.
 */
public final class ModWorld
{
    public static void init()
    {
        // Each call registers a new SpiderEggs instance.
        GameRegistry.registerWorldGenerator(new SpiderEggs(), 0);
    }

    @Mod.EventBusSubscriber(modid = "magnum")
    public static class RegistrationHandler
    {
        @SubscribeEvent
        public static void registerBiomes(RegistryEvent.Register<Biome> event)
        {
            // The display name "Hallow" goes in through the biome properties and is separate from
            // the registry name.
            event.getRegistry().register(new BiomeHallow(new Biome.BiomeProperties("Hallow")).setRegistryName("magnum", "hallow"));
        }
    }

    /**
     * Runs each egg generator in its own dimension, only where the Worldgen config allows it;
     * dimensions other than the three vanilla ones get the overworld eggs.
     */
    public static class SpiderEggs implements IWorldGenerator
    {
        private final IWorldGenerator overworld = new OverWorldEggs();
        private final IWorldGenerator nether = new NetherEggs();
        private final IWorldGenerator end = new EndEggs();

        @Override
        public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
        {
            // Dimension ids 0, -1 and 1 are the overworld, the Nether and the End; any other id,
            // such as a mod dimension's, falls through to default.
            switch (world.field_73011_w.getDimension())
            {
                case 0:
                    if (ModConfig.Worldgen.ENABLE_SPIDER_EGGS_OVERWORLD) overworld.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
                    break;
                case -1:
                    if (ModConfig.Worldgen.ENABLE_SPIDER_EGGS_NETHER) nether.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
                    break;
                case 1:
                    if (ModConfig.Worldgen.ENABLE_SPIDER_EGGS_END) end.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
                    break;
                default:
                    // Unknown dimensions reuse the overworld generator but have their own config
                    // flag, so they can be switched off while the overworld keeps its eggs.
                    if (ModConfig.Worldgen.ENABLE_SPIDER_EGGS_UNKNOWN) overworld.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
                    break;
            }
        }
    }
}

/*
 * Runs the registered world generator over chunk 0,0 of prepared worlds and checks which spider
 * egg type it lays. EggWorld records the position of the first spider egg block set. honeycomb
 * fills a region with a checkerboard of stone and air in the given dimension and biome.
 * generateEgg repeats generation until an egg is recorded or the run limit is reached, then reads
 * the egg tile's type. The tests check the overworld and nether defaults, a config switch that
 * disables the End, and the registered hallow biome's spawns, decorator and egg type.
 */
package nmd.primal.magnum.common.world;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeHellDecorator;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.enums.SpiderType;
import nmd.primal.magnum.common.init.ModConfig;
import nmd.primal.magnum.common.tiles.TileSpiderEgg;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Spider eggs laid by the registered world generator in a honeycombed underground, and the hallow biome. */
class WorldGenTest {

    @BeforeAll
    static void start() {
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    /** A world that remembers where the first spider egg was set. */
    static class EggWorld extends WorldServer {
        /**
         * Null until the first spider egg block is set; later eggs do not move it.
         */
        BlockPos egg;
        EggWorld(int dimension) { super(dimension); }
        @Override
        public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
            // Records the position, then still passes every block change to the normal world.
            if (egg == null && state.func_177230_c() == MagnumAPI.Blocks.SPIDER_EGG) egg = pos;
            return super.func_180501_a(pos, state, flags);
        }
    }

    /** Stone in every other block, so each air block is dark and walled. */
    static EggWorld honeycomb(int dimension, Biome biome) {
        EggWorld world = new EggWorld(dimension);
        world.biomeAt = biome;
        // Stone where x + y + z is even, because + binds tighter than &. Block 0,0,0 is stone and
        // 1,0,0 is air, so every air block has stone on all six sides. The x and z span of -24 to
        // 39 surrounds chunk 0,0 with margin.
        for (int x = -24; x < 40; x++)
            for (int z = -24; z < 40; z++)
                for (int y = 0; y < 145; y++)
                    if ((x + y + z & 1) == 0) world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
        return world;
    }

    /** Generates chunk 0,0 until an egg appears (at most the given runs); returns the egg's type or null. */
    static SpiderType generateEgg(EggWorld world, int runs) {
        // Generation is random, so it is repeated for up to the given number of runs and stops
        // once an egg is recorded.
        for (int run = 0; run < runs && world.egg == null; run++) GameRegistry.generateWorld(0, 0, world, null, null);
        // The egg position is read back as a TileSpiderEgg to get its SpiderType, or null when no
        // egg appeared.
        return world.egg == null ? null : ((TileSpiderEgg) world.func_175625_s(world.egg)).getSpiderType();
    }

    @Test
    void overworldChunksGetCommonEggsAndNetherChunksNetherEggs() {
        // Dimension 0 with a plain biome must give COMMON.
        assertEquals(SpiderType.COMMON, generateEgg(honeycomb(0, new Biome(new Biome.BiomeProperties("Plains"))), 2000));

        Biome nether = new Biome(new Biome.BiomeProperties("Hell"));
        // The Hell biome is tagged NETHER in the BiomeDictionary, and dimension -1 must then give
        // NETHER.
        BiomeDictionary.addTypes(nether, BiomeDictionary.Type.NETHER);
        assertEquals(SpiderType.NETHER, generateEgg(honeycomb(-1, nether), 2000));
    }

    @Test
    void disabledDimensionsGetNoEggs() {
        // Saves the End switch and restores it in finally, so later tests see the original setting
        // even if the assertion fails.
        boolean enabled = ModConfig.Worldgen.ENABLE_SPIDER_EGGS_END;
        ModConfig.Worldgen.ENABLE_SPIDER_EGGS_END = false;
        try {
            // Dimension 1 with the switch off must produce no egg in 1000 runs.
            assertNull(generateEgg(honeycomb(1, new Biome(new Biome.BiomeProperties("End"))), 1000));
        } finally {
            ModConfig.Worldgen.ENABLE_SPIDER_EGGS_END = enabled;
        }
    }

    @Test
    void registeredHallowBiomeHasNoSpawnsTheNetherDecoratorAndHatchesVitrifiedSpiders() {
        Biome hallow = ForgeRegistries.BIOMES.getValue(new ResourceLocation("magnum", "hallow"));
        assertInstanceOf(BiomeHallow.class, hallow);
        // Every creature type's spawn list in the hallow biome is empty.
        for (EnumCreatureType type : EnumCreatureType.values()) assertTrue(hallow.func_76747_a(type).isEmpty());
        assertInstanceOf(BiomeHellDecorator.class, hallow.field_76760_I);
        // Even in dimension 0, the hallow biome must yield VITRIFIED rather than the overworld's
        // COMMON.
        assertEquals(SpiderType.VITRIFIED, generateEgg(honeycomb(0, hallow), 2000));
    }
}

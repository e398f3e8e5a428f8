// Stand-in for the 1.12 loader's GameRegistry: tile entities, world generators, smelting and registry look-ups, each
// recorded for the host's report; @ObjectHolder is filled by GameData after the registry events.
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.registries.GameData;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import standin.Registered;

public class GameRegistry {
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ ElementType.TYPE, ElementType.FIELD })
    public @interface ObjectHolder {
        String value();
    }

    private record Generator(IWorldGenerator generator, int weight) {}

    private static final List<Generator> GENERATORS = new ArrayList<>();

    public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
        TileEntity.func_190559_a(id, type);
        Registered.add("tile entities", id);
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, ResourceLocation id) { registerTileEntity(type, id.toString()); }

    /**
     * The loader keeps generators in a set, so a repeated registration is ignored; here the list
     * takes it again and the generator runs twice per chunk.
     */
    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        GENERATORS.add(new Generator(generator, weight));
        GENERATORS.sort((a, b) -> Integer.compare(a.weight, b.weight));
        Registered.add("world generators", generator.getClass().getName());
    }

    /** Runs every registered generator for one chunk, seeded from the world seed and the chunk position. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator generator, IChunkProvider provider) {
        long seed = world.func_72905_C();
        Random random = new Random(seed);
        long xSeed = random.nextLong() / 2L * 2L + 1L, zSeed = random.nextLong() / 2L * 2L + 1L;
        long chunkSeed = (xSeed * chunkX + zSeed * chunkZ) ^ seed;
        for (Generator g : GENERATORS) {
            random.setSeed(chunkSeed);
            g.generator.generate(random, chunkX, chunkZ, world, generator, provider);
        }
    }

    public static <K extends IForgeRegistryEntry<K>> IForgeRegistry<K> findRegistry(Class<K> type) { return GameData.registry(type); }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().addSmelting(input, output, xp);
        Registered.add("smelting", input.getRegistryName() + " -> " + output);
    }

    public static void addSmelting(Block input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().addSmelting(input, output, xp);
        Registered.add("smelting", input.getRegistryName() + " -> " + output);
    }

    public static void addSmelting(ItemStack input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().addSmelting(input, output, xp);
        Registered.add("smelting", input + " -> " + output);
    }
}

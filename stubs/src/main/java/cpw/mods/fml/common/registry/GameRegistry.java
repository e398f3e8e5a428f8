// Stand-in for the 1.7.10 loader's GameRegistry: blocks, items, tiles, recipes, smelting, world generators and
// fuel handlers go into the stand-in registries and are recorded for the host's report.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.IWorldGenerator;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import standin.Registered;

public class GameRegistry {
	private record Generator(IWorldGenerator generator, int weight) {}

	private static final List<Generator> GENERATORS = new ArrayList<>();
	private static final List<IFuelHandler> FUEL_HANDLERS = new ArrayList<>();

	public static Block registerBlock(Block block, String name) { return registerBlock(block, ItemBlock.class, name); }

	/** Registers the block and makes its item with the given ItemBlock class (constructor taking the block). */
	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name, Object... itemArgs) {
		// The block is registered under the bare name here, but FML's 1.7.10 GameRegistry prefixes
		// the active mod's id, giving "modid:name".
		Block.field_149771_c.register(name, block);
		if (itemClass != null) {
			try {
				Class<?>[] types = new Class<?>[itemArgs.length + 1];
				Object[] args = new Object[itemArgs.length + 1];
				types[0] = Block.class;
				args[0] = block;
				for (int i = 0; i < itemArgs.length; i++) {
					types[i + 1] = itemArgs[i].getClass();
					args[i + 1] = itemArgs[i];
				}
				Item.itemRegistry.register(name, itemClass.getConstructor(types).newInstance(args));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("cannot make the item of block " + name, e);
			}
		}
		Registered.add("blocks", name);
		return block;
	}

	public static void registerItem(Item item, String name) {
		Item.itemRegistry.register(name, item);
		Registered.add("items", name);
	}

	public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
		TileEntity.addMapping(type, id);
		Registered.add("tile entities", id);
	}

	public static IRecipe addShapedRecipe(ItemStack output, Object... params) {
		IRecipe recipe = CraftingManager.func_77594_a().func_92103_a(output, params);
		Registered.add("recipes", String.valueOf(output));
		return recipe;
	}

	public static void addRecipe(ItemStack output, Object... params) { addShapedRecipe(output, params); }

	public static void addShapelessRecipe(ItemStack output, Object... params) {
		CraftingManager.func_77594_a().func_77596_b(output, params);
		Registered.add("recipes", String.valueOf(output));
	}

	public static void addRecipe(IRecipe recipe) {
		CraftingManager.func_77594_a().func_77592_b().add(recipe);
		Registered.add("recipes", String.valueOf(recipe.func_77571_b()));
	}

	public static void addSmelting(Item input, ItemStack output, float xp) {
		FurnaceRecipes.func_77602_a().addSmelting(input, output, xp);
		Registered.add("smelting", input.func_77658_a() + " -> " + output);
	}

	public static void addSmelting(Block input, ItemStack output, float xp) {
		FurnaceRecipes.func_77602_a().addSmelting(input, output, xp);
		Registered.add("smelting", input.func_149739_a() + " -> " + output);
	}

	public static void addSmelting(ItemStack input, ItemStack output, float xp) {
		FurnaceRecipes.func_77602_a().addSmelting(input, output, xp);
		Registered.add("smelting", input + " -> " + output);
	}

	public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
		GENERATORS.add(new Generator(generator, weight));
		GENERATORS.sort((a, b) -> Integer.compare(a.weight, b.weight));
		Registered.add("world generators", generator.getClass().getName());
	}

	/** Runs every registered generator for one chunk, seeded from the world seed and the chunk position. */
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider generator, IChunkProvider provider) {
		long seed = world.func_72905_C();
		Random random = new Random(seed);
		// FML's 1.7.10 GameRegistry takes each seed as nextLong() >> 2 + 1L, but this uses the
		// vanilla odd-multiplier form. The chunk seeds, and so the generated features, therefore
		// differ from FML's.
		long xSeed = random.nextLong() / 2L * 2L + 1L, zSeed = random.nextLong() / 2L * 2L + 1L;
		long chunkSeed = (xSeed * chunkX + zSeed * chunkZ) ^ seed;
		for (Generator g : GENERATORS) {
			random.setSeed(chunkSeed);
			g.generator.generate(random, chunkX, chunkZ, world, generator, provider);
		}
	}

	public static void registerFuelHandler(IFuelHandler handler) {
		FUEL_HANDLERS.add(handler);
		Registered.add("fuel handlers", handler.getClass().getName());
	}

	/** The largest burn time any fuel handler gives the stack. */
	public static int getFuelValue(ItemStack stack) {
		int best = 0;
		for (IFuelHandler h : FUEL_HANDLERS) best = Math.max(best, h.getBurnTime(stack));
		return best;
	}

	public static Item findItem(String modId, String name) {
		// FML's 1.7.10 findItem and findBlock look up only "modId:name". Here a miss falls back to
		// the bare name, the key that registerBlock and registerItem use.
		Object o = Item.itemRegistry.byName(modId + ":" + name);
		return o instanceof Item i ? i : (Item) Item.itemRegistry.byName(name);
	}

	public static Block findBlock(String modId, String name) {
		Object o = Block.field_149771_c.byName(modId + ":" + name);
		return o instanceof Block b ? b : (Block) Block.field_149771_c.byName(name);
	}
}

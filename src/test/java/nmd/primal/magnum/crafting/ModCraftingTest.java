/*
 * Exercises the mod's recipes through the game's own lookups. Crafting grids are filled cell by
 * cell and matched by the CraftingManager singleton, and furnace results and experience are read
 * from FurnaceRecipes. ModCrafting.removeRecipes is run against recipes added just for that test.
 * Two tests check what crafting does to the grid: a SlotCrafting pickup and a posted
 * ItemCraftedEvent show which tools stay and how their damage changes.
 * BitumenCrafting.bitumenRecipe is called on a dropped stack. The tests share the global recipe
 * lists and the ModConfig statics, so the removal test puts back what it changes.
 */
package nmd.primal.magnum.crafting;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModConfig;
import nmd.primal.magnum.fluids.ModFluids;
import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** 1.7.10 crafting-table, torch and furnace recipes, removal by config and the tools that stay in the grid. */
class ModCraftingTest {

	/**
	 * Runs once before the tests; every lookup below goes to shared singletons, so the tests
	 * depend on whatever Host.start with the mod's main class name sets up.
	 */
	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@Test
	void tableRecipesCraftFromTheGrid() {
		ItemStack sand = stack(Blocks.field_150425_aM, 0), soul = stack(ModBlocks.soulStone, 0);
		// Cells run left to right, top to bottom, so four of the sand stack fill the top-left 2x2
		// and give one soulStone of damage 0; the next line feeds damage 0 back in and gets four
		// of damage 1.
		assertCrafts(ModBlocks.soulStone, 1, 0, sand, sand, null, sand, sand, null, null, null, null);
		assertCrafts(ModBlocks.soulStone, 4, 1, soul, soul, null, soul, soul, null, null, null, null);
		// The sarsen chain ends at the fifth variant: four of it make nothing.
		ItemStack s3 = stack(ModBlocks.sarsenStone, 3), s4 = stack(ModBlocks.sarsenStone, 4);
		assertCrafts(ModBlocks.sarsenStone, 4, 4, s3, s3, null, s3, s3, null, null, null, null);
		// A failed match comes back from craft as null rather than as an assertion failure, so
		// assertNull is the check here.
		assertNull(craft(s4, s4, null, s4, s4, null, null, null, null));
		ItemStack n = stack(ModItems.silverNugget, 0), shard = stack(ModItems.stoneShard, 0);
		// Nine nuggets make one ingot, and an ingot alone in the centre cell gives nine nuggets
		// back.
		assertCrafts(ModItems.silverIngot, 1, 0, n, n, n, n, n, n, n, n, n);
		assertCrafts(ModItems.silverNugget, 9, 0, null, null, null, null, stack(ModItems.silverIngot, 0), null, null, null, null);
		// Without craftingCobbleRequiresMortar, four shards make cobblestone.
		assertCrafts(Blocks.field_150347_e, 1, 0, shard, shard, null, shard, shard, null, null, null, null);
		// Ore names, the loader's own among them.
		ItemStack cord = stack(ModItems.leatherCordage, 0), glass = stack(Blocks.field_150359_w, 0);
		// Papyrus goes top-left, cordage in cells 1, 3 and 8 and the other item in the centre;
		// cells left null take part in the shaped match as empty.
		assertCrafts(Items.field_151057_cb, 1, 0, stack(ModItems.plantPapyrus, 0), cord, null, cord, stack(Items.field_151123_aH, 0), null, null, null, cord);
		assertCrafts(Items.field_151069_bo, 3, 0, glass, null, glass, null, glass, null, null, null, null);
		ItemStack brickSlab = stack(ModBlocks.thinSlabStoneBrick, 0);
		// Two brick slabs side by side in the top row are enough for the plate.
		assertCrafts(ModBlocks.pressurePlateStoneBrick, 1, 0, brickSlab, brickSlab, null, null, null, null, null, null, null);
		ItemStack flint = stack(ModItems.flintKnapped, 0), rod = stack(ModItems.ironwoodRod, 0), bar = stack(ModItems.vanadiumBarHot, 0);
		// Three knapped flints across the top and two ironwood rods down the middle column make
		// the pickaxe; the helmet takes five hot bars, with the middle of the second row left
		// open.
		assertCrafts(ModItems.flintPickaxe, 1, 0, flint, flint, flint, null, rod, null, null, rod, null);
		assertCrafts(ModItems.vanadiumHelmet, 1, 0, bar, bar, bar, bar, null, bar, null, null, null);
	}

	@Test
	void torchRecipesTakeFuelCordageAndSticks() {
		// The fuel stack is given damage 1, so the match depends on that damage as well as on the
		// item.
		ItemStack coal = stack(Items.field_151044_h, 1), tallow = stack(ModItems.tallow, 0), fibre = stack(ModItems.plantFibers, 0);
		ItemStack stick = stack(Items.field_151055_y, 0), rack = stack(Blocks.field_150424_aL, 0);
		assertCrafts(ModBlocks.torchOff, 2, 0, coal, null, null, stick, null, null, null, null, null);
		// Tallow over fibres over a stick gives six unlit torches; a spent torch in the stick's
		// place gives only one.
		assertCrafts(ModBlocks.torchOff, 6, 0, tallow, null, null, fibre, null, null, stick, null, null);
		assertCrafts(ModBlocks.torchOff, 1, 0, tallow, null, null, fibre, null, null, stack(ModBlocks.torchSpent, 0), null, null);
		// Two of the rack stack in the left column give two unlit nether torches; the next line
		// lights one with a lighter of damage 7 placed above it.
		assertCrafts(ModBlocks.torchNetherOff, 2, 0, rack, null, null, rack, null, null, null, null, null);
		assertCrafts(ModBlocks.torchNetherOn, 1, 0, stack(ModItems.searingLaceLighter, 7), null, null, stack(ModBlocks.torchNetherOff, 0), null, null, null, null, null);
	}

	@Test
	void smeltingResultsAndExperience() {
		FurnaceRecipes furnace = FurnaceRecipes.func_77602_a();
		// func_151395_a gives the smelting result, and Block.func_149634_a turns the result item
		// back into its block so blocks can be compared with assertSame.
		ItemStack soulGlass = furnace.func_151395_a(stack(Blocks.field_150425_aM, 0));
		assertSame(ModBlocks.soulGlass, Block.func_149634_a(soulGlass.func_77973_b()));
		// Soul glass smelts once more, into the same glass block used in the table test.
		assertSame(Blocks.field_150359_w, Block.func_149634_a(furnace.func_151395_a(soulGlass).func_77973_b()));
		assertSame(ModItems.silverIngot, furnace.func_151395_a(stack(ModBlocks.silverOreOverworld, 0)).func_77973_b());
		assertSame(ModFluids.clayBucket_empty, furnace.func_151395_a(stack(ModFluids.clayBucket_raw, 0)).func_77973_b());
		// Experience is compared with no tolerance, so the stored float has to equal the literal
		// exactly.
		assertEquals(0.1F, furnace.func_151398_b(stack(ModItems.obsidianPlate, 0)));
		assertEquals(0.06F, furnace.func_151398_b(stack(ModItems.horseMeatCooked, 0)));
	}

	@Test
	void removalTakesOnlyTheRecipesTheConfigNames() {
		// This is the live recipe list, so add and removeRecipes change what it holds and its size
		// can be counted directly.
		List<IRecipe> recipes = CraftingManager.func_77594_a().func_77592_b();
		Object[] in = {"S", 'S', Items.field_151055_y};
		// All five recipes share the one-stick pattern; only their outputs, and for named a
		// display name, tell them apart.
		IRecipe eye = add(new ItemStack(Items.field_151061_bv), in), pick = add(new ItemStack(Items.field_151039_o), in);
		IRecipe stonePick = add(new ItemStack(Items.field_151050_s), in), bow = add(new ItemStack(Items.field_151031_f), in);
		IRecipe named = add(new ItemStack(Items.field_151034_e).setStackDisplayName("Relic"), in);
		int before = recipes.size();
		try {
			// The count must drop by exactly four (eye, pick, the one named item.bow and the Relic
			// one), while stonePick, which none of these settings names, stays.
			ModConfig.torchReplaceVanilla = false;
			ModConfig.disableEyeOfEnderCrafting = ModConfig.disableWoodenToolCrafting = true;
			ModConfig.removeRecipeNames = new String[] {"item.bow"};
			ModConfig.removeRecipeDisplayNames = new String[] {"Relic"};
			ModCrafting.removeRecipes();
			assertEquals(before - 4, recipes.size());
			for (IRecipe gone : new IRecipe[] {eye, pick, bow, named}) assertFalse(recipes.contains(gone));
			assertTrue(recipes.contains(stonePick));
		} finally {
			// The four removed recipes are already gone, so only stonePick is left to take out;
			// ModConfig.init then rereads the config file so the statics set above do not carry
			// into other tests.
			recipes.remove(stonePick);
			ModConfig.init(new java.io.File(Host.configDir(), "MagnumOpus.cfg"));
		}
	}

	@Test
	void craftingToolsStayInTheGridOneDamageWorse() {
		World world = new World();
		EntityPlayer player = new EntityPlayer(world);
		// With a null container the grid has no container to notify, and the result slot is driven
		// by hand below.
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		SlotCrafting result = new SlotCrafting(player, grid, new InventoryCraftResult(), 0, 0, 0);
		// The lighter lights a torch and stays; the torch is used up.
		grid.func_70299_a(0, stack(ModItems.searingLaceLighter, 5));
		grid.func_70299_a(3, stack(ModBlocks.torchOff, 0));
		ItemStack torch = CraftingManager.func_77594_a().func_82787_a(grid, world);
		assertSame(Blocks.field_150478_aa, Block.func_149634_a(torch.func_77973_b()));
		// func_82870_a is the pickup of the crafted stack: the lighter goes from damage 5 to 6 and
		// stays as a single item, while the torch slot empties.
		result.func_82870_a(player, torch);
		assertEquals(6, grid.func_70301_a(0).func_77960_j());
		assertEquals(1, grid.func_70301_a(0).field_77994_a);
		assertNull(grid.func_70301_a(3));
		// Vanilla flint and steel too; a lighter on its last use breaks.
		grid.func_70299_a(1, stack(Items.field_151033_d, 0));
		grid.func_70299_a(0, stack(ModItems.searingLaceLighter, 23));
		result.func_82870_a(player, torch);
		assertNull(grid.func_70301_a(0));
		assertEquals(1, grid.func_70301_a(1).func_77960_j());
		// A mallet keeps its enchantments.
		ItemStack mallet = stack(ModItems.malletStone, 0);
		// The event is posted straight on the FML bus; afterwards the mallet is still in slot 2
		// with damage 1 and the same enchantment map, id 34 at level 3.
		EnchantmentHelper.func_82782_a(Map.of(34, 3), mallet);
		grid.func_70299_a(2, mallet);
		FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(player, torch, grid));
		assertEquals(1, grid.func_70301_a(2).func_77960_j());
		assertEquals(Map.of(34, 3), EnchantmentHelper.func_82781_a(grid.func_70301_a(2)));
	}

	@Test
	void bitumenRecipeUsesOneItemOfTheStackPerProduct() {
		World world = new World();
		// Three sticks are dropped at the centre of the block at 0, 64, 0 and spawned into the
		// world.
		EntityItem sticks = new EntityItem(world, 0.5, 64, 0.5, new ItemStack(Items.field_151055_y, 3));
		world.func_72838_d(sticks);
		// After the call with that block position, the entity and the two stacks, field_70128_L
		// must still be false and the stack must drop from 3 to 2, so one item is taken rather
		// than the whole stack.
		assertTrue(BitumenCrafting.bitumenRecipe(world, 0, 64, 0, sticks, new ItemStack(Items.field_151055_y), new ItemStack(Items.field_151044_h)));
		assertFalse(sticks.field_70128_L);
		assertEquals(2, sticks.func_92059_d().field_77994_a);
	}

	/**
	 * Registers a shaped recipe and returns it, so the removal test can look for the exact object
	 * afterwards.
	 */
	private static IRecipe add(ItemStack out, Object[] in) { return CraftingManager.func_77594_a().func_92103_a(out, in); }

	/**
	 * Every stack has a count of 1; anything that is neither a Block nor an Item fails the cast.
	 */
	private static ItemStack stack(Object o, int damage) {
		return o instanceof Block b ? new ItemStack(b, 1, damage) : new ItemStack((Item) o, 1, damage);
	}

	private static void assertCrafts(Object out, int count, int damage, ItemStack... cells) {
		ItemStack made = craft(cells);
		assertNotNull(made, String.valueOf(out));
		assertSame(out instanceof Block b ? Item.func_150898_a(b) : out, made.func_77973_b());
		assertEquals(count, made.field_77994_a);
		assertEquals(damage, made.func_77960_j());
	}

	/**
	 * Exactly nine cells are read, slot i taking cells[i], so fewer throw an index error; each
	 * match gets a new World.
	 */
	private static ItemStack craft(ItemStack... cells) {
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < 9; i++) grid.func_70299_a(i, cells[i]);
		return CraftingManager.func_77594_a().func_82787_a(grid, new World());
	}
}

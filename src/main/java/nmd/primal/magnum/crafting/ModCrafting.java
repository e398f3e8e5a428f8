/*
 * Registers the mod's crafting content with Forge's GameRegistry: shaped and shapeless table
 * recipes, furnace smelting, hearth-stone recipes, and removal of existing recipes driven by the
 * config. Each public static method is a separate registration pass. addRecipes first hands off to
 * the CraftingTools, ArmorToolsWeapons and MortarCrafting helpers, then adds its own recipes one
 * after another. ModConfig flags are read when each method runs, so the config must be loaded
 * first. The ModBlocks, ModItems and ModFluids fields must already hold their objects, because
 * every recipe captures them when it is built.
 */
package nmd.primal.magnum.crafting;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.prodigium.HearthStone;
import nmd.primal.magnum.common.ModConfig;
import nmd.primal.magnum.fluids.ModFluids;
import nmd.primal.magnum.items.ModItems;
import nmd.primal.magnum.items.blocks.ItemSarsenStone;

/**
 * Holds only static fields and methods, so every registration pass is called directly on the
 * class.
 */
public class ModCrafting 
{

	/**
	 * These initializers run when the class is first loaded, so ModBlocks.soulStone must be
	 * assigned before any member here is touched. This stack has metadata 0 and count 1. It is the
	 * output of the first soul stone recipe and the ingredient of the smooth one. ShapedOreRecipe
	 * matches an ItemStack ingredient by its damage value, so only metadata 0 feeds that second
	 * recipe.
	 */
	public static ItemStack soulStone = new ItemStack(ModBlocks.soulStone, 1, 0);
	
	/**
	 * The count of 4 is the yield, since this stack is passed directly as a recipe output: four
	 * soul stones in a 2x2 grid give four of metadata 1.
	 */
	public static ItemStack soulStoneSmooth = new ItemStack(ModBlocks.soulStone, 4, 1);
	
	/**
	 * The metadata 2 variant of the same block, with a count of 1.
	 */
	public static ItemStack soulStoneChiseled = new ItemStack(ModBlocks.soulStone, 1, 2);
	
	/**
	 * A vanilla block stack fixed at metadata 3; the damage value picks the block variant.
	 */
	public static ItemStack stoneChiseled = new ItemStack(Blocks.field_150417_aV, 1, 3);
	
	/**
	 * A vanilla block stack fixed at metadata 1.
	 */
	public static ItemStack sandstoneChiseled = new ItemStack(Blocks.field_150322_A, 1, 1);
	
	/**
	 * Registers every table recipe this class owns, after the three helper inits. Each call
	 * appends to the global recipe list, so running this method twice would register every recipe
	 * twice.
	 */
	public static void addRecipes()
	{
		CraftingTools.init();

		ArmorToolsWeapons.init();

		MortarCrafting.init();

		// A compression ladder: four blocks of metadata i in a 2x2 grid give four of metadata i+1.
		// The bound subtracts 3 from the length of ItemSarsenStone.blockNames. With a 7-name
		// array, i runs from 0 to 3, so outputs reach metadata 4 and metadata 5 and 6 are never
		// produced here. The four loops below reuse this same bound.
		for(int i=0; i<ItemSarsenStone.blockNames.length-3; i++)
		{
			GameRegistry.addRecipe(new ItemStack(ModBlocks.sarsenStone, 4, i+1), new Object[] {"SS", "SS",
					'S', new ItemStack(ModBlocks.sarsenStone, 1, i)});
		}
		
		// The same 2x2 ladder for sarsenDeep, still bounded by ItemSarsenStone's name array rather
		// than one of its own.
		for(int i=0; i<ItemSarsenStone.blockNames.length-3; i++)
		{
			GameRegistry.addRecipe(new ItemStack(ModBlocks.sarsenDeep, 4, i+1), new Object[] {"SS", "SS",
					'S', new ItemStack(ModBlocks.sarsenDeep, 1, i)});
		}
		
		// The same ladder for the black dacite block.
		for(int i=0; i<ItemSarsenStone.blockNames.length-3; i++)
		{
			GameRegistry.addRecipe(new ItemStack(ModBlocks.daciteBlack, 4, i+1), new Object[] {"SS", "SS",
					'S', new ItemStack(ModBlocks.daciteBlack, 1, i)});
		}
		
		// The same ladder for the white dacite block.
		for(int i=0; i<ItemSarsenStone.blockNames.length-3; i++)
		{
			GameRegistry.addRecipe(new ItemStack(ModBlocks.daciteWhite, 4, i+1), new Object[] {"SS", "SS",
					'S', new ItemStack(ModBlocks.daciteWhite, 1, i)});
		}
		
		// The same ladder for the green dacite block.
		for(int i=0; i<ItemSarsenStone.blockNames.length-3; i++)
		{
			GameRegistry.addRecipe(new ItemStack(ModBlocks.daciteGreen, 4, i+1), new Object[] {"SS", "SS",
					'S', new ItemStack(ModBlocks.daciteGreen, 1, i)});
		}

		// A plain vanilla shaped recipe, so ingredients match by item only and no ore names apply.
		// Six of B and two fiber give three ladders.
		GameRegistry.addRecipe(new ItemStack(ModBlocks.boneLadder, 3, 0), new Object[] {"B B", "SBS", "B B",
				'S', ModItems.valusFiber, 'B', Items.field_151103_aS});
		
		// Each seed recipe takes a single plant part. Fronds and cobs give two seeds; a melon
		// gives one.
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.daucusMurnSeeds, 2), new Object[] {ModItems.daucusMurnFronds});
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.maizSeeds, 2), new Object[] {new ItemStack(ModItems.maizCob, 1)});
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.valusSeed, 1), new Object[] {new ItemStack(ModItems.valusMelon, 1)});
		
		// In each ShapedOreRecipe array, Forge reads a leading true as the mirrored flag, so the
		// pattern also matches when flipped left to right; the shape rows and key pairs follow it.
		// Here four of the vanilla block give one soul stone.
		GameRegistry.addRecipe(new ShapedOreRecipe(soulStone, new Object[] {true,
				"SS", "SS", 'S', Blocks.field_150425_aM}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(soulStoneSmooth, new Object[] {true,
				"SS", "SS", 'S', soulStone}));
		
		// Two layouts make the same 64-block output. This one puts fire salt ore above and below
		// the centre and void salt ore beside it; the next swaps them. Mirroring alone cannot turn
		// one into the other, so both are registered. The corners take any stack listed under the
		// ore name stoneSoul.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.decayBlock, 64), new Object[] {true,
				"BFB", "NTN", "BFB", 'T', Blocks.field_150377_bs, 'F', ModBlocks.saltOreFire, 'N', ModBlocks.saltOreVoid, 'B', "stoneSoul"}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.decayBlock, 64), new Object[] {true,
				"BNB", "FTF", "BNB", 'T', Blocks.field_150377_bs, 'F', ModBlocks.saltOreFire, 'N', ModBlocks.saltOreVoid, 'B', "stoneSoul"}));
		
		// Nine of an item in a full 3x3 grid give one block. The same compression follows for the
		// other two salts, earth wax and ash.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.saltOreRock, 1), new Object[] {true,
				"SSS", "SSS", "SSS", 'S', ModItems.saltRock}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.saltOreFire, 1), new Object[] {true,
				"SSS", "SSS", "SSS", 'S', ModItems.saltFire}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.saltOreVoid, 1), new Object[] {true,
				"SSS", "SSS", "SSS", 'S', ModItems.saltVoid}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.earthWax, 1), new Object[] {true,
				"SSS", "SSS", "SSS", 'S', ModItems.earthwaxClump}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.ashBlock, 1), new Object[] {true,
				"AAA", "AAA", "AAA", 'A', ModItems.mundaneAsh}));
		
		// Two routes to the same lamp. This one uses three of R on the top, left and right of L,
		// with T below. The next is a single vertical pair. Mirroring changes nothing for these
		// symmetric or one-column shapes.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.invertedLampOn, 1, 0), new Object[] {true,
				" R ", "RLR", " T ", 'L', Blocks.field_150426_aN, 'T', Blocks.field_150429_aA, 'R', Items.field_151137_ax}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.invertedLampOn, 1, 0), new Object[] {true,
				"L", "T", 'L', Blocks.field_150379_bu, 'T', Blocks.field_150429_aA}));
		
		// An eight-item ring around an empty centre: four of C in the corners and four of S on the
		// edges give sixteen raw bricks. The raw bricks become pittedBrick in addSmelting or
		// addHearthStoneRecipes, and the next recipe consumes those.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.pittedBrickRaw, 16, 0), new Object[] {true,
				"CSC", "S S", "CSC", 'C', Items.field_151119_aD, 'S', Blocks.field_150354_m}));
		
		// Four bricks give two brick blocks. Eight brick blocks around an empty slot then make the
		// oven.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.pittedBricks, 2, 0), new Object[] {true,
				"BB", "BB", 'B', ModItems.pittedBrick}));
			
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.pittedOvenOff, 1, 0), new Object[] {true,
				"PPP", "P P", "PPP", 'P', new ItemStack(ModBlocks.pittedBricks, 1, 0)}));

		// The nether clay chain follows the pitted brick chain: four clumps make a block, raw
		// bricks are fired into bricks, and bricks lead to blocks and then an oven.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.netherClay, 1, 0), new Object[] {true,
				"CC", "CC", 'C', ModItems.netherClayClump}));
		
		// Two clumps stacked vertically give eight raw nether bricks.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.netherClayBrickRaw, 8, 0), new Object[] {true,
				"C", "C", 'C', ModItems.netherClayClump, 'S', Blocks.field_150425_aM}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.netherClayBricks, 2, 0), new Object[] {true,
				"BB", "BB", 'B', ModItems.netherClayBrick}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.netherOvenOff, 1, 0), new Object[] {true,
				"PPP", "P P", "PPP", 'P', new ItemStack(ModBlocks.netherClayBricks, 1, 0)}));
		
		// Both ignitors share one pattern: two iron pins beside the slab, four bricks on the sides
		// and bottom corners, and R at bottom centre. Only the slab and brick type differ.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.ignitorNether, 1, 0), new Object[] {true,
				"PSP", "B B", "BRB", 'S', new ItemStack(ModBlocks.slabNetherStone, 1, 0),
				'P', new ItemStack(ModItems.ironPins, 1, 0), 'R', new ItemStack(Items.field_151137_ax, 1, 0),
				'B', new ItemStack(ModBlocks.netherClayBricks, 1, 0)}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.ignitorDesiccated, 1, 0), new Object[] {true,
				"PSP", "B B", "BRB", 'S', new ItemStack(ModBlocks.slabDesiccatedBlock, 1, 0),
				'P', new ItemStack(ModItems.ironPins, 1, 0), 'R', new ItemStack(Items.field_151137_ax, 1, 0),
				'B', new ItemStack(ModBlocks.pittedBricks, 1, 0)}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Blocks.field_150462_ai, 1, 0), new Object[] {true,
				"WW", "WW", 'W', new ItemStack(ModBlocks.netherPalmPlank, 1, 0)}));
		
		// Both work tables wrap a crafting table of the mod: the table on top between two pins, a
		// vanilla block in the centre, and five bricks. The nether version swaps in the nether
		// table and nether bricks.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.workTable, 1, 0), new Object[] {true,
				"PWP", "BCB", "BBB", 'W', new ItemStack(ModBlocks.craftTable, 1, 0),
				'B', new ItemStack(ModBlocks.pittedBricks, 1, 0), 'P', new ItemStack(ModItems.ironPins, 1, 0),
				'C', new ItemStack(Blocks.field_150486_ae, 1, 0)}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.netherCrafting, 1, 0), new Object[] {true,
				"PWP", "BCB", "BBB", 'W', new ItemStack(ModBlocks.craftTableNether, 1, 0),
				'B', new ItemStack(ModBlocks.netherClayBricks, 1, 0), 'P', new ItemStack(ModItems.ironPins, 1, 0),
				'C', new ItemStack(Blocks.field_150486_ae, 1, 0)}));
		
		// Limestone bricks trade four for four, and only reshape the blocks.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.limeStoneBrick, 4, 0), new Object[] {true,
				"BB", "BB", 'B', ModBlocks.limeStone}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.limeStoneNetherBrick, 4, 0), new Object[] {true,
				"BB", "BB", 'B', ModBlocks.limeStoneNether}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.netherBlock, 1, 0), new Object[] {true,
				"BB", "BB", 'B', Blocks.field_150424_aL}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.desiccatedSoil, 1, 0), new Object[] {true,
				"BB", "BB", 'B', ModItems.desiccatedShard}));
		
		// soilDesiccated is an ore-dictionary name, so any stack registered under it matches, not
		// only the block made by the recipe above.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.desiccatedBlock, 4, 0), new Object[] {true,
				"BB", "BB", 'B', "soilDesiccated"}));
		
		// One log gives four ironwood planks, while a nether palm log gives only two further down.
		GameRegistry.addShapelessRecipe(new ItemStack(ModBlocks.ironwoodPlank, 4, 0), new Object[] {ModBlocks.ironwoodLog});
		
		// Two planks stacked vertically give four rods. Six planks in two columns give one door
		// item.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.ironwoodRod, 4, 0), new Object[] {true,
				"W", "W", 'W', ModBlocks.ironwoodPlank}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.ironwoodDoorItem, 1, 0), new Object[] {true,
				"SS", "SS", "SS", 'S', ModBlocks.ironwoodPlank}));
		
		GameRegistry.addShapelessRecipe(new ItemStack(ModBlocks.netherPalmPlank, 2, 0), new Object[] {ModBlocks.netherPalm});
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.netherPalmStick, 4, 0), new Object[] {true,
				"W", "W", 'W', ModBlocks.netherPalmPlank}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.netherPalmDoorItem, 1, 0), new Object[] {true,
				"SS", "SS", "SS", 'S', ModBlocks.netherPalmPlank}));
		
		// Five planks in a U give the boat.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.netherPalmBoat, 1, 0), new Object[] {true,
				"S S", "SSS", 'S', ModBlocks.netherPalmPlank}));
		
		// Seven sticks in an H give three ladders.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.netherPalmLadder, 3, 0), new Object[] {true,
				"S S", "SSS", "S S", 'S', ModItems.netherPalmStick}));
		
		// R above a stick gives one torch.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.netherRedstoneTorchOn, 1, 0), new Object[] {true,
				"R", "S", 'S', ModItems.netherPalmStick, 'R', Items.field_151137_ax}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.netherChest, 1, 0), new Object[] {true,
				"SSS", "S S", "SSS", 'S', ModBlocks.netherPalmPlank}));
		
		// Each salt crystal recipe puts four of its salt around one vanilla item and yields two
		// crystals.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.saltRockCrystal, 2, 0), new Object[] {true,
				" S ", "SBS", " S ", 'S', new ItemStack(ModItems.saltRock, 1, 0), 'B', new ItemStack(Items.field_151068_bn, 1, 0)}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.saltFireCrystal, 2, 0), new Object[] {true,
				" S ", "SBS", " S ", 'S', new ItemStack(ModItems.saltFire, 1, 0), 'B', new ItemStack(Items.field_151068_bn, 1, 0)}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.saltVoidCrystal, 2, 0), new Object[] {true,
				" S ", "SBS", " S ", 'S', new ItemStack(ModItems.saltVoid, 1, 0), 'B', new ItemStack(Items.field_151068_bn, 1, 0)}));
		
		// The redstone crystal puts R on the sides and salt above and below. The salt is taken by
		// the ore name dustSalt, so any salt registered under that name works.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.redstoneCrystal, 2, 0), new Object[] {true,
				" S ", "RBR", " S ", 'S', "dustSalt", 'R', new ItemStack(Items.field_151137_ax, 1, 0), 'B', new ItemStack(Items.field_151068_bn, 1, 0)}));
		
		// Five strands in an X make one mesh.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.ironMesh, 1, 0), new Object[] {true,
				"S S", " S ", "S S", 'S', new ItemStack(ModItems.ironStrands, 1, 0)}));
		
		// Nine mash give six papyrus, for both the overworld and the nether kind.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.plantPapyrus, 6, 0), new Object[] {true,
				"SSS", "SSS", "SSS", 'S', ModItems.plantMash}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.netherPapyrus, 6, 0), new Object[] {true,
				"SSS", "SSS", "SSS", 'S', ModItems.netherMash}));

		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.obsidianGlass, 16, 2), new Object[] {true,
				"IGI", "G G", "IGI", 'G', new ItemStack(ModBlocks.obsidianGlass, 1, 0),
				'I', Items.field_151042_j}));

		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.obsidianGlass, 16, 3), new Object[] {true,
				"IGI", "G G", "IGI", 'G', new ItemStack(ModBlocks.obsidianGlass, 1, 1),
				'I', Items.field_151042_j}));
		
		// Lamp variants 0 to 3 each place one metadata 2 glass under a different top ingredient.
		// Variant 0 takes any stack under the ore name bucketLava; variants 1 to 3 also add block
		// G underneath.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.obsidianLamp, 1, 0), new Object[] {true,
				"B", "F", 'F', new ItemStack(ModBlocks.obsidianGlass, 1, 2),
				'B', "bucketLava"}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.obsidianLamp, 1, 1), new Object[] {true,
				"B", "F", "G", 'F', new ItemStack(ModBlocks.obsidianGlass, 1, 2),
				'B', Items.field_151131_as, 'G', Blocks.field_150426_aN}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.obsidianLamp, 1, 2), new Object[] {true,
				"B", "F", "G", 'F', new ItemStack(ModBlocks.obsidianGlass, 1, 2),
				'B', Blocks.field_150325_L, 'G', Blocks.field_150426_aN}));
		
		// Same as the previous variant, except that the top block must carry metadata 15.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.obsidianLamp, 1, 3), new Object[] {true,
				"B", "F", "G", 'F', new ItemStack(ModBlocks.obsidianGlass, 1, 2),
				'B', new ItemStack(Blocks.field_150325_L, 1, 15), 'G', Blocks.field_150426_aN}));
		
		// Four of R in a plus around lamp variant 0 give the lamp in its off form.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.obsidianLampOff, 1), new Object[] {true,
				" R ", "ROR", " R ", 'O', new ItemStack(ModBlocks.obsidianLamp, 1, 0),
				'R', Items.field_151137_ax}));
		
		// Four metadata 2 glass around a metadata 15 block give eight hardened stone.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.hardenedStone, 8, 0), new Object[] {true,
				" F ", "FSF", " F ", 'F', new ItemStack(ModBlocks.obsidianGlass, 1, 2),
				'S', new ItemStack(Blocks.field_150325_L, 1, 15), 'I', Items.field_151042_j}));
		
		// Two R on a diagonal with a stick-like item in the middle. Mirroring lets the other
		// diagonal match too. The next recipe accepts an ironwood rod as the centre instead.
		GameRegistry.addRecipe(new ShapedOreRecipe(ModItems.redstoneRod, new Object[] {true,
				"  R", " S ", "R  ", 'R', Items.field_151137_ax,
				'S', Items.field_151072_bj}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(ModItems.redstoneRod, new Object[] {true,
				"  R", " S ", "R  ", 'R', Items.field_151137_ax,
				'S', ModItems.ironwoodRod}));
		
		// Both detectors share one layout: a row of three G, a pearl or opal between two redstone
		// rods, and three slabs underneath.
		GameRegistry.addRecipe(new ShapedOreRecipe(ModBlocks.moonPhaseDetector, new Object[] {true,
				"GGG", "RPR", "SSS", 'P', ModItems.moonPearlActive,
				'R', ModItems.redstoneRod, 'S', Blocks.field_150376_bx, 'G', Blocks.field_150359_w}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(ModBlocks.netherPhaseDetector, new Object[] {true,
				"GGG", "RPR", "SSS", 'P', ModItems.bloodOpal,
				'R', ModItems.redstoneRod, 'S', ModBlocks.slabNetherPalm, 'G', ModBlocks.soulGlass}));

		// Four Q in the corners, four glass on the edges and nether growth in the centre give
		// eight stones.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.ephemeralStone, 8, 0), new Object[] {true,
				"QGQ", "GWG", "QGQ", 'Q', Items.field_151128_bU, 'G', Blocks.field_150359_w,
				'W', ModBlocks.netherGrowth}));
		
		// Same frame as the previous recipe: four D in the corners, four fire salt on the edges
		// and nether growth in the centre give eight nether earth.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.netherEarth, 8, 0), new Object[] {true,
				"DSD", "SGS", "DSD", 'D', Blocks.field_150346_d, 'G', ModBlocks.netherGrowth,
				'S', ModItems.saltFire}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(ModItems.obsidianLayered, new Object[] {true,
				"PP", "PP", 'P', new ItemStack(ModItems.obsidianPlate, 1, 0)}));

		// Nine nuggets give one ingot; the shapeless recipe after it splits an ingot back into
		// nine.
		GameRegistry.addRecipe(new ShapedOreRecipe(ModItems.silverIngot, new Object[] {true,
				"NNN", "NNN", "NNN", 'N', ModItems.silverNugget}));
		
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(ModItems.silverNugget, 9, 0), new Object[] {ModItems.silverIngot}));

		// Three different ingredients in any arrangement give six mortar.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(ModItems.basicMortar, 6, 0), new Object[] {Blocks.field_150346_d, Blocks.field_150354_m, Items.field_151131_as}));
		
		// The flag decides which of two recipes for this vanilla block gets registered. One is
		// five shards in an X with four mortar in between; the other is a plain 2x2 of shards. The
		// flag is read once here, so later changes do not affect recipes already added.
		if(ModConfig.craftingCobbleRequiresMortar)
		{
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Blocks.field_150347_e, 1), new Object[] {true,
					"SMS", "MSM", "SMS", 'S', ModItems.stoneShard,
					'M', ModItems.basicMortar}));
		}
		else
		{
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Blocks.field_150347_e, 1), new Object[] {true,
					"SS", "SS",
					'S', ModItems.stoneShard}));
		}
		
		// Added only when the flag is set. The first ingredient is taken by the ore name ironRing.
		if(ModConfig.enableFlintnSteelAlternateRecipe)
		{
			GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(Items.field_151033_d, 1), new Object[] {"ironRing", Items.field_151145_ak}));
		}
		
		// Four sarsenDeep of metadata 5 in a plus around any stack under the ore name blockCopper
		// give the hearth stone.
		GameRegistry.addRecipe(new ShapedOreRecipe(ModBlocks.hearthStone, new Object[] {true,
				" S ", "SCS", " S ", 'S', new ItemStack(ModBlocks.sarsenDeep, 1, 5),
				'C', "blockCopper"}));
		
		// Eight metadata 5 sarsenDeep around one vanilla block give nine gate stones.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.gateStone, 9), new Object[] {true,
				"SSS", "SCS", "SSS", 'S', new ItemStack(ModBlocks.sarsenDeep, 1, 5), 'C', Blocks.field_150451_bX}));
		
		// For each metal, nine nuggets make one ingot or bar, and further down nine ingots make a
		// block. The shapeless recipes at the end of this method reverse the nugget step.
		GameRegistry.addRecipe(new ShapedOreRecipe(ModItems.rawIronIngot, new Object[] {true,
				"SSS", "SSS", "SSS", 'S', ModItems.rawIronNugget}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(ModItems.silverIngot, new Object[] {true,
				"SSS", "SSS", "SSS", 'S', ModItems.silverNugget}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(ModItems.copperIngot, new Object[] {true,
				"SSS", "SSS", "SSS", 'S', ModItems.copperNugget}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(ModItems.tinIngot, new Object[] {true,
				"SSS", "SSS", "SSS", 'S', ModItems.tinNugget}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(ModItems.leadIngot, new Object[] {true,
				"SSS", "SSS", "SSS", 'S', ModItems.leadNugget}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(ModItems.vanadiumBar, new Object[] {true,
				"SSS", "SSS", "SSS", 'S', ModItems.vanadiumNugget}));

		GameRegistry.addRecipe(new ShapedOreRecipe(ModBlocks.silverBlock, new Object[] {true,
				"SSS", "SSS", "SSS", 'S', ModItems.silverIngot}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(ModBlocks.copperBlock, new Object[] {true,
				"SSS", "SSS", "SSS", 'S', ModItems.copperIngot}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(ModBlocks.tinBlock, new Object[] {true,
				"SSS", "SSS", "SSS", 'S', ModItems.tinIngot}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(ModBlocks.leadBlock, new Object[] {true,
				"SSS", "SSS", "SSS", 'S', ModItems.leadIngot}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(ModBlocks.vanadiumBlock, new Object[] {true,
				"SSS", "SSS", "SSS", 'S', ModItems.vanadiumBar}));
		
		// Three of C in a U give a bucket. The clay and nether clay buckets come out raw and only
		// become empty buckets in addSmelting; the obsidian and quartz buckets come out empty
		// directly.
		GameRegistry.addRecipe(new ShapedOreRecipe(ModFluids.clayBucket_raw, new Object[] {true,
				"C C", " C ", 'C', Items.field_151119_aD}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(ModFluids.netherBucket_raw, new Object[] {true,
				"C C", " C ", 'C', ModItems.netherClayClump}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(ModFluids.obsidianBucket_empty, new Object[] {true,
				"C C", " C ", 'C', ModItems.obsidianPlate}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(ModFluids.quartzBucket_empty, new Object[] {true,
				"C C", " C ", 'C', Items.field_151128_bU}));
		
		// A lava-filled nether clay bucket placed above the vanilla item B gives the vanilla
		// output item. The next recipe does the same with the obsidian bucket.
		GameRegistry.addRecipe(new ShapedOreRecipe(Items.field_151129_at, new Object[] {true,
				"L", "B", 'B', Items.field_151133_ar, 'L', ModFluids.netherBucket_lava}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(Items.field_151129_at, new Object[] {true,
				"L", "B", 'B', Items.field_151133_ar, 'L', ModFluids.obsidianBucket_lava}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Blocks.field_150462_ai, 1), new Object[] {true,
				"PP", "PP", 'P', ModBlocks.netherPalmPlank}));
		
		// Each gate takes four sticks and two planks for one gate. Each fence takes six sticks for
		// two fences.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.netherPalmGate, 1), new Object[] {true,
				"SPS", "SPS", 'S', ModItems.netherPalmStick, 'P', ModBlocks.netherPalmPlank}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.netherPalmFence, 2), new Object[] {true,
				"SSS", "SSS", 'S', ModItems.netherPalmStick}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.ironwoodGate, 1), new Object[] {true,
				"SPS", "SPS", 'S', ModItems.ironwoodRod, 'P', ModBlocks.ironwoodPlank}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.ironwoodFence, 2), new Object[] {true,
				"SSS", "SSS", 'S', ModItems.ironwoodRod}));
		
		// Three blocks in a step shape give two steps, for both dirt and grass.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.dirtSteps, 2), new Object[] {true,
				"S ", "SS", 'S', Blocks.field_150346_d}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.grassSteps, 2), new Object[] {true,
				"S ", "SS", 'S', Blocks.field_150349_c}));
		
		// An unlit nether torch above the vanilla block gives one lever.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.netherrackLever, 1), new Object[] {true,
				"T", "S", 'S', Blocks.field_150424_aL, 'T', ModBlocks.torchNetherOff}));
		
		// Two recipes for this vanilla block that differ only in the centre: rawIronIngot here,
		// any ore-dictionary ingotIron in the next. R is taken by the ore name dustRedstone.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Blocks.field_150331_J, 1), new Object[] {true,
				"WWW", "SIS", "SRS", 'S', Blocks.field_150347_e, 'R', "dustRedstone",
				'I', ModItems.rawIronIngot, 'W', ModBlocks.netherPalmPlank}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Blocks.field_150331_J, 1), new Object[] {true,
				"WWW", "SIS", "SRS", 'S', Blocks.field_150347_e, 'R', "dustRedstone",
				'I', "ingotIron", 'W', ModBlocks.netherPalmPlank}));
		
		// Any stack under the ore name slime, placed above the block from the two recipes above,
		// gives another vanilla block.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Blocks.field_150320_F, 1), new Object[] {true,
				"S", "P", 'P', Blocks.field_150331_J, 'S', "slime"}));
		
		// The config-gated recipe uses the plain vanilla shaped form, so its ingredients match by
		// item with no ore names. The pig-leather saddle below uses the same layout and is always
		// added.
		if(ModConfig.enableSaddleCrafting)
		{
			GameRegistry.addRecipe(new ItemStack(Items.field_151141_av, 1, 0), new Object[] {"LLL", "C C", "R R", 'L', Items.field_151116_aA, 'R', ModItems.ironRing, 'C', ModItems.leatherCordage});
		}
		
		GameRegistry.addRecipe(new ShapedOreRecipe(ModItems.pigLeatherSaddle, new Object[] {true,
				"LLL", "C C", "R R", 'L', ModItems.pigLeather, 'R', ModItems.ironRing, 'C', ModItems.leatherCordage}));
		
		// With no leading Boolean, ShapedOreRecipe reads the array straight as pattern rows and
		// keys. P, S and C here are all ore names.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Items.field_151057_cb, 1), new Object[] {"PC ", "CS ", "  C",
				'P', "papyrus", 'S', "slimeball", 'C', "cordageWeak"}));
		
		// Three of any ore-dictionary blockGlass in a V give three of the output.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Items.field_151069_bo, 3), new Object[] {"G G", " G ", 'G', "blockGlass"}));
		
		// One dark dust plus one of the vanilla item give two of that item, a net gain of one.
		GameRegistry.addShapelessRecipe(new ItemStack(Items.field_151114_aO, 2, 0), new Object[] {new ItemStack(ModItems.darkDust, 1), new ItemStack(Items.field_151114_aO, 1)});
		
		// One husk stalk gives four of one vanilla item with no shape. The next recipe turns three
		// stalks in a row into six of another.
		GameRegistry.addShapelessRecipe(new ItemStack(Items.field_151055_y, 4), new Object[] {new ItemStack(ModBlocks.huskStalk)});
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Items.field_151121_aF, 6), new Object[] {true,
				"SSS", 'S', ModBlocks.huskStalk}));
		
		// The torch arrow accepts either the vanilla torch block or the mod's torchOn block with
		// the arrow-like item.
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.torchArrow, 1), new Object[] {new ItemStack(Items.field_151032_g, 1), new ItemStack(Blocks.field_150478_aa, 1)});
		
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.torchArrow, 1), new Object[] {new ItemStack(Items.field_151032_g, 1), new ItemStack(ModBlocks.torchOn, 1)});
		
		// The torch bow adds one lacquer bottle to a vanilla item.
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.torchBow, 1), new Object[] {new ItemStack(Items.field_151031_f, 1), new ItemStack(ModItems.lacquerBottle, 1)});
		
		// Three sticks, two twine and one sinuous cordage give the nether bow.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.netherBow, 1), new Object[] {true,
			"CS ", "N S", "CS ", 'S', ModItems.netherPalmStick, 'C', ModItems.netherTwine, 'N', ModItems.sinuousCordage}));
		
		// Knapped quartz, a stick and twine on a diagonal give four arrows. Mirroring lets either
		// diagonal work.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.netherArrow, 4), new Object[] {true,
				"  Q", " S ", "C  ", 'Q', ModItems.quartzKnapped, 'S', ModItems.netherPalmStick,
				'C', ModItems.netherTwine}));
		
		// Each ingot or bar splits into nine nuggets, undoing the compressions above.
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.copperNugget, 9), new Object[] {new ItemStack(ModItems.copperIngot, 1)});
		
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.tinNugget, 9), new Object[] {new ItemStack(ModItems.tinIngot, 1)});
		
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.leadNugget, 9), new Object[] {new ItemStack(ModItems.leadIngot, 1)});
		
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.silverNugget, 9), new Object[] {new ItemStack(ModItems.silverIngot, 1)});
		
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.vanadiumNugget, 9), new Object[] {new ItemStack(ModItems.vanadiumBar, 1)});
	}
	
	/**
	 * Registers the torch recipes: lighting recipes that turn an unlit torch into a lit one, and
	 * making recipes for unlit torches. None of these arrays starts with a Boolean. Damage 32767
	 * is Forge's wildcard value, so a lighter at any durability matches.
	 */
	public static void addTorchCrafting()
	{
		GameRegistry.addRecipe(new ShapedOreRecipe(Blocks.field_150478_aa, new Object[] {"F", "T",
			'T', ModBlocks.torchOff, 'F', new ItemStack(Items.field_151033_d, 1, 32767)}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(Blocks.field_150478_aa, new Object[] {"F", "T",
				'T', ModBlocks.torchOff, 'F', new ItemStack(ModItems.searingLaceLighter, 1, 32767)}));
		
		// Any torchFuel above any stickWood gives two unlit torches. Adding cordageFlammable
		// between them raises the yield to six. Using a spent torch as the base gives back one.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.torchOff, 2), new Object[] {"F", "S",
				'F', "torchFuel", 'S', "stickWood"}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.torchOff, 6), new Object[] {"F", "C", "S",
				'F', "torchFuel", 'C', "cordageFlammable", 'S', "stickWood"}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.torchOff, 1), new Object[] {"F", "C", "S",
				'F', "torchFuel", 'C', "cordageFlammable", 'S', ModBlocks.torchSpent}));
		
		// Bone torches use the ore name bone as the handle and give six.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.torchBoneOff, 6), new Object[] {"F", "C", "S",
				'F', "torchFuel", 'C', "cordageFlammable", 'S', "bone"}));
		
		// Bone and nether torches are lit the same way as the vanilla torch above, with either
		// lighter.
		GameRegistry.addRecipe(new ShapedOreRecipe(ModBlocks.torchBoneOn, new Object[] {"F", "T",
				'T', ModBlocks.torchBoneOff, 'F', new ItemStack(Items.field_151033_d, 1, 32767)}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(ModBlocks.torchBoneOn, new Object[] {"F", "T",
				'T', ModBlocks.torchBoneOff, 'F', new ItemStack(ModItems.searingLaceLighter, 1, 32767)}));
		
		// Two of the vanilla block stacked give two unlit nether torches. This uses the plain
		// vanilla form.
		GameRegistry.addRecipe(new ItemStack(ModBlocks.torchNetherOff, 2), new Object[] {"F", "F", 'F', Blocks.field_150424_aL});
		
		GameRegistry.addRecipe(new ShapedOreRecipe(ModBlocks.torchNetherOn, new Object[] {"F", "T",
			'T', ModBlocks.torchNetherOff, 'F', new ItemStack(Items.field_151033_d, 1, 32767)}));
		
		GameRegistry.addRecipe(new ShapedOreRecipe(ModBlocks.torchNetherOn, new Object[] {"F", "T",
				'T', ModBlocks.torchNetherOff, 'F', new ItemStack(ModItems.searingLaceLighter, 1, 32767)}));
	}
	
	/**
	 * Furnace recipes. Each call maps an input item or block to one output stack, and the float is
	 * the experience earned per item smelted. The bricks and meats here also appear in
	 * addHearthStoneRecipes, so they can be cooked either way.
	 */
	public static void addSmelting()
	{
		GameRegistry.addSmelting(ModItems.obsidianCrushed, new ItemStack(ModItems.obsidianPlate, 1, 0), 0.1F);
		GameRegistry.addSmelting(ModItems.valusMash, new ItemStack(ModItems.valusBread, 1, 0), 0.06F);
		GameRegistry.addSmelting(ModItems.maizGround, new ItemStack(ModItems.maizBread, 1, 0), 0.06F);
		GameRegistry.addSmelting(ModItems.wheatGround, new ItemStack(Items.field_151025_P, 1, 0), 0.05F);
		GameRegistry.addSmelting(ModItems.netherMuttonRaw, new ItemStack(ModItems.netherMuttonCooked, 1, 0), 0.05F);
		GameRegistry.addSmelting(ModItems.overworldMuttonRaw, new ItemStack(ModItems.overworldMuttonCooked, 1, 0), 0.05F);
		GameRegistry.addSmelting(ModItems.wolfMeatRaw, new ItemStack(ModItems.wolfMeatCooked, 1, 0), 0.05F);
		GameRegistry.addSmelting(ModItems.horseMeatRaw, new ItemStack(ModItems.horseMeatCooked, 1, 0), 0.06F);
		GameRegistry.addSmelting(ModBlocks.silverOreOverworld, new ItemStack(ModItems.silverIngot, 1, 0), 0.05F);
		// A vanilla block smelts into soul glass, and soul glass smelts into another vanilla block
		// at the end of this list.
		GameRegistry.addSmelting(Blocks.field_150425_aM, new ItemStack(ModBlocks.soulGlass, 1, 0), 0.05F);
		// The raw buckets from addRecipes only become empty buckets here.
		GameRegistry.addSmelting(ModFluids.clayBucket_raw, new ItemStack(ModFluids.clayBucket_empty, 1, 0), 0.05F);
		GameRegistry.addSmelting(ModFluids.netherBucket_raw, new ItemStack(ModFluids.netherBucket_empty, 1, 0), 0.05F);
		GameRegistry.addSmelting(ModItems.pittedBrickRaw, new ItemStack(ModItems.pittedBrick, 1, 0), 0.05F);
		GameRegistry.addSmelting(ModItems.netherClayBrickRaw, new ItemStack(ModItems.netherClayBrick, 1, 0), 0.05F);
		GameRegistry.addSmelting(ModItems.sinuousMash, new ItemStack(ModItems.sinuousResin, 1, 0), 0.05F);
		GameRegistry.addSmelting(ModBlocks.soulGlass, new ItemStack(Blocks.field_150359_w, 1, 0), 0.05F);
	}
	
	/**
	 * Registers input-to-output pairs with HearthStone's two registries. The bricks, potion, lens,
	 * meats and cured flesh go through registerHearthRecipe; the two anointed items go through
	 * registerBitumenRecipe. Each call passes the item objects, so the ModItems fields must be set
	 * first.
	 */
	public static void addHearthStoneRecipes()
	{
		HearthStone.registerHearthRecipe(ModItems.pittedBrickRaw, ModItems.pittedBrick);
		HearthStone.registerHearthRecipe(ModItems.netherClayBrickRaw, ModItems.netherClayBrick);
		HearthStone.registerHearthRecipe(ModItems.anointingBasePotion, ModItems.anointingOilPotion);
		HearthStone.registerHearthRecipe(ModItems.obsidianLensAnointed, ModItems.obsidianLensTempered);
		HearthStone.registerHearthRecipe(ModItems.wolfMeatRaw, ModItems.wolfMeatCooked);
		HearthStone.registerHearthRecipe(ModItems.horseMeatRaw, ModItems.horseMeatCooked);
		HearthStone.registerHearthRecipe(ModItems.overworldMuttonRaw, ModItems.overworldMuttonCooked);
		HearthStone.registerHearthRecipe(ModItems.netherMuttonRaw, ModItems.netherMuttonCooked);
		HearthStone.registerHearthRecipe(ModItems.pigFleshCured, ModItems.pigFleshCooked);
		HearthStone.registerBitumenRecipe(ModItems.pigLeatherAnointed, ModItems.pigLeatherMummified);
		HearthStone.registerBitumenRecipe(ModItems.humanHandAnointed, ModItems.handOfDecay);
	}
	
	/**
	 * Removes existing recipes according to ModConfig. Each branch is independent, and a false
	 * flag or an empty name list skips its step. The two name arrays must not be null, because
	 * their length is read without a check.
	 */
	public static void removeRecipes()
	{
		if(ModConfig.torchReplaceVanilla)
		{
			// Removal is keyed by this vanilla stack, which is also the output of the first two
			// lighting recipes in addTorchCrafting. Keep that overlap in mind when ordering these
			// calls.
			ItemStack[] removeTorches = {new ItemStack(Blocks.field_150478_aa)};
			RecipeRemover.removeRecipeByStack(removeTorches);
		}
		
		if(ModConfig.disableEyeOfEnderCrafting)
		{
			ItemStack[] removeItems = {new ItemStack(Items.field_151061_bv)};
			RecipeRemover.removeRecipeByStack(removeItems);
		}
		
		if(ModConfig.disableWoodenToolCrafting)
		{
			// Five vanilla item stacks are gathered into one array and removed in a single call;
			// the stone tool branch below works the same way.
			ItemStack[] removeItems = {new ItemStack(Items.field_151039_o), new ItemStack(Items.field_151053_p), new ItemStack(Items.field_151017_I),
					new ItemStack(Items.field_151038_n), new ItemStack(Items.field_151041_m)};
			RecipeRemover.removeRecipeByStack(removeItems);
		}
		
		if(ModConfig.disableStoneToolCrafting)
		{
			ItemStack[] removeItems = {new ItemStack(Items.field_151050_s), new ItemStack(Items.field_151049_t), new ItemStack(Items.field_151018_J),
					new ItemStack(Items.field_151051_r), new ItemStack(Items.field_151052_q)};
			RecipeRemover.removeRecipeByStack(removeItems);
		}

		// The length check skips the call when no item names are configured.
		if(ModConfig.removeRecipeNames.length>0)
		{
			RecipeRemover.removeRecipeByItemName(ModConfig.removeRecipeNames);
		}

		// Same guard for display names: an empty array leaves every recipe in place.
		if(ModConfig.removeRecipeDisplayNames.length>0)
		{
			RecipeRemover.removeRecipeByDisplayName(ModConfig.removeRecipeDisplayNames);
		}
	}
}

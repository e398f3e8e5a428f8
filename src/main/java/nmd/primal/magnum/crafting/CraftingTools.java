/*
 * Registers ore-aware recipes for three mallets, the mortar and pestle and several other tool
 * items, then the cutting recipes of two rough blades. The mallets differ only in head material: a
 * vanilla block for stone and the ore names ingotIron and ingotGold for the others, each on a
 * stickWood handle. The blade recipes are built in a loop, so the flint and quartz blades get
 * identical recipes.
 */
package nmd.primal.magnum.crafting;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.items.ModItems;

/**
 * Recipes for the tools that stay in the crafting grid (CraftingEvents damages them by one per
 * craft instead of using them up), and the cutting recipes of the rough blades. Tool
 * ingredients take any damage value (32767).
 */
public class CraftingTools {

	public static void init() {
		// Ore-name strings such as "stickWood" match any item registered under that name, and the
		// leading true lets the layout be mirrored.
		GameRegistry.addRecipe(new ShapedOreRecipe(ModItems.malletStone, new Object[] {true, "MMM", "MMM", " S ", 'M', Blocks.field_150347_e, 'S', "stickWood"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(ModItems.malletIron, new Object[] {true, "MMM", "MMM", " S ", 'M', "ingotIron", 'S', "stickWood"}));
		GameRegistry.addRecipe(new ShapedOreRecipe(ModItems.malletGold, new Object[] {true, "MMM", "MMM", " S ", 'M', "ingotGold", 'S', "stickWood"}));

		// A two-by-two diagonal layout with the shard at top right and the other ingredient at
		// bottom left; with mirroring on, the flipped diagonal matches as well.
		GameRegistry.addRecipe(new ShapedOreRecipe(ModItems.mortarPestle, new Object[] {true, " S", "B ", 'S', ModItems.stoneShard, 'B', Items.field_151054_z}));
		GameRegistry.addRecipe(new ShapelessOreRecipe(ModItems.repairKitLeather, new Object[] {Items.field_151116_aA, ModItems.leatherCordage, ModItems.ironPins}));
		GameRegistry.addRecipe(new ShapelessOreRecipe(ModItems.diamondBufferPad, new Object[] {ModItems.diamondKnapped, Items.field_151116_aA}));
		GameRegistry.addRecipe(new ShapelessOreRecipe(ModItems.searingLaceLighter, new Object[] {ModBlocks.burningBlossom, Items.field_151145_ak}));

		for (Item blade : new Item[] {ModItems.flintRoughBlade, ModItems.quartzRoughBlade}) {
			// One stack per blade, shared by all three recipes of that blade.
			ItemStack tool = new ItemStack(blade, 1, 32767);
			// One blade plus one hide-type ingredient gives three leather cordage, while three
			// fibers give two twine or two sinuous cordage.
			GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(ModItems.leatherCordage, 3), new Object[] {tool, Items.field_151116_aA}));
			GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(ModItems.netherTwine, 2), new Object[] {tool, ModItems.netherFibers, ModItems.netherFibers, ModItems.netherFibers}));
			GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(ModItems.sinuousCordage, 2), new Object[] {tool, ModItems.sinuousFiber, ModItems.sinuousFiber, ModItems.sinuousFiber}));
		}
	}
}

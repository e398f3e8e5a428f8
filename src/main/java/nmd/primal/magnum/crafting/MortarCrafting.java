/*
 * Registers fourteen grinding recipes through a single helper, so each one pairs the same kind of
 * pestle stack with one input and yields a stack of one output.
 */
package nmd.primal.magnum.crafting;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import nmd.primal.magnum.items.ModItems;

/**
 * Grinding recipes: the mortar and pestle (any damage) plus one ingredient gives one ground item
 * or mash; the pestle stays in the grid.
 */
public class MortarCrafting {

	public static void init() {
		grind(Items.field_151015_O, ModItems.wheatGround);
		grind(ModItems.maizCob, ModItems.maizGround);
		grind(ModItems.plantFibers, ModItems.plantMash);
		grind(ModItems.netherFibers, ModItems.netherMash);
		grind(ModItems.sinuousFiber, ModItems.sinuousMash);
		grind(ModItems.valusStalk, ModItems.valusMash);
		grind(ModItems.valusMelon, ModItems.valusMelonMash);
		grind(ModItems.netherPalmStick, ModItems.netherPalmMash);
		grind(ModItems.devilsTonguePetals, ModItems.devilsTongueMash);
		grind(ModItems.monksHoodPetals, ModItems.monksHoodPetalsMash);
		grind(ModItems.monksHoodSprig, ModItems.monksHoodSprigMash);
		grind(ModItems.monksHoodStem, ModItems.monksMash);
		grind(ModItems.sinuousResin, ModItems.powderedResin);
		// Inputs are passed as Object so that a Block can be given as well as an Item.
		grind(Blocks.field_150343_Z, ModItems.obsidianCrushed);
	}

	private static void grind(Object input, Item output) {
		// A new pestle stack is built for each recipe; the input may be an Item, Block, stack or
		// ore-name string, since ShapelessOreRecipe accepts any of these.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(output), new Object[] {new ItemStack(ModItems.mortarPestle, 1, 32767), input}));
	}
}

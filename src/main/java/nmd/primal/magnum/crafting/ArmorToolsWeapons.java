/*
 * Registers ore-aware shaped and shapeless recipes. Four tool sets go through a helper that lays
 * out the vanilla pickaxe, axe, shovel, hoe and sword shapes around one head material and the
 * ironwood rod; a cold vanadium sword, three tipped bone items and the armor pieces follow. Every
 * shaped recipe passes true first, which ShapedOreRecipe reads as also allowing the mirrored
 * layout, and every shaped recipe goes through a helper that skips a null output.
 */
package nmd.primal.magnum.crafting;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import nmd.primal.magnum.items.ModItems;

/**
 * Recipes for the armor, tools and weapons of ModItems, in the vanilla shapes. Vanadium is
 * forged from hot bars (the repair item of the vanadium tools); handles are ironwood rods.
 */
public class ArmorToolsWeapons {

	public static void init() {
		tools(ModItems.vanadiumBarHot, ModItems.vanadiumPickaxe, ModItems.vanadiumAxe, ModItems.vanadiumShovel, ModItems.vanadiumHoe, ModItems.vanadiumSword);
		// Obsidian has no axe here, so null is passed and the helper registers no axe recipe.
		tools(ModItems.obsidianPlate, ModItems.obsidianPickaxe, null, ModItems.obsidianShovel, ModItems.obsidianHoe, ModItems.obsidianSword);
		tools(ModItems.flintKnapped, ModItems.flintPickaxe, ModItems.flintAxe, ModItems.flintShovel, ModItems.flintHoe, ModItems.flintSword);
		tools(ModItems.quartzKnapped, ModItems.quartzPickaxe, ModItems.quartzAxe, ModItems.quartzShovel, ModItems.quartzHoe, ModItems.quartzSword);
		// Unlike the sword built by tools from hot bars, this one is made from plain vanadium
		// bars.
		shaped(ModItems.vanadiumSwordCold, true, "M", "M", "R", 'M', ModItems.vanadiumBar, 'R', ModItems.ironwoodRod);

		GameRegistry.addRecipe(new ShapelessOreRecipe(ModItems.sharpBonePoison, new Object[] {Items.field_151103_aS, ModItems.flintKnapped, Items.field_151070_bp}));
		GameRegistry.addRecipe(new ShapelessOreRecipe(ModItems.sharpBoneBlind, new Object[] {Items.field_151103_aS, ModItems.flintKnapped, Items.field_151100_aR}));
		GameRegistry.addRecipe(new ShapelessOreRecipe(ModItems.sharpBoneConfusion, new Object[] {Items.field_151103_aS, ModItems.flintKnapped, Items.field_151071_bq}));

		shaped(ModItems.daylightGoggles, true, "CCC", "LCL", 'C', ModItems.leatherCordage, 'L', ModItems.obsidianLensTempered);
		// Obsidian gets only a helmet and leggings here; the other armor pieces are vanadium.
		shaped(ModItems.obsidianHelmet, true, "PPP", "P P", 'P', ModItems.obsidianPlate);
		shaped(ModItems.obsidianLegs, true, "PPP", "P P", "P P", 'P', ModItems.obsidianPlate);
		shaped(ModItems.vanadiumHelmet, true, "MMM", "M M", 'M', ModItems.vanadiumBarHot);
		shaped(ModItems.vanadiumChest, true, "M M", "MMM", "MMM", 'M', ModItems.vanadiumBarHot);
		shaped(ModItems.vanadiumLegs, true, "MMM", "M M", "M M", 'M', ModItems.vanadiumBarHot);
		shaped(ModItems.vanadiumBoots, true, "M M", "M M", 'M', ModItems.vanadiumBarHot);
	}

	/**
	 * Pickaxe, axe, shovel, hoe and sword of one material; a null tool gets no recipe.
	 */
	private static void tools(Item m, Item pick, Item axe, Item shovel, Item hoe, Item sword) {
		Item rod = ModItems.ironwoodRod;
		// After the mirror flag come the rows, then character and ingredient pairs: M is the head
		// material, R the rod, and a space must stay empty.
		shaped(pick, true, "MMM", " R ", " R ", 'M', m, 'R', rod);
		shaped(axe, true, "MM", "MR", " R", 'M', m, 'R', rod);
		shaped(shovel, true, "M", "R", "R", 'M', m, 'R', rod);
		shaped(hoe, true, "MM", " R", " R", 'M', m, 'R', rod);
		shaped(sword, true, "M", "M", "R", 'M', m, 'R', rod);
	}

	private static void shaped(Item out, Object... recipe) {
		// Skipping a null output is what lets tools take null for a missing piece.
		if (out != null) GameRegistry.addRecipe(new ShapedOreRecipe(out, recipe));
	}
}

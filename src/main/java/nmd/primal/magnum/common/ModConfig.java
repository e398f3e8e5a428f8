/*
 * Holds the options as public static fields, filled once by init from a Forge Configuration file.
 * The options sit in four categories: world, harvesting, vanilla and crafting. Each getter returns
 * the stored value, or adds the key with its default and comment when it is missing. The file is
 * written back only when something was added. Until init runs, every field holds its Java default
 * (false, 0 or null), so init must run before any reader.
 */
package nmd.primal.magnum.common;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * Options read from the mod's config file in pre-init, before anything below is read.
 */
public class ModConfig {

	// World
	public static boolean overrideNether;
	public static boolean enableWorldGeneration;
	public static boolean enableGenerationInCustomDimensions;
	public static boolean enableGrowthDeath;
	public static boolean enableBloomDeath;
	public static boolean liquidFuelsAreUnstable;
	/**
	 * Counted in game ticks; the default of 400 is 20 seconds at 20 ticks a second.
	 */
	public static int webCloudDecayTimer;

	// Harvesting
	public static boolean harvestingStoneDropsShards;
	public static boolean harvestingWithWoodToolsLol;
	public static boolean harvestingLeavesDropsSticks;
	public static boolean harvestingWoodRequiresTool;
	/**
	 * Null before init; afterwards an empty array when the file gives no entries.
	 */
	public static String[] woodLogAdditions;

	// Vanilla changes
	public static boolean torchReplaceVanilla;
	public static boolean replaceVanillaLever;
	public static boolean disableNetherPortalCreation;
	public static boolean disableBedSleep;
	public static boolean disableBedSpawn;
	public static boolean enableLavaBucketMaterials;
	public static boolean poisonedFoodIsDeadly;

	// Crafting
	public static boolean craftingCobbleRequiresMortar;
	public static boolean enableFlintnSteelAlternateRecipe;
	public static boolean enableSaddleCrafting;
	public static boolean disableEyeOfEnderCrafting;
	public static boolean disableWoodenToolCrafting;
	public static boolean disableStoneToolCrafting;
	/**
	 * Matched against unlocalized names; removeRecipeDisplayNames is the separate list for shown
	 * names. Both default to empty.
	 */
	public static String[] removeRecipeNames;
	public static String[] removeRecipeDisplayNames;

	/**
	 * Reads or creates the file at the given path, fills every field, and saves the file only when
	 * it has changed.
	 */
	public static void init(File file) {
		Configuration config = new Configuration(file);
		// Loads existing values first, so the getters below return the file's values instead of
		// the defaults.
		config.load();

		String world = "world";
		overrideNether = config.getBoolean("overrideNether", world, false, "Replace the Nether's world provider and list nether sheep as creatures, not ambient mobs");
		enableWorldGeneration = config.getBoolean("enableWorldGeneration", world, true, "Generate this mod's ores, plants and features");
		enableGenerationInCustomDimensions = config.getBoolean("enableGenerationInCustomDimensions", world, false, "Also generate in dimensions other than the Overworld, Nether and End");
		enableGrowthDeath = config.getBoolean("enableGrowthDeath", world, false, "Nether growth outside the Nether turns back into netherrack at once");
		enableBloomDeath = config.getBoolean("enableBloomDeath", world, false, "Nether blooms outside the Nether die at once");
		liquidFuelsAreUnstable = config.getBoolean("liquidFuelsAreUnstable", world, true, "Liquid fuels ignite next to netherrack in the Nether and do not count as stable liquids");
		// Bounded by 0 and 72000, so the timer can be at most 72000 ticks, which is one hour.
		webCloudDecayTimer = config.getInt("webCloudDecayTimer", world, 400, 0, 72000, "Ticks before a liquid web cloud starts to decay");

		String harvest = "harvesting";
		harvestingStoneDropsShards = config.getBoolean("harvestingStoneDropsShards", harvest, true, "Stone drops stone shards instead of cobblestone");
		harvestingWithWoodToolsLol = config.getBoolean("harvestingWithWoodToolsLol", harvest, false, "Raise the tool level needed for stone shards and logs by one");
		harvestingLeavesDropsSticks = config.getBoolean("harvestingLeavesDropsSticks", harvest, true, "Leaves and vines broken without shears may drop a stick");
		harvestingWoodRequiresTool = config.getBoolean("harvestingWoodRequiresTool", harvest, true, "Logs drop nothing unless cut with an axe");
		woodLogAdditions = config.getStringList("woodLogAdditions", harvest, new String[0], "Block names of other logs that need an axe");

		String vanilla = "vanilla";
		torchReplaceVanilla = config.getBoolean("torchReplaceVanilla", vanilla, true, "Placed vanilla torches become this mod's torches, and the vanilla torch recipe is removed");
		replaceVanillaLever = config.getBoolean("replaceVanillaLever", vanilla, true, "Placed vanilla levers become this mod's levers");
		disableNetherPortalCreation = config.getBoolean("disableNetherPortalCreation", vanilla, false, "Nether portals cannot be lit");
		disableBedSleep = config.getBoolean("disableBedSleep", vanilla, false, "Beds cannot be slept in");
		// Per its description, this only matters while disableBedSleep is also on.
		disableBedSpawn = config.getBoolean("disableBedSpawn", vanilla, false, "With sleeping disabled, beds do not set the spawn point either");
		enableLavaBucketMaterials = config.getBoolean("enableLavaBucketMaterials", vanilla, true, "Carrying lava or magma buckets may set the holder on fire");
		poisonedFoodIsDeadly = config.getBoolean("poisonedFoodIsDeadly", vanilla, false, "Poisoned food and drink give wither instead of poison");

		String crafting = "crafting";
		craftingCobbleRequiresMortar = config.getBoolean("craftingCobbleRequiresMortar", crafting, false, "Cobblestone from stone shards also needs mortar");
		enableFlintnSteelAlternateRecipe = config.getBoolean("enableFlintnSteelAlternateRecipe", crafting, true, "Flint and steel from an iron ring and flint");
		enableSaddleCrafting = config.getBoolean("enableSaddleCrafting", crafting, true, "Saddles can be crafted");
		disableEyeOfEnderCrafting = config.getBoolean("disableEyeOfEnderCrafting", crafting, false, "Remove the eye of ender recipe");
		disableWoodenToolCrafting = config.getBoolean("disableWoodenToolCrafting", crafting, false, "Remove the wooden tool recipes");
		disableStoneToolCrafting = config.getBoolean("disableStoneToolCrafting", crafting, false, "Remove the stone tool recipes");
		removeRecipeNames = config.getStringList("removeRecipeNames", crafting, new String[0], "Unlocalized names (item.stick, tile.torch) of items whose recipes are removed");
		removeRecipeDisplayNames = config.getStringList("removeRecipeDisplayNames", crafting, new String[0], "Display names of items whose recipes are removed");

		// A new or incomplete file marks the config as changed, so the missing keys are written
		// with their defaults and comments. An unchanged file is left untouched.
		if (config.hasChanged()) config.save();
	}
}

// Stand-in for Forge's ChestGenHooks: the loot lists of the generated chests, by name.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.WeightedRandomChestContent;

public class ChestGenHooks {
	public static final String MINESHAFT_CORRIDOR = "mineshaftCorridor";
	public static final String PYRAMID_DESERT_CHEST = "pyramidDesertyChest";
	public static final String PYRAMID_JUNGLE_CHEST = "pyramidJungleChest";
	public static final String PYRAMID_JUNGLE_DISPENSER = "pyramidJungleDispenser";
	public static final String STRONGHOLD_CORRIDOR = "strongholdCorridor";
	public static final String STRONGHOLD_LIBRARY = "strongholdLibrary";
	public static final String STRONGHOLD_CROSSING = "strongholdCrossing";
	public static final String VILLAGE_BLACKSMITH = "villageBlacksmith";
	public static final String BONUS_CHEST = "bonusChest";
	public static final String DUNGEON_CHEST = "dungeonChest";

	private static final Map<String, ChestGenHooks> INFO = new HashMap<>();

	private final String category;
	private final List<WeightedRandomChestContent> contents = new ArrayList<>();

	public ChestGenHooks(String category) { this.category = category; }

	/**
	 * Each category starts here with an empty list, whereas Forge fills the vanilla chest
	 * categories with their loot when its class loads.
	 */
	public static ChestGenHooks getInfo(String category) { return INFO.computeIfAbsent(category, ChestGenHooks::new); }

	public void addItem(WeightedRandomChestContent item) { contents.add(item); }

	public void removeItem(net.minecraft.item.ItemStack stack) { contents.removeIf(c -> c.theItemId.func_77969_a(stack)); }

	public List<WeightedRandomChestContent> getItems() { return contents; }

	public String getCategory() { return category; }
}

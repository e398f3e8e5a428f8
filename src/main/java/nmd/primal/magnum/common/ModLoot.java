/*
 * Adds this mod's items to Forge's world-generation loot: one grass seed drop entry, plus weighted
 * entries in the global chest tables for strongholds, temples, mineshafts, dungeons and village
 * blacksmiths. Each method reads ModItems fields when it is called, so those items must already
 * exist, and each method should run only once, because a second call appends every entry again to
 * the shared Forge lists.
 */
package nmd.primal.magnum.common;

import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.MinecraftForge;

import nmd.primal.magnum.items.ModItems;

/** --- Primal Bootstrap --- **/

public class ModLoot 
{
	/** Grass Seed Drop Registry **/
	public static void initGrassSeeds()
	{
		// The 3 is a relative weight against the other registered grass seed entries, not a count,
		// and each pick yields this one-item stack.
		MinecraftForge.addGrassSeed(new ItemStack(ModItems.plantFibers), 3);
	}
	
	/** Chest Loot Registries - Various **/
	public static void initChestLoot()
	{
		/** Library Loot **/
		ChestGenHooks.getInfo(ChestGenHooks.STRONGHOLD_LIBRARY).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.bloodOpal), 1, 1, 1));
		
		// The numbers after the stack are the minimum count, maximum count and weight: 1 to 6
		// seeds per roll, at weight 8, which makes them eight times as likely to be picked as the
		// weight-1 opal above.
		ChestGenHooks.getInfo(ChestGenHooks.STRONGHOLD_LIBRARY).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.maizSeeds), 1, 6, 8));
		
		/** Supply Loot **/
		ChestGenHooks.getInfo(ChestGenHooks.PYRAMID_DESERT_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.bloodOpal), 1, 1, 1));
		
		// Because the minimum is 2 and the maximum is 6, a hit in a desert temple chest never
		// gives a single seed.
		ChestGenHooks.getInfo(ChestGenHooks.PYRAMID_DESERT_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.maizSeeds), 2, 6, 6));
		
		/** Jungle Loot **/
		ChestGenHooks.getInfo(ChestGenHooks.PYRAMID_JUNGLE_DISPENSER).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.netherPearl), 1, 1, 1));

		ChestGenHooks.getInfo(ChestGenHooks.PYRAMID_JUNGLE_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.valusSeed), 1, 1, 1));
		
		// In jungle temple chests the seeds come 1 to 4 at weight 8, while the Valus seed above is
		// a single item at weight 1.
		ChestGenHooks.getInfo(ChestGenHooks.PYRAMID_JUNGLE_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.maizSeeds), 1, 4, 8));
		
		/** Tools & Armor **/
		ChestGenHooks.getInfo(ChestGenHooks.MINESHAFT_CORRIDOR).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.obsidianPickaxe), 1, 1, 2));

		// Each piece of obsidian gear is a single item at weight 2, which makes it twice as likely
		// per pick as a weight-1 entry in the same table.
		ChestGenHooks.getInfo(ChestGenHooks.DUNGEON_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.obsidianSword), 1, 1, 2));
		
		ChestGenHooks.getInfo(ChestGenHooks.STRONGHOLD_CORRIDOR).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.obsidianSword), 1, 1, 2));

		ChestGenHooks.getInfo(ChestGenHooks.MINESHAFT_CORRIDOR).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.obsidianShovel), 1, 1, 2));
		
		ChestGenHooks.getInfo(ChestGenHooks.DUNGEON_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.obsidianHoe), 1, 1, 2));
		
		ChestGenHooks.getInfo(ChestGenHooks.MINESHAFT_CORRIDOR).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.obsidianHoe), 1, 1, 2));

		ChestGenHooks.getInfo(ChestGenHooks.DUNGEON_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.obsidianHelmet), 1, 1, 2));
		
		ChestGenHooks.getInfo(ChestGenHooks.PYRAMID_JUNGLE_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.humanHand), 1, 1, 2));
		
		ChestGenHooks.getInfo(ChestGenHooks.PYRAMID_DESERT_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.obsidianHelmet), 1, 1, 2));
		
		ChestGenHooks.getInfo(ChestGenHooks.DUNGEON_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.obsidianLegs), 1, 1, 2));
		
		ChestGenHooks.getInfo(ChestGenHooks.MINESHAFT_CORRIDOR).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.obsidianLegs), 1, 1, 2));

		/** Village Loot **/
		ChestGenHooks.getInfo(ChestGenHooks.VILLAGE_BLACKSMITH).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.malletStone), 1, 1, 8));

		// The mallet weights fall by material: 8 for stone, 3 for iron and 1 for gold. Among the
		// mallets alone, that gives stone about 8 picks in 12.
		ChestGenHooks.getInfo(ChestGenHooks.VILLAGE_BLACKSMITH).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.malletIron), 1, 1, 3));
		
		ChestGenHooks.getInfo(ChestGenHooks.VILLAGE_BLACKSMITH).addItem(new WeightedRandomChestContent(new ItemStack(ModItems.malletGold), 1, 1, 1));
	}
}

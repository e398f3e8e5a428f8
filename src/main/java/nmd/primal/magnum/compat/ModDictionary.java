/*
 * Adds items and blocks to ore dictionary names through one helper that accepts stacks, blocks and
 * items in any mix. Several names take many entries, and one item may sit under more than one
 * name. The torchFuel name is filled by two separate calls, both adding to the same name.
 */
package nmd.primal.magnum.compat;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.fluids.ModFluids;
import nmd.primal.magnum.items.ModItems;

/**
 * Ore dictionary names that ModCrafting's recipes use and that the loader does not register
 * itself. Runs in post-init before the recipes are added.
 */
public class ModDictionary {

	public static void registerNames() {
		// The explicit damage 0 limits the name to that one variant of the soul stone block.
		add("stoneSoul", new ItemStack(ModBlocks.soulStone, 1, 0));
		add("soilDesiccated", new ItemStack(ModBlocks.desiccatedSoil));
		add("blockCopper", new ItemStack(ModBlocks.copperBlock));
		add("ironRing", ModItems.ironRing);
		add("meshMetal", ModItems.ironMesh);
		add("slime", Items.field_151123_aH);
		add("bone", Items.field_151103_aS);
		add("dustSalt", ModItems.saltRock, ModItems.saltFire, ModItems.saltVoid, ModItems.saltNetjry);
		add("bucketLava", Items.field_151129_at, ModFluids.clayBucket_lava, ModFluids.netherBucket_lava, ModFluids.obsidianBucket_lava, ModFluids.quartzBucket_lava);
		add("papyrus", ModItems.plantPapyrus, ModItems.netherPapyrus);
		add("cordageWeak", ModItems.leatherCordage, ModItems.netherTwine, ModItems.sinuousCordage);
		// netherTwine is under both cordage names, so a recipe asking for either name accepts it.
		add("cordageFlammable", ModItems.plantFibers, ModItems.netherFibers, ModItems.netherTwine);
		// Coal and charcoal share one item, so any damage value counts.
		add("torchFuel", new ItemStack(Items.field_151044_h, 1, 32767));
		// This second call adds to the same name, so the entries of both calls count as torch
		// fuel.
		add("torchFuel", ModItems.tallow, ModItems.lard, ModItems.netherLard, ModItems.suet, ModItems.netherSuet,
				ModItems.earthwaxClump, ModItems.bituminousClump);
	}

	/**
	 * Each entry becomes a stack: an ItemStack is used as given, and a Block or Item gets a stack
	 * of one with damage 0. Entries must be one of these three types, since any other type reaches
	 * the Item cast and throws.
	 */
	private static void add(String name, Object... entries) {
		for (Object entry : entries) {
			OreDictionary.registerOre(name, entry instanceof ItemStack ? (ItemStack) entry
					: entry instanceof Block ? new ItemStack((Block) entry) : new ItemStack((Item) entry));
		}
	}
}

/*
 * Checks that the mod's support for other mods depends on what the host reports as loaded, and
 * that the ore dictionary lists the mod's materials. start marks Waila loaded only while the mod
 * starts. Thaumcraft and TwilightForest are marked only while ModCompatibility.initModSupport runs
 * again, and the test compares the Thaumcraft aspect tags and jungle dispenser loot from before
 * and after that run. Because the host is shared, the Waila test skips itself when another class
 * started the mod first.
 */
package nmd.primal.magnum.compat;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import cpw.mods.fml.common.event.FMLInterModComms;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.oredict.OreDictionary;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.items.ModItems;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;
import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;

/** Support for other mods, only when the host reports them loaded, and the ore dictionary names. */
class CompatibilityTest {
	/** Whether this class started the mod, with Waila reported loaded during its start. */
	static boolean startedWithWaila;

	@BeforeAll
	static void start() {
		// False when the host already reports MagnumOpus loaded, which is the case the Waila test
		// skips.
		startedWithWaila = !Host.isLoaded("MagnumOpus");
		// Waila is flagged only for the start. The finally clears it even if start throws, so
		// later tests see it unloaded.
		Host.markLoaded("Waila");
		try {
			Host.start("nmd.primal.magnum.MagnumOpus");
		} finally {
			Host.markUnloaded("Waila");
		}
	}

	static AspectList aspects(Item item) {
		// Returns aspects only when exactly one tag matches the item. No tag and duplicate tags
		// both give null.
		List<ThaumcraftApi.ObjectTag> tags = ThaumcraftApi.TAGS.stream().filter(t -> t.stack().func_77973_b() == item).toList();
		return tags.size() == 1 ? tags.get(0).aspects() : null;
	}

	static boolean twilightPearlInJungleDispensers() {
		// True only when a jungle dispenser entry holds the twilight pearl with weight 1.
		return ChestGenHooks.getInfo(ChestGenHooks.PYRAMID_JUNGLE_DISPENSER).getItems().stream().anyMatch(c -> c.theItemId.func_77973_b() == ModItems.twilightPearl && c.itemWeight == 1);
	}

	@Test
	void thaumcraftAndTwilightForestSupportOnlyWhenLoaded() {
		// The start ran without either mod.
		assertNull(aspects(ModItems.moonPearl));
		// The Twilight Forest loot must also be absent before that support runs.
		assertFalse(twilightPearlInJungleDispensers());

		Host.markLoaded("Thaumcraft");
		Host.markLoaded("TwilightForest");
		// Both mods are flagged only around this call and cleared in finally, so no other test
		// sees them as loaded.
		try {
			ModCompatibility.initModSupport();
		} finally {
			Host.markUnloaded("Thaumcraft");
			Host.markUnloaded("TwilightForest");
		}
		AspectList moonPearl = aspects(ModItems.moonPearl);
		assertEquals(4, moonPearl.getAmount(Aspect.AURA));
		assertEquals(4, moonPearl.getAmount(Aspect.MAGIC));
		assertEquals(8, aspects(ModItems.voidPearl).getAmount(Aspect.ELDRITCH));
		// The mummified pig leather carries three aspects.
		assertEquals(3, aspects(ModItems.pigLeatherMummified).size());
		assertTrue(twilightPearlInJungleDispensers());
	}

	@Test
	void wailaGetsTheCallbackInPreInit() {
		// Skipped unless this class did the start, because only that start had Waila flagged.
		Assumptions.assumeTrue(startedWithWaila, "another test class started the mod first");
		// Looks for a message sent to "Waila" with the key "register".
		assertTrue(FMLInterModComms.SENT.stream().anyMatch(m -> m[0].equals("Waila") && m[1].equals("register")));
	}

	static boolean listed(String name, ItemStack stack) {
		// Compares each ore entry registered under the name with the stack, passing false as the
		// strict flag.
		return OreDictionary.getOres(name).stream().anyMatch(o -> OreDictionary.itemMatches(o, stack, false));
	}

	@Test
	void oreDictionaryNamesTheModsMaterials() {
		assertTrue(listed("dustSalt", new ItemStack(ModItems.saltFire)));
		// Soul stone is listed at meta 0 and not at meta 1.
		assertTrue(listed("stoneSoul", new ItemStack(ModBlocks.soulStone, 1, 0)));
		assertFalse(listed("stoneSoul", new ItemStack(ModBlocks.soulStone, 1, 1)));
		// Coal and charcoal both count as torch fuel.
		assertTrue(listed("torchFuel", new ItemStack(Items.field_151044_h, 1, 1)));
		assertTrue(listed("torchFuel", new ItemStack(ModItems.tallow)));
		assertTrue(listed("cordageFlammable", new ItemStack(ModItems.netherTwine)));
		assertTrue(listed("bucketLava", new ItemStack(Items.field_151129_at)));
	}
}

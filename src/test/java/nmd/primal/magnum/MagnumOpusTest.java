/*
 * Starts the mod once and then checks what that start left behind in the registries. The first
 * test walks every public static field of ModBlocks and ModItems, requires each non-null Block or
 * Item to be registered, and requires more than 200 such fields per holder. It then spot-checks
 * that some objects are registered under their field's name in the MagnumOpus domain. The second
 * test checks, one phase at a time, the channel, screen handler, event listeners, fuel handler,
 * world generator, Nether provider, ore names and smelting recipes that the start recorded.
 */
package nmd.primal.magnum;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.oredict.OreDictionary;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.client.gui.GuiHandler;
import nmd.primal.magnum.items.ModItems;
import nmd.primal.magnum.world.ModProviderHell;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;
import standin.Registered;

/** The 1.7.10 start through the stand-in loader. */
class MagnumOpusTest {

	@BeforeAll
	static void start() {
		// Runs once before all tests, so both tests read the state left by a single start.
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@Test
	void startFillsTheBlockAndItemFieldsAndRegistersThemUnderTheirNames() throws IllegalAccessException {
		for (Class<?> holder : new Class<?>[] {ModBlocks.class, ModItems.class}) {
			int filled = 0;
			for (Field f : holder.getFields()) {
				Object value = f.get(null);
				if (!Modifier.isStatic(f.getModifiers()) || value == null) continue;
				if (value instanceof Block b) assertNotNull(Block.field_149771_c.func_148750_c(b), f.getName());
				else if (value instanceof Item i) assertNotNull(Item.itemRegistry.func_148750_c(i), f.getName());
				filled++;
			}
			// A low count would mean the start filled few fields even though every filled one was
			// registered.
			assertTrue(filled > 200, holder + " " + filled);
		}
		// The name looked up in the registry must be the field's name, so a field and its
		// registration name cannot drift apart.
		for (String name : new String[] {"workTable", "soulStone", "earthWax", "netherGrowth", "torchOff", "sarsenStone", "obsidianGlass"})
			assertSame(field(ModBlocks.class, name), GameRegistry.findBlock("MagnumOpus", name), name);
		for (String name : new String[] {"netherPearl", "searingLaceLighter", "mortarPestle", "plantFibers", "silverIngot", "ironMesh"})
			assertSame(field(ModItems.class, name), GameRegistry.findItem("MagnumOpus", name), name);
	}

	@Test
	void startRunsEveryPhase() {
		// pre-init: channel and screen handler; init: listeners on both buses, fuel, world generator,
		// and the Nether left alone by default; post-init: ore names and recipes.
		assertNotNull(MagnumOpus.network);
		assertTrue(Registered.get("channels").contains("nmd-magnum"));
		assertInstanceOf(GuiHandler.class, NetworkRegistry.INSTANCE.getGuiHandler(MagnumOpus.instance));
		for (String listener : new String[] {"EVENT_BUS <- nmd.primal.magnum.common.CommonEvents.onBlockHarvest",
				"EVENT_BUS <- nmd.primal.magnum.common.DeathEvents.onEntityDeath", "EVENT_BUS <- nmd.primal.magnum.fluids.FluidEvents.onBucketFill",
				"EVENT_BUS <- nmd.primal.magnum.potions.PotionEvents.onEntityUpdate", "EVENT_BUS <- nmd.primal.magnum.crafting.CraftingEvents.onItemCrafting",
				"FML_BUS <- nmd.primal.magnum.crafting.CraftingEvents.onItemCrafting"})
			assertTrue(Registered.get("listeners").contains(listener), listener);
		assertTrue(Registered.get("fuel handlers").contains("nmd.primal.magnum.common.FuelHandler"));
		assertTrue(Registered.get("world generators").contains("nmd.primal.magnum.world.ModWorldGeneration"));
		// With the default config the Nether keeps a provider other than ModProviderHell.
		assertNotEquals(ModProviderHell.class, DimensionManager.getProviderType(-1));
		assertFalse(OreDictionary.getOres("torchFuel").isEmpty());
		// The start has to add at least 16 smelting recipes.
		assertTrue(Registered.get("smelting").size() >= 16);
	}

	/**
	 * Reads a public static field by reflection and turns any lookup failure into a test failure
	 * that names the field.
	 */
	private static Object field(Class<?> holder, String name) {
		try {
			return holder.getField(name).get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(name, e);
		}
	}
}

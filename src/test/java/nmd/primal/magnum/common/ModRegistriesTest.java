/*
 * Checks three registrations made by the MagnumOpus start: tile classes with their saved ids, the
 * blocks a hearth stone accepts as a heat source, and burn times from the fuel handler.
 * heatAfterTicks builds a fresh World for each block below, so no heat-source result depends on
 * another. The fuel checks read GameRegistry directly.
 */
package nmd.primal.magnum.common;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.items.ModItems;
import nmd.primal.magnum.tiles.TileHearthStone;
import nmd.primal.magnum.tiles.TileWorkTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** 1.7.10 tile, heat-source and fuel registries, as the start fills them. */
class ModRegistriesTest {

	@BeforeAll
	static void start() {
		Host.start("nmd.primal.magnum.MagnumOpus");
	}

	@Test
	void placedBlocksGetTilesThatSaveAndReloadUnderTheirIds() {
		World world = new World();
		// Each row is block, expected saved id and expected tile class. Both rows use the same
		// position, so the second block replaces the first.
		Object[][] cases = {{ModBlocks.workTable, "workTable", TileWorkTable.class}, {ModBlocks.hearthStone, "hearthStone", TileHearthStone.class}};
		for (Object[] c : cases) {
			world.func_147449_b(0, 64, 0, (Block) c[0]);
			TileEntity tile = world.func_147438_o(0, 64, 0);
			assertInstanceOf((Class<?>) c[2], tile);
			NBTTagCompound nbt = new NBTTagCompound();
			tile.func_145841_b(nbt);
			// The saved tag must carry the registered id under "id". createAndLoadEntity then
			// turns that id back into a tile, so a wrong id or an unregistered class fails the
			// next check.
			assertEquals(c[1], nbt.func_74779_i("id"));
			assertInstanceOf((Class<?>) c[2], TileEntity.createAndLoadEntity(nbt));
		}
	}

	@Test
	void aHearthStoneHeatsOnlyOverAListedHeatSource() {
		// A result of 1 means the stone warmed above that block; 0 means 100000 ticks never warmed
		// it.
		assertEquals(1, heatAfterTicks(Blocks.field_150470_am));
		assertEquals(1, heatAfterTicks(ModBlocks.pittedOvenOn));
		assertEquals(0, heatAfterTicks(ModBlocks.pittedOvenOff));
		assertEquals(0, heatAfterTicks(Blocks.field_150348_b));
	}

	/** Random-ticks a hearth stone over the given block until its heat rises, at most 100000 times. */
	private static int heatAfterTicks(Block below) {
		World world = new World();
		world.func_147449_b(0, 63, 0, below);
		world.func_147449_b(0, 64, 0, ModBlocks.hearthStone);
		TileHearthStone tile = (TileHearthStone) world.func_147438_o(0, 64, 0);
		// Stops as soon as the heat leaves 0, so the result is 0 or the first heat level reached.
		// A new Random is made for every tick call.
		for (int i = 0; i < 100000 && tile.getHeatLevel() == 0; i++)
			ModBlocks.hearthStone.func_149674_a(world, 0, 64, 0, new Random());
		return tile.getHeatLevel();
	}

	@Test
	void fuelValuesComeFromTheFuelHandler() {
		assertEquals(6600, GameRegistry.getFuelValue(new ItemStack(ModItems.netherPearl)));
		assertEquals(3600, GameRegistry.getFuelValue(new ItemStack(ModBlocks.earthWax)));
		assertEquals(625, GameRegistry.getFuelValue(new ItemStack(ModBlocks.netherGrowth)));
		assertEquals(288, GameRegistry.getFuelValue(new ItemStack(ModItems.daucusMurnStem)));
		assertEquals(178, GameRegistry.getFuelValue(new ItemStack(Items.field_151122_aG)));
		assertEquals(48, GameRegistry.getFuelValue(new ItemStack(Items.field_151121_aF)));
		// Only the damage-0 form burns; anything unlisted gives nothing.
		assertEquals(0, GameRegistry.getFuelValue(new ItemStack(ModItems.plantFibers, 1, 3)));
		// silverIngot has no fuel entry, so a handler that gave a value for any mod item would
		// fail here.
		assertEquals(0, GameRegistry.getFuelValue(new ItemStack(ModItems.silverIngot)));
	}
}

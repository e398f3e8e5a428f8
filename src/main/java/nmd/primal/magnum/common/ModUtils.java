package nmd.primal.magnum.common;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.world.World;

import org.apache.logging.log4j.Level;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.blocks.prodigium.HearthStone;
import nmd.primal.magnum.fluids.ModFluids;

/**
 * Static helpers shared by blocks, items, events and world generation.
 */
public class ModUtils {

	/**
	 * Higher levels are chattier: 0 and 1 log at debug, 2 and above at trace.
	 */
	public static void debugLogger(int level, String tag, String msg) {
		// Both levels sit below the usual INFO threshold, so these lines appear only when logging
		// is turned down.
		MagnumOpus.logger.log(level <= 1 ? Level.DEBUG : Level.TRACE, tag + ": " + msg);
	}

	// ****** Armor ******

	/**
	 * The four worn armor stacks, boots first (equipment slots 1 to 4); empty slots are null.
	 */
	public static ItemStack[] getArmorArray(EntityLivingBase entity) {
		ItemStack[] armor = new ItemStack[4];
		for (int i = 0; i < 4; i++) {
			// Equipment slot 0 is the held item, hence i + 1. armor[0] is boots (slot 1) and
			// armor[3] is the helmet (slot 4).
			armor[i] = entity.func_71124_b(i + 1);
		}
		return armor;
	}

	/**
	 * True when all four armor slots hold items of armorClass. Entities that wear no armor give
	 * false.
	 */
	public static boolean checkFullArmor(Entity entity, Class<?> armorClass) {
		if (!(entity instanceof EntityLivingBase)) return false;
		for (ItemStack stack : getArmorArray((EntityLivingBase) entity)) {
			// One empty slot is enough to give false.
			if (stack == null || !armorClass.isInstance(stack.func_77973_b())) return false;
		}
		return true;
	}

	/**
	 * True when the chest slot (equipment slot 3) holds an item of armorClass.
	 */
	public static boolean checkBodyArmor(Entity entity, Class<?> armorClass) {
		if (!(entity instanceof EntityLivingBase)) return false;
		// Slot 3 is the chestplate. A null stack here means nothing is worn.
		ItemStack stack = ((EntityLivingBase) entity).func_71124_b(3);
		return stack != null && armorClass.isInstance(stack.func_77973_b());
	}

	/**
	 * True when the helmet slot (equipment slot 4) holds this item.
	 */
	public static boolean checkHeadArmor(EntityPlayer player, Item item) {
		ItemStack stack = player.func_71124_b(4);
		return stack != null && stack.func_77973_b() == item;
	}

	// ****** Entities ******

	/**
	 * Dwarves are marked by a "Dwarf" flag in the entity's persistent Forge data; nothing in this
	 * version sets it.
	 */
	public static boolean isDwarf(Entity entity) {
		// A null entity gives false.
		return entity != null && entity.getEntityData().func_74767_n("Dwarf");
	}

	public static String getPlayerUUID(EntityPlayer player) {
		return player.func_110124_au().toString();
	}

	/**
	 * True when any player stands within range blocks of the block centre.
	 */
	public static boolean isPlayerActivated(World world, int x, int y, int z, int range) {
		for (Object o : world.field_73010_i) {
			// Squared distances avoid a square root. With range 4 the limit is 16, so a player 3
			// across and 2 up (9 + 4 = 13) counts.
			if (((EntityPlayer) o).func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D) <= (double) (range * range)) return true;
		}
		return false;
	}

	// ****** World ******

	/**
	 * True while the celestial angle (radians, about PI at midnight) lies between min and max.
	 */
	public static boolean isSkyAngle(World world, float min, float max) {
		// A partial tick of 1.0 samples the angle at the end of the current tick.
		float angle = world.func_72929_e(1.0F);
		return angle >= min && angle <= max;
	}

	/**
	 * Rain or snow falls on this spot: it is raining and the spot sees the sky.
	 */
	public static boolean isExposedToWeather(World world, int x, int y, int z) {
		return world.func_72896_J() && world.func_72937_j(x, y, z);
	}

	/**
	 * Daytime in a world with a sky, and the spot sees the sky.
	 */
	public static boolean isExposedToSunlight(World world, int x, int y, int z) {
		// Worlds without a sky, such as the Nether, never count.
		return !world.field_73011_w.field_76576_e && world.func_72935_r() && world.func_72937_j(x, y, z);
	}

	/**
	 * True when none of the six neighbours is air.
	 */
	public static boolean blockIsSurrounded(World world, int x, int y, int z) {
		// Only air counts as open, so water, torches or plants all count as surrounding.
		return !world.func_147437_c(x + 1, y, z) && !world.func_147437_c(x - 1, y, z)
				&& !world.func_147437_c(x, y + 1, z) && !world.func_147437_c(x, y - 1, z)
				&& !world.func_147437_c(x, y, z + 1) && !world.func_147437_c(x, y, z - 1);
	}

	/**
	 * True when one of the six neighbours is made of this material.
	 */
	public static boolean isTouchingMaterial(World world, int x, int y, int z, Material material) {
		return world.func_147439_a(x + 1, y, z).func_149688_o() == material || world.func_147439_a(x - 1, y, z).func_149688_o() == material
				|| world.func_147439_a(x, y + 1, z).func_149688_o() == material || world.func_147439_a(x, y - 1, z).func_149688_o() == material
				|| world.func_147439_a(x, y, z + 1).func_149688_o() == material || world.func_147439_a(x, y, z - 1).func_149688_o() == material;
	}

	/**
	 * True when one of the six neighbours is this block.
	 */
	public static boolean isBlockAdjacent(World world, int x, int y, int z, Block block) {
		return world.func_147439_a(x + 1, y, z) == block || world.func_147439_a(x - 1, y, z) == block
				|| world.func_147439_a(x, y + 1, z) == block || world.func_147439_a(x, y - 1, z) == block
				|| world.func_147439_a(x, y, z + 1) == block || world.func_147439_a(x, y, z - 1) == block;
	}

	/**
	 * Flammability comes from the block's material, as in BucketBase.
	 */
	public static boolean isFlammable(World world, int x, int y, int z) {
		return world.func_147439_a(x, y, z).func_149688_o().func_76217_h();
	}

	/**
	 * Tries attempts times to light an air block within one block of the spot (same level or one
	 * up) that has a flammable block on one of its faces, as lava does.
	 */
	public static void setFire(World world, int x, int y, int z, int attempts) {
		for (int i = 0; i < attempts; i++) {
			// fx and fz run from -1 to +1 and fy from 0 to +1 around the spot, giving 18 candidate
			// cells.
			int fx = x + world.field_73012_v.nextInt(3) - 1;
			int fy = y + world.field_73012_v.nextInt(2);
			int fz = z + world.field_73012_v.nextInt(3) - 1;
			if (world.func_147437_c(fx, fy, fz) && (isFlammable(world, fx - 1, fy, fz) || isFlammable(world, fx + 1, fy, fz)
					|| isFlammable(world, fx, fy - 1, fz) || isFlammable(world, fx, fy + 1, fz)
					|| isFlammable(world, fx, fy, fz - 1) || isFlammable(world, fx, fy, fz + 1))) {
				// The fire goes in the air cell itself, never in the flammable neighbour.
				world.func_147449_b(fx, fy, fz, Blocks.field_150480_ab);
			}
		}
	}

	/**
	 * Puts a smoke block into the spot, or the one above it, whichever is air first.
	 */
	public static void makeSmokeInAvailableAir(World world, int x, int y, int z) {
		for (int dy = 0; dy <= 1; dy++) {
			if (world.func_147437_c(x, y + dy, z)) {
				// Flag 2 sends the change to clients without neighbour updates. Lower cells win.
				world.func_147465_d(x, y + dy, z, ModFluids.smokeBlock, 0, 2);
				return;
			}
		}
	}

	/**
	 * An item lying on a hearth stone floors to the hearth itself (its top is 0.875 high) or to the
	 * cell above it, so both are checked.
	 */
	public static boolean isHearthStone(World world, int x, int y, int z) {
		return world.func_147439_a(x, y, z) instanceof HearthStone || world.func_147439_a(x, y - 1, z) instanceof HearthStone;
	}

	public static boolean isHeatSource(World world, int x, int y, int z) {
		return ModRegistries.heatSources.contains(world.func_147439_a(x, y, z));
	}

	/**
	 * Soft ground breaks a fall: leaves, plants, vines, wool, webs and snow.
	 */
	public static boolean blocksCanBreakFall(Block[] ground) {
		for (Block block : ground) {
			Material m = block.func_149688_o();
			// Any one soft block is enough. An empty array gives false.
			if (m == Material.field_151584_j || m == Material.field_151585_k || m == Material.field_151582_l
					|| m == Material.field_151580_n || m == Material.field_151569_G || m == Material.field_151597_y
					|| m == Material.field_151596_z) return true;
		}
		return false;
	}

	// ****** Items ******

	/**
	 * The vanilla furnace burn time, which includes every registered fuel handler; 0 for null.
	 */
	public static int getFuelBurnTime(ItemStack stack) {
		return TileEntityFurnace.func_145952_a(stack);
	}

	public static boolean isStackInList(ItemStack stack, List<ItemStack> list) {
		for (ItemStack entry : list) {
			// Items compare by item and damage, so stack size does not count. Null entries are
			// skipped.
			if (entry != null && entry.func_77969_a(stack)) return true;
		}
		return false;
	}

	// ****** Arrays ******

	public static Block[] addBlock(Block[] array, Block block) {
		// A new array is built each call, so the caller must keep the returned one. A length of 3
		// becomes 4, with block at index 3.
		Block[] out = Arrays.copyOf(array, array.length + 1);
		out[array.length] = block;
		return out;
	}

	public static boolean blockInArray(Block block, Block[] array) {
		// The match uses equals, so a null block matches a null entry.
		return Arrays.asList(array).contains(block);
	}

	public static boolean isItemInArray(Item[] array, Item item) {
		return Arrays.asList(array).contains(item);
	}

	public static boolean strInArray(String str, List<String> list) {
		return list.contains(str);
	}
}

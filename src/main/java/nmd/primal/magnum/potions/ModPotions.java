package nmd.primal.magnum.potions;

import net.minecraft.potion.Potion;

/**
 * The mod's five potion effects. Their ids are free slots of the engine's potion table, found
 * by registerPotionTypes before registerPotions builds them.
 */
public class ModPotions {

	public static Potion potionSilence, potionVisibility, potionWaterBurn, potionSunBurnI, potionSunBurnII;

	/**
	 * Filled in order by registerPotionTypes and read by index in registerPotions, so the search
	 * must run first.
	 */
	private static final int[] ids = new int[5];

	/**
	 * Vanilla fills ids 1 to 23 of the 32-slot table, so the search starts at 24.
	 */
	public static void registerPotionTypes() {
		int found = 0;
		// Takes the lowest free slots from 24 upward and stops once five are found.
		for (int id = 24; id < Potion.field_76425_a.length && found < ids.length; id++) {
			if (Potion.field_76425_a[id] == null) ids[found++] = id;
		}
		// Without this check, unfound entries would stay 0 and the potions would be built on id 0.
		if (found < ids.length) throw new IllegalStateException("Not enough free potion ids for MagnumOpus");
	}

	/**
	 * Silence is the only beneficial one. Icons are cells of the vanilla potion sheet; the icon is
	 * set through CommonPotion, which makes the setter public.
	 */
	public static void registerPotions() {
		// The two numbers are the icon's column and row on the sheet.
		potionSilence = new CommonPotion(ids[0], false, 0x6E6E6E).func_76399_b(0, 1).func_76390_b("potion.silence");
		potionVisibility = new CommonPotion(ids[1], true, 0xF0F0B4).func_76399_b(0, 2).func_76390_b("potion.visibility");
		potionWaterBurn = new CommonPotion(ids[2], true, 0x2E5299).func_76399_b(1, 2).func_76390_b("potion.waterBurn");
		potionSunBurnI = new CommonPotion(ids[3], true, 0xE49A3A).func_76399_b(7, 1).func_76390_b("potion.sunBurnI");
		potionSunBurnII = new CommonPotion(ids[4], true, 0xC2401C).func_76399_b(7, 1).func_76390_b("potion.sunBurnII");
	}
}

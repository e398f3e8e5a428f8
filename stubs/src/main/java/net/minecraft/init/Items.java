// Stand-in for the engine's Items: the vanilla items this project names, registered under their vanilla names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	private static Item add(String name, Item item) {
		Item.itemRegistry.register(name, item);
		// The translation name is set to the registry name. In the game many differ: wheat_seeds,
		// for example, is named seeds there.
		return item.func_77655_b(name);
	}

	public static final Item field_151014_N = add("wheat_seeds", new Item());
	/**
	 * Tools are plain items here with only a stack limit of 1. They have no durability, attack
	 * damage or mining speed, unlike the game's tool classes.
	 */
	public static final Item field_151017_I = add("wooden_hoe", new Item().func_77625_d(1));
	public static final Item field_151018_J = add("stone_hoe", new Item().func_77625_d(1));
	public static final Item field_151025_P = add("bread", new Item());
	public static final Item field_151031_f = add("bow", new Item().func_77625_d(1));
	public static final Item field_151032_g = add("arrow", new Item());
	public static final Item field_151033_d = add("flint_and_steel", new net.minecraft.item.ItemFlintAndSteel());
	public static final Item field_151034_e = add("apple", new Item());
	public static final Item field_151038_n = add("wooden_shovel", new Item().func_77625_d(1));
	public static final Item field_151039_o = add("wooden_pickaxe", new Item().func_77625_d(1));
	public static final Item field_151041_m = add("wooden_sword", new Item().func_77625_d(1));
	public static final Item field_151042_j = add("iron_ingot", new Item());
	public static final Item field_151043_k = add("gold_ingot", new Item());
	public static final Item field_151044_h = add("coal", new Item());
	public static final Item field_151045_i = add("diamond", new Item());
	public static final Item field_151049_t = add("stone_axe", new Item().func_77625_d(1));
	public static final Item field_151050_s = add("stone_pickaxe", new Item().func_77625_d(1));
	public static final Item field_151051_r = add("stone_shovel", new Item().func_77625_d(1));
	public static final Item field_151052_q = add("stone_sword", new Item().func_77625_d(1));
	public static final Item field_151053_p = add("wooden_axe", new Item().func_77625_d(1));
	public static final Item field_151055_y = add("stick", new Item());
	public static final Item field_151057_cb = add("name_tag", new Item());
	public static final Item field_151061_bv = add("ender_eye", new Item());
	public static final Item field_151064_bs = add("magma_cream", new Item());
	public static final Item field_151068_bn = add("potionitem", new Item().func_77625_d(1));
	public static final Item field_151069_bo = add("glass_bottle", new Item());
	public static final Item field_151072_bj = add("blaze_rod", new Item());
	public static final Item field_151073_bk = add("ghast_tear", new Item());
	public static final Item field_151075_bm = add("nether_wart", new Item());
	public static final Item field_151076_bf = add("chicken", new Item());
	public static final Item field_151078_bh = add("rotten_flesh", new Item());
	public static final Item field_151082_bd = add("beef", new Item());
	public static final Item field_151102_aT = add("sugar", new Item());
	public static final Item field_151103_aS = add("bone", new Item());
	/**
	 * No stack limit is set on eggs here, whereas the game caps them at 16.
	 */
	public static final Item field_151110_aK = add("egg", new Item());
	public static final Item field_151114_aO = add("glowstone_dust", new Item());
	public static final Item field_151115_aP = add("fish", new Item());
	public static final Item field_151116_aA = add("leather", new Item());
	public static final Item field_151117_aB = add("milk_bucket", new Item().func_77625_d(1));
	public static final Item field_151123_aH = add("slime_ball", new Item());
	public static final Item field_151015_O = add("wheat", new Item());
	public static final Item field_151070_bp = add("spider_eye", new Item());
	public static final Item field_151100_aR = add("dye", new Item());
	public static final Item field_151071_bq = add("fermented_spider_eye", new Item());
	public static final Item field_151054_z = add("bowl", new Item());
	public static final Item field_151119_aD = add("clay_ball", new Item());
	public static final Item field_151121_aF = add("paper", new Item());
	public static final Item field_151122_aG = add("book", new Item());
	public static final Item field_151127_ba = add("melon", new Item());
	public static final Item field_151128_bU = add("quartz", new Item());
	public static final Item field_151129_at = add("lava_bucket", new Item().func_77625_d(1));
	public static final Item field_151131_as = add("water_bucket", new Item().func_77625_d(1));
	/**
	 * The empty bucket is capped at 1 here, whereas the game's empty bucket stacks to 16.
	 */
	public static final Item field_151133_ar = add("bucket", new Item().func_77625_d(1));
	public static final Item field_151137_ax = add("redstone", new Item());
	public static final Item field_151141_av = add("saddle", new Item().func_77625_d(1));
	public static final Item field_151144_bL = add("skull", new Item());
	public static final Item field_151145_ak = add("flint", new Item());
	public static final Item field_151147_al = add("porkchop", new Item());
	public static final Item field_151166_bC = add("emerald", new Item());
	public static final Item field_151172_bF = add("carrot", new Item());
	public static final Item field_151174_bG = add("potato", new Item());
	/** 1.12: the item of empty stacks (not in the item registry). */
	public static final Item field_190931_a = new Item().func_77655_b("air");
}

// Stand-in for the engine's Blocks: the vanilla blocks this project names, registered under their vanilla names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.BlockFarmland;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.BlockLever;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockMycelium;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.BlockRedstoneTorch;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.BlockWeb;
import net.minecraft.block.material.Material;

public class Blocks {
	/** A vanilla block with no behaviour of its own beyond its material and opacity. */
	private static final class Plain extends Block {
		private final boolean opaque;

		/**
		 * Only material and light opacity are set. The game's blocks also get hardness, blast
		 * resistance, a step sound and, for some such as glowstone, a light level.
		 */
		Plain(Material material, boolean opaque) {
			super(material);
			this.opaque = opaque;
			// Opacity is all or nothing here. Leaves and ice therefore block no light at all,
			// whereas the game lets them dim it a little.
			func_149713_g(opaque ? 255 : 0);
		}

		@Override public boolean func_149662_c() { return opaque; }
		@Override public boolean func_149686_d() { return opaque; }

		/** Air has no collision box. */
		@Override
		public net.minecraft.util.AxisAlignedBB func_149668_a(net.minecraft.world.World world, int x, int y, int z) {
			// Only blocks with the air material lose their box here; the others fall through to
			// the superclass box. In the game, flowers, saplings, crops, rails, redstone wire,
			// tripwire and vines have no collision box either.
			return field_149764_J == Material.field_151579_a ? null : super.func_149668_a(world, x, y, z);
		}
	}

	private static Block add(String name, Block block) {
		Block.field_149771_c.register(name, block);
		// The translation name is set to the registry name. In the game many of these differ:
		// golden_rail, for example, is named goldenRail there.
		block.func_149663_c(name);
		return block;
	}

	public static final Block field_150350_a = add("air", new Plain(Material.field_151579_a, false));
	public static final Block field_150318_D = add("golden_rail", new Plain(Material.field_151594_q, false));
	public static final Block field_150319_E = add("detector_rail", new Plain(Material.field_151594_q, false));
	public static final Block field_150320_F = add("sticky_piston", new BlockPistonBase(true) {});
	public static final Block field_150321_G = add("web", new BlockWeb() {});
	public static final Block field_150322_A = add("sandstone", new Plain(Material.field_151576_e, true));
	public static final Block field_150324_C = add("bed", new Plain(Material.field_151580_n, false));
	public static final Block field_150325_L = add("wool", new Plain(Material.field_151580_n, true));
	public static final Block field_150327_N = add("yellow_flower", new Plain(Material.field_151585_k, false));
	public static final Block field_150328_O = add("red_flower", new Plain(Material.field_151585_k, false));
	public static final Block field_150329_H = add("tallgrass", new BlockTallGrass() {});
	public static final Block field_150330_I = add("deadbush", new Plain(Material.field_151582_l, false));
	public static final Block field_150331_J = add("piston", new BlockPistonBase(false) {});
	public static final Block field_150333_U = add("stone_slab", new Plain(Material.field_151576_e, false));
	public static final Block field_150334_T = add("double_stone_slab", new Plain(Material.field_151576_e, true));
	public static final Block field_150339_S = add("iron_block", new Plain(Material.field_151573_f, true));
	public static final Block field_150340_R = add("gold_block", new Plain(Material.field_151573_f, true));
	public static final Block field_150341_Y = add("mossy_cobblestone", new Plain(Material.field_151576_e, true));
	public static final Block field_150342_X = add("bookshelf", new Plain(Material.field_151575_d, true));
	public static final Block field_150343_Z = add("obsidian", new Plain(Material.field_151576_e, true));
	public static final Block field_150344_f = add("planks", new Plain(Material.field_151575_d, true));
	public static final Block field_150345_g = add("sapling", new Plain(Material.field_151585_k, false));
	public static final Block field_150346_d = add("dirt", new BlockDirt() {});
	public static final Block field_150347_e = add("cobblestone", new Plain(Material.field_151576_e, true));
	public static final Block field_150348_b = add("stone", new Plain(Material.field_151576_e, true));
	public static final Block field_150349_c = add("grass", new BlockGrass() {});
	public static final Block field_150351_n = add("gravel", new BlockFalling() {});
	public static final Block field_150352_o = add("gold_ore", new Plain(Material.field_151576_e, true));
	public static final Block field_150353_l = add("lava", new BlockLiquid(Material.field_151587_i) {});
	public static final Block field_150354_m = add("sand", new BlockFalling() {});
	public static final Block field_150355_j = add("water", new BlockLiquid(Material.field_151586_h) {});
	public static final Block field_150356_k = add("flowing_lava", new BlockLiquid(Material.field_151587_i) {});
	public static final Block field_150357_h = add("bedrock", new Plain(Material.field_151576_e, true));
	public static final Block field_150358_i = add("flowing_water", new BlockLiquid(Material.field_151586_h) {});
	public static final Block field_150359_w = add("glass", new Plain(Material.field_151592_s, false));
	public static final Block field_150361_u = add("leaves2", new Plain(Material.field_151584_j, false));
	public static final Block field_150362_t = add("leaves", new Plain(Material.field_151584_j, false));
	public static final Block field_150363_s = add("log2", new Plain(Material.field_151575_d, true));
	public static final Block field_150364_r = add("log", new Plain(Material.field_151575_d, true));
	public static final Block field_150365_q = add("coal_ore", new Plain(Material.field_151576_e, true));
	public static final Block field_150366_p = add("iron_ore", new Plain(Material.field_151576_e, true));
	public static final Block field_150368_y = add("lapis_block", new Plain(Material.field_151573_f, true));
	public static final Block field_150369_x = add("lapis_ore", new Plain(Material.field_151576_e, true));
	public static final Block field_150376_bx = add("wooden_slab", new Plain(Material.field_151575_d, false));
	public static final Block field_150377_bs = add("end_stone", new Plain(Material.field_151576_e, true));
	public static final Block field_150379_bu = add("redstone_lamp", new Plain(Material.field_151591_t, true));
	public static final Block field_150380_bt = add("dragon_egg", new Plain(Material.field_151576_e, false));
	public static final Block field_150385_bj = add("nether_brick", new Plain(Material.field_151576_e, true));
	public static final Block field_150386_bk = add("nether_brick_fence", new Plain(Material.field_151576_e, false));
	public static final Block field_150387_bl = add("nether_brick_stairs", new Plain(Material.field_151576_e, false));
	public static final Block field_150388_bm = add("nether_wart", new Plain(Material.field_151585_k, false));
	public static final Block field_150391_bh = add("mycelium", new BlockMycelium() {});
	public static final Block field_150395_bd = add("vine", new Plain(Material.field_151582_l, false));
	public static final Block field_150397_co = add("stained_glass_pane", new Plain(Material.field_151592_s, false));
	public static final Block field_150399_cn = add("stained_glass", new Plain(Material.field_151592_s, false));
	public static final Block field_150408_cc = add("activator_rail", new Plain(Material.field_151594_q, false));
	public static final Block field_150410_aZ = add("glass_pane", new Plain(Material.field_151592_s, false));
	public static final Block field_150417_aV = add("stonebrick", new Plain(Material.field_151576_e, true));
	public static final Block field_150418_aU = add("monster_egg", new Plain(Material.field_151576_e, true));
	public static final Block field_150423_aK = add("pumpkin", new Plain(Material.field_151572_C, true));
	public static final Block field_150424_aL = add("netherrack", new Plain(Material.field_151576_e, true));
	public static final Block field_150425_aM = add("soul_sand", new Plain(Material.field_151595_p, true));
	public static final Block field_150426_aN = add("glowstone", new Plain(Material.field_151592_s, true));
	/**
	 * Portal gets the air material in this stub, unlike the game, where it has its own portal
	 * material.
	 */
	public static final Block field_150427_aO = add("portal", new Plain(Material.field_151579_a, false));
	public static final Block field_150428_aP = add("lit_pumpkin", new Plain(Material.field_151572_C, true));
	public static final Block field_150429_aA = add("redstone_torch", new BlockRedstoneTorch(true) {});
	public static final Block field_150431_aC = add("snow_layer", new Plain(Material.field_151597_y, false));
	public static final Block field_150432_aD = add("ice", new Plain(Material.field_151588_w, false));
	public static final Block field_150433_aE = add("snow", new Plain(Material.field_151596_z, true));
	public static final Block field_150435_aG = add("clay", new Plain(Material.field_151571_B, true));
	public static final Block field_150439_ay = add("lit_redstone_ore", new Plain(Material.field_151576_e, true));
	public static final Block field_150442_at = add("lever", new BlockLever() {});
	public static final Block field_150447_bR = add("trapped_chest", new Plain(Material.field_151575_d, false));
	public static final Block field_150448_aq = add("rail", new Plain(Material.field_151594_q, false));
	public static final Block field_150450_ax = add("redstone_ore", new Plain(Material.field_151576_e, true));
	public static final Block field_150451_bX = add("redstone_block", new Plain(Material.field_151573_f, true));
	public static final Block field_150458_ak = add("farmland", new BlockFarmland() {});
	public static final Block field_150459_bM = add("carrots", new Plain(Material.field_151585_k, false));
	/**
	 * The beacon is stone here, whereas the game makes it of glass material.
	 */
	public static final Block field_150461_bJ = add("beacon", new Plain(Material.field_151576_e, false));
	public static final Block field_150462_ai = add("crafting_table", new Plain(Material.field_151575_d, true));
	public static final Block field_150464_aj = add("wheat", new Plain(Material.field_151585_k, false));
	public static final Block field_150467_bQ = add("anvil", new Plain(Material.field_151574_g, false));
	public static final Block field_150470_am = add("lit_furnace", new Plain(Material.field_151576_e, true));
	public static final Block field_150473_bD = add("tripwire", new Plain(Material.field_151594_q, false));
	public static final Block field_150478_aa = add("torch", new BlockTorch() {});
	public static final BlockFire field_150480_ab = (BlockFire) add("fire", new BlockFire() {});
	public static final Block field_150482_ag = add("diamond_ore", new Plain(Material.field_151576_e, true));
	public static final Block field_150484_ah = add("diamond_block", new Plain(Material.field_151573_f, true));
	public static final Block field_150486_ae = add("chest", new Plain(Material.field_151575_d, false));
	public static final Block field_150488_af = add("redstone_wire", new Plain(Material.field_151594_q, false));
}

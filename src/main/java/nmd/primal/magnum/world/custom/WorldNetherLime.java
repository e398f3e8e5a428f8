package nmd.primal.magnum.world.custom;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.world.common.WorldDeposit;
import nmd.primal.magnum.world.common.WorldMinable;

/**
 * A bed of nether limestone in netherrack, about one block in ironWeight of it iron-bearing, with
 * coalPockets small seams of coal-bearing limestone set into its middle.
 */
public class WorldNetherLime extends WorldDeposit {
	private int coalPockets;

	public WorldNetherLime(int size, int ironWeight, int coalPockets) {
		super(size, ironWeight, ModBlocks.limeStoneNether, ModBlocks.limeStoneNetherIron, Blocks.field_150424_aL);
		this.coalPockets = coalPockets;
	}

	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		// The bed's result is ignored; this always returns true.
		super.func_76484_a(world, rand, x, y, z);
		// both streaks are centred 8 blocks on from the spot given, so the seams land within 4
		// blocks of the bed's centre
		for (int i = 0; i < coalPockets; ++i) {
			// Offsets run -4 to 4 and seams 4 to 11 in size; they replace only plain nether
			// limestone, so they land in the bed.
			new WorldMinable(ModBlocks.limeStoneNetherCoal, 4 + rand.nextInt(8), ModBlocks.limeStoneNether).func_76484_a(world, rand, x + rand.nextInt(9) - 4, y - 1, z + rand.nextInt(9) - 4);
		}
		return true;
	}
}

// Stand-in for Forge's BlockFluidClassic (1.7.10): a source block (metadata 0) flowing down, then sideways with
// rising levels, toward the directions getOptimalFlowDirections picks.
package net.minecraftforge.fluids;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFluidClassic extends BlockFluidBase {
	private static final int[][] SIDES = { {-1, 0}, {1, 0}, {0, -1}, {0, 1} };

	public BlockFluidClassic(Fluid fluid, Material material) { super(fluid, material); }

	public boolean isSourceBlock(IBlockAccess world, int x, int y, int z) { return world.func_147439_a(x, y, z) == this && world.func_72805_g(x, y, z) == 0; }

	/** The sides (west, east, north, south) the fluid flows to; here every side it can displace. */
	protected boolean[] getOptimalFlowDirections(World world, int x, int y, int z) {
		boolean[] flow = new boolean[4];
		for (int i = 0; i < 4; i++) flow[i] = canDisplace(world, x + SIDES[i][0], y, z + SIDES[i][1]);
		return flow;
	}

	/**
	 * Unlike Forge, flowing blocks never shrink or dry up here when their source is gone.
	 */
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) {
		int level = world.func_72805_g(x, y, z);
		int below = y + densityDir;
		if (displaceIfPossible(world, x, below, z) || world.func_147439_a(x, below, z) == this && world.func_72805_g(x, below, z) != 0) {
			world.func_147465_d(x, below, z, this, 1, 3);
			return;
		}
		if (level + 1 >= quantaPerBlock) return;
		boolean[] flow = getOptimalFlowDirections(world, x, y, z);
		for (int i = 0; i < 4; i++) {
			int nx = x + SIDES[i][0], nz = z + SIDES[i][1];
			if (flow[i] && displaceIfPossible(world, nx, y, nz)) world.func_147465_d(nx, y, nz, this, level + 1, 3);
		}
	}
}

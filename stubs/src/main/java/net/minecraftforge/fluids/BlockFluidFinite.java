// Stand-in for Forge's BlockFluidFinite (1.7.10): a fluid of finite quanta (metadata + 1) that moves down or spreads.
package net.minecraftforge.fluids;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class BlockFluidFinite extends BlockFluidBase {
	public BlockFluidFinite(Fluid fluid, Material material) { super(fluid, material); }

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) {
		// Forge evens quanta out among neighbours; here a blocked fluid gives one quantum to each
		// open side while it keeps at least one.
		int quanta = world.func_72805_g(x, y, z) + 1;
		int next = y + densityDir;
		if (displaceIfPossible(world, x, next, z)) {
			world.func_147465_d(x, next, z, this, quanta - 1, 3);
			world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
			return;
		}
		if (quanta <= 1) return;
		int[][] sides = { {-1, 0}, {1, 0}, {0, -1}, {0, 1} };
		for (int[] s : sides) {
			if (quanta <= 1) break;
			if (!displaceIfPossible(world, x + s[0], y, z + s[1])) continue;
			world.func_147465_d(x + s[0], y, z + s[1], this, 0, 3);
			quanta--;
		}
		world.func_72921_c(x, y, z, quanta - 1, 3);
	}
}

package nmd.primal.magnum.world.custom;

import net.minecraft.block.Block;
import net.minecraft.world.World;

import nmd.primal.magnum.world.common.WorldStrangePlants;

/**
 * A clutch of spider eggs, scattered like the strange plants: an egg is laid in an empty cell
 * that rests on a solid block.
 */
public class WorldSpiderEgg extends WorldStrangePlants {

	public WorldSpiderEgg(Block egg, int meta, int iterations) {
		super(egg, meta, iterations);
	}

	protected boolean canGrow(World world, int x, int y, int z) {
		// The egg's own stay rule is not asked; any solid material below will do.
		return world.func_147437_c(x, y, z) && world.func_147439_a(x, y - 1, z).func_149688_o().func_76220_a();
	}
}

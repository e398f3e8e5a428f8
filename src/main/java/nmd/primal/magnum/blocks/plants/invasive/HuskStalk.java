package nmd.primal.magnum.blocks.plants.invasive;

import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.plants.trees.NetherPalm;

/**
 * A hard, dry stalk growing in columns like the palm trunk, on any solid ground.
 */
public class HuskStalk extends NetherPalm {

	public HuskStalk(float hardness, float resistance, String name) {
		super(hardness, resistance, name);
	}

	@Override
	public boolean func_149718_j(World world, int x, int y, int z) {
		// Stays on another stalk, or on any block whose top face is solid.
		return world.func_147439_a(x, y - 1, z) == this
				|| world.func_147439_a(x, y - 1, z).isSideSolid(world, x, y - 1, z, ForgeDirection.UP);
	}
}

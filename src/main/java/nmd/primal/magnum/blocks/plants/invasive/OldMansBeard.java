package nmd.primal.magnum.blocks.plants.invasive;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A hanging moss: it only hangs from a solid block or more of itself above, and cannot be
 * climbed.
 */
public class OldMansBeard extends NetherVine {

	public OldMansBeard(float hardness, float resistance, String name) {
		super(hardness, resistance, name);
	}

	/**
	 * Side blocks give no hold here, only a solid block or more beard directly above.
	 */
	@Override
	public boolean func_149718_j(World world, int x, int y, int z) {
		Block above = world.func_147439_a(x, y + 1, z);
		return above == this || above.func_149662_c();
	}

	/**
	 * Entities pass through it but cannot climb.
	 */
	@Override
	public boolean isLadder(IBlockAccess world, int x, int y, int z, EntityLivingBase entity) {
		return false;
	}
}

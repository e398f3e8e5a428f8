// Stand-in for the engine's BlockLadder: a climbable, non-solid block.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.IBlockAccess;

public class BlockLadder extends Block {
	protected BlockLadder() { super(Material.field_151594_q); }

	@Override public boolean func_149662_c() { return false; }
	@Override public boolean func_149686_d() { return false; }
	@Override public int func_149645_b() { return 8; }
	@Override public boolean isLadder(IBlockAccess world, int x, int y, int z, EntityLivingBase entity) { return true; }
}

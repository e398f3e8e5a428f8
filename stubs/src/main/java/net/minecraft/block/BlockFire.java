// Stand-in for the engine's BlockFire: fire, with the burn chances (spread, flammability) of the blocks it burns.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFire extends Block {
	private final java.util.Map<Block, int[]> burnInfo = new java.util.IdentityHashMap<>();

	protected BlockFire() { super(Material.field_151581_o); }

	public void setFireInfo(Block block, int encouragement, int flammability) { burnInfo.put(block, new int[] {encouragement, flammability}); }

	public int getFlammability(Block block) { return burnInfo.getOrDefault(block, new int[2])[1]; }

	public int getEncouragement(Block block) { return burnInfo.getOrDefault(block, new int[2])[0]; }

	@Override public boolean func_149662_c() { return false; }
	@Override public boolean func_149686_d() { return false; }
}

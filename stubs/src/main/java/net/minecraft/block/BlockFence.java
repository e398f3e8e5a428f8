// Stand-in for the engine's BlockFence: a fence that joins fences and solid blocks.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

public class BlockFence extends Block {
	private final String texture;

	public BlockFence(String texture, Material material) {
		super(material);
		this.texture = texture;
	}

	public boolean func_149826_e(IBlockAccess world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		// Any BlockFenceGate subclass joins; the engine accepts only the vanilla gate.
		return block == this || block instanceof BlockFenceGate || block.func_149688_o().func_76218_k() && block.func_149686_d() && block.func_149688_o() != Material.field_151572_C;
	}

	@Override public boolean func_149662_c() { return false; }
	@Override public boolean func_149686_d() { return false; }
	@Override public int func_149645_b() { return 11; }
}

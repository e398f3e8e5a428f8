// Stand-in for the engine's BlockFalling: falls into air, fire or liquid below.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

/**
 * Unlike the engine's class, nothing here makes the block fall.
 */
public class BlockFalling extends Block {
	public static boolean field_149832_M;

	public BlockFalling(Material material) { super(material); }

	public BlockFalling() { this(Material.field_151595_p); }

	public static boolean func_149831_e(World world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		Material m = block.func_149688_o();
		return block.isAir(world, x, y, z) || block == net.minecraft.init.Blocks.field_150480_ab || m == Material.field_151586_h || m == Material.field_151587_i;
	}
}

/*
 * Keeps the block's metadata in step with its redstone power, checking again when the block is
 * placed and whenever a neighbour changes, and drops the collision box while the metadata reads
 * open.
 */
package nmd.primal.magnum.blocks.prodigium;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlock;

/**
 * A stone gate: while powered by redstone its metadata is 1 (open) and entities pass through it;
 * unpowered it is 0 (shut) and solid.
 */
public class GateStone extends CommonBlock {

	public GateStone(float hardness, float resistance, String name) {
		super(Material.field_151576_e, hardness, resistance, name);
		this.func_149672_a(field_149769_e);
		this.setHarvestLevel("pickaxe", 3);
		GameRegistry.registerBlock(this, name);
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		super.func_149726_b(world, x, y, z);
		this.updateGate(world, x, y, z);
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
		this.updateGate(world, x, y, z);
	}

	private void updateGate(World world, int x, int y, int z) {
		int open = world.func_72864_z(x, y, z) ? 1 : 0;
		// Metadata is written only on the server and only when it differs, so repeated neighbour
		// updates cause no extra block updates.
		if (!world.field_72995_K && world.func_72805_g(x, y, z) != open) {
			world.func_72921_c(x, y, z, open, 3);
		}
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return world.func_72805_g(x, y, z) == 1 ? null : super.func_149668_a(world, x, y, z);
	}

	@Override
	public int func_149692_a(int meta) {
		// Every gate drops as metadata 0, so an open gate and a shut one yield the same item.
		return 0;
	}
}

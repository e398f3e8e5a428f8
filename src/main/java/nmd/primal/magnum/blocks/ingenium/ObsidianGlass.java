/*
 * A glass block with metadata variants, registered with ItemObsidianGlass as its item. It reports
 * itself non-opaque, and its face culling compares the metadata of the two blocks as well as their
 * type.
 */
package nmd.primal.magnum.blocks.ingenium;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.Facing;
import net.minecraft.world.IBlockAccess;

import nmd.primal.magnum.blocks.CommonMetaBlock;
import nmd.primal.magnum.items.blocks.ItemObsidianGlass;

/**
 * Glass in the variants named by ItemObsidianGlass, drawn in the translucent pass.
 */
public class ObsidianGlass extends CommonMetaBlock {

	public ObsidianGlass(int count, float hardness, float resistance, String name) {
		super(Material.field_151592_s, count, hardness, resistance, name);
		this.func_149672_a(field_149778_k);
		this.func_149713_g(0);
		this.setHarvestLevel("pickaxe", 3);
		GameRegistry.registerBlock(this, ItemObsidianGlass.class, name);
	}

	@SideOnly(Side.CLIENT)
	public int func_149701_w() {
		return 1;
	}

	public boolean func_149662_c() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
		// Faces between two glass blocks of the same variant are not drawn.
		Block block = world.func_147439_a(x, y, z);
		// The x, y, z passed in is the neighbour on the given side, so stepping back by the Facing
		// offsets reaches this block; for side 1 the y offset is 1, so y - 1 is this block. A face
		// shows whenever the two metadata differ; with equal metadata it shows only when the
		// neighbour is another block type that the parent check would draw.
		return world.func_72805_g(x, y, z) != world.func_72805_g(x - Facing.field_71586_b[side], y - Facing.field_71587_c[side], z - Facing.field_71585_d[side])
				|| block != this && super.func_149646_a(world, x, y, z, side);
	}
}

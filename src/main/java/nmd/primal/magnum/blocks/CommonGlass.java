/*
 * Block that sets a fixed sound and light opacity 0, and renders in pass 1 as a non-opaque,
 * non-normal cube. Its side test compares metadata across a face.
 */
package nmd.primal.magnum.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.Facing;
import net.minecraft.world.IBlockAccess;

public class CommonGlass extends CommonBlock {

	private boolean glassRender;

	public CommonGlass(Material material, float hardness, float resistance, String name, boolean render) {
		super(material, hardness, resistance, name);
		this.func_149672_a(Block.field_149778_k);
		this.func_149713_g(0);

	}

	@SideOnly(Side.CLIENT)
	public int func_149701_w(){return 1;}
	public boolean func_149686_d(){return true;}
	public boolean func_149662_c(){return false;}
	public boolean isNormalCube(IBlockAccess world, int x, int y, int z){return false;}

	@SideOnly(Side.CLIENT)
	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
		Block block = world.func_147439_a(x, y, z);
		int meta = world.func_72805_g(x, y, z);	
		return (meta != world.func_72805_g(x - Facing.field_71586_b[side], y - Facing.field_71587_c[side], z - Facing.field_71585_d[side]))
				|| (block != this && super.func_149646_a(world, x, y, z, side));
	}
}

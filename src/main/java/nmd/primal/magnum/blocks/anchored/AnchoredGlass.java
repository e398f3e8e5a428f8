/*
 * The see-through member of the anchored block family: it builds on AnchoredBase with one variant
 * per ItemAnchoredStone.blockNames entry, passes 0 to func_149713_g, and decides face by face
 * whether to draw by comparing metadata with the adjoining position.
 */
package nmd.primal.magnum.blocks.anchored;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.util.Facing;
import net.minecraft.world.IBlockAccess;

import nmd.primal.magnum.items.blocks.ItemAnchoredStone;

public class AnchoredGlass extends AnchoredBase {

	public AnchoredGlass(String unlocalizedName) {
		super(ItemAnchoredStone.blockNames.length, unlocalizedName);
		
		this.func_149713_g(0);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public int func_149701_w() {
		return 1;
	}
	
	/*
	 * Traits for making the block visibly flexible
	 */
	
	@Override
	public boolean func_149662_c(){
		return false;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_149646_a(IBlockAccess blockAccess, int x, int y, int z, int side) {
		Block block = blockAccess.func_147439_a(x, y, z); //Grab any neighbouring blocks and their metadata
		// A face is drawn when the two positions hold different metadata; with equal metadata it
		// is drawn only if the block at x, y, z is not this one and the base check agrees, so
		// touching pieces of one variant hide their shared face.
		return blockAccess.func_72805_g(x, y, z) != blockAccess.func_72805_g(x - Facing.field_71586_b[side], y - Facing.field_71587_c[side], z - Facing.field_71585_d[side]) || block != this && super.func_149646_a(blockAccess, x, y, z, side);
	}

}

/*
 * AnchoredBase sized by ItemAnchoredStone.blockNames.length that passes 1 to func_149713_g, uses
 * render pass 1 and returns false from func_149662_c.
 */
package nmd.primal.magnum.blocks.prodigium.anchored;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.util.Facing;
import net.minecraft.world.IBlockAccess;

import nmd.primal.magnum.items.blocks.ItemAnchoredStone;

public class AnchoredGlass extends AnchoredBase {
	public AnchoredGlass(String name) {
		super(ItemAnchoredStone.blockNames.length, name);
		
		func_149713_g(1);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_149701_w() {
		return 1;
	}
	
	@Override
	public boolean func_149662_c() {
		return false;
	}
	
	@SideOnly(Side.CLIENT)
    @Override
    public boolean func_149646_a(IBlockAccess iblock, int x, int y, int z, int side) {
		Block block = iblock.func_147439_a(x, y, z);
        // True when the metadata here differs from the metadata one step back along side's Facing
        // offset. With equal metadata, it is true only when the block here is not this one and
        // super also agrees.
        return iblock.func_72805_g(x, y, z) != iblock.func_72805_g(x - Facing.field_71586_b[side], y - Facing.field_71587_c[side], z - Facing.field_71585_d[side]) || block != this && super.func_149646_a(iblock, x, y, z, side);
    }
}

/*
 * A Slabs variant that replaces the sound with Block.field_149778_k and passes 1 to func_149713_g.
 * It also sets a pickaxe harvest level of 3, blocks creature spawning and returns 1 from
 * func_149701_w.
 */
package nmd.primal.magnum.blocks.parts;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.IBlockAccess;

public class SlabsGlass extends Slabs{

	private Block textureBlock;
	private int meta;

	public SlabsGlass(String name, Block block, int meta, float hardness, float resistance){
		super(name, block, meta, hardness, resistance);
		
		this.func_149672_a(Block.field_149778_k);
		this.func_149713_g(1);
		
		this.setHarvestLevel("pickaxe", 3);
	}

	@Override
	public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z) {
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_149701_w(){
		return 1;
	}

}

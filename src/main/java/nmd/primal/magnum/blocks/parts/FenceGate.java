/*
 * Defines a fence gate that copies its sound, flammability and per-side icons from a source block
 * and registers itself under the given name during construction; unlike Button it adds no recipe.
 */
package nmd.primal.magnum.blocks.parts;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.common.ModCreativeTabs;

public class FenceGate extends BlockFenceGate{

	private Block textureBlock;

	/**
	 * With no explicit super call, the no-argument BlockFenceGate constructor runs before these
	 * setters.
	 */
	public FenceGate(String name, Block block, float hardness, float resistance){

		func_149663_c(name);
		func_149711_c(hardness);
		func_149752_b(resistance);
		func_149672_a(block.field_149762_H); 
		func_149713_g(0); 
		func_149647_a(ModCreativeTabs.tabMagnumOpus);

		this.textureBlock = block;	

		GameRegistry.registerBlock(this, name);	


	}

	@Override
	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face){
		return this.textureBlock.isFlammable(world, x, y, z, face);
	}

	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face){
		// Flammability is looked up on Blocks.field_150480_ab with the source block as the key.
		return Blocks.field_150480_ab.getFlammability(this.textureBlock);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		return this.textureBlock.func_149733_h(side);
	}
}

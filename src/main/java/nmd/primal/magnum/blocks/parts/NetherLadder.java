/*
 * Defines a ladder that never burns, with fixed hardness 0.5 and resistance 0, that registers
 * itself under its name when constructed.
 */
package nmd.primal.magnum.blocks.parts;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockLadder;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.common.ModCreativeTabs;

public class NetherLadder extends BlockLadder{

	public NetherLadder(String name){


		func_149663_c(name);
		func_149711_c(0.5F);
		func_149752_b(0.0F); 
		func_149672_a(field_149774_o);
		func_149713_g(0); 
		func_149647_a(ModCreativeTabs.tabMagnumOpus);	
		func_149658_d(name);

		GameRegistry.registerBlock(this, name);	


	}

	@Override
	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face){
		return false;
	}

	@Override
	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face){
		return 0;
	}

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister icon) {
    	// The icon name is "nmd:" plus func_149739_a() with its first five characters dropped; a
    	// name shorter than five characters throws StringIndexOutOfBoundsException.
    	this.field_149761_L = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5));
    }
}

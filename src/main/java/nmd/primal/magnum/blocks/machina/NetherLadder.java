/*
 * A ladder with hardness 0.5, zero blast resistance and no light opacity that never burns, shown
 * in the mod's tab. Its icon comes from the mod's texture domain under the block name minus its
 * first five characters. Climbing and placement come from the vanilla ladder.
 */
package nmd.primal.magnum.blocks.machina;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockLadder;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.common.ModCreativeTabs;

public class NetherLadder extends BlockLadder {
	public NetherLadder(String name) {
		this.func_149663_c(name);
		this.func_149711_c(0.5F);
		this.func_149752_b(0F);
		this.func_149672_a(field_149774_o);
		this.func_149713_g(0);
		this.func_149647_a(ModCreativeTabs.tabMagnumOpus);
		this.func_149658_d(name);
		GameRegistry.registerBlock(this, name);
	}
	
	@Override
	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return false;
	}
	
	@Override
	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return 0;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister icon) {
		this.field_149761_L = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5));
	}
}

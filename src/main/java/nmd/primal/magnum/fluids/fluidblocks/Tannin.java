/*
 * Gives a fluid block its own textures and nothing more: the top and bottom faces show a still
 * icon and the four sides show a flowing one.
 */
package nmd.primal.magnum.fluids.fluidblocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

import nmd.primal.magnum.fluids.CommonFluidBlock;

public class Tannin extends CommonFluidBlock {

	/**
	 * Static, so every Tannin block shares these icons, which stay null until icon registration
	 * has run.
	 */
	@SideOnly(Side.CLIENT)
	public static IIcon fluidStill;
	@SideOnly(Side.CLIENT)
	public static IIcon fluidFlow;

	public Tannin(String fluidName, Material material) {
		super(fluidName, material);
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {
		return (side == 0 || side == 1) ? fluidStill : fluidFlow;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		fluidStill = register.func_94245_a("nmd:tannin_still");
		fluidFlow = register.func_94245_a("nmd:tannin_flow");
	}
}

package nmd.primal.magnum.fluids.fluidblocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.fluids.CommonFluidBlock;

/**
 * Paraffin, and ethanol built from the same class: a liquid fuel that catches fire while liquid
 * fuels are unstable (ModConfig.liquidFuelsAreUnstable) and not at all otherwise. Its icons also
 * serve ethanol, lacquer and phosphor (FluidEvents).
 */
public class Paraffin extends CommonFluidBlock {

	protected boolean flammable;

	/**
	 * These are static, so all Paraffin instances, ethanol included, share these two icons. Each
	 * registration overwrites them with the same paraffin textures.
	 */
	@SideOnly(Side.CLIENT)
	public static IIcon fluidStill;
	@SideOnly(Side.CLIENT)
	public static IIcon fluidFlow;

	public Paraffin(String fluidName, Material material, boolean unstable) {
		super(fluidName, material);
		// Fixed per instance at construction. The three fire methods below all read it, so they
		// always agree.
		flammable = unstable;
	}

	@Override
	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return flammable;
	}

	@Override
	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return flammable ? 100 : 0;
	}

	@Override
	public int getFireSpreadSpeed(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return flammable ? 30 : 0;
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Sides 0 and 1 get the still icon, every other side the flowing one.
		return (side == 0 || side == 1) ? fluidStill : fluidFlow;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		fluidStill = register.func_94245_a("nmd:paraffin_still");
		fluidFlow = register.func_94245_a("nmd:paraffin_flow");
	}
}

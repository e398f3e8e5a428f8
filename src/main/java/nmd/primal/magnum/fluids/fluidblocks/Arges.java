/*
 * A fluid block that never spreads sideways, refuses to displace other liquids and, unlike Anemoi,
 * pulls entities downward. Living entities get -0.03 on y and items -0.06, while a player whose
 * func_70093_af is true is pushed up by 0.05 instead. Server-side players also receive a potion
 * effect on contact, and the static icons are filled by the client registration override.
 */
package nmd.primal.magnum.fluids.fluidblocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.IIcon;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.fluids.CommonFluidBlock;

public class Arges extends CommonFluidBlock {
	@SideOnly(Side.CLIENT)
	public static IIcon fluidStill;
	@SideOnly(Side.CLIENT)
	public static IIcon fluidFlow;

	public Arges(String fluidName, Material material) {
		super(fluidName, material);
	}

	@Override
	protected boolean[] getOptimalFlowDirections(World world, int x, int y, int z)
	{
		// Every call returns a new array of four false flags, whatever the surroundings.
		boolean[] flow = { false, false, false, false };
		return flow;
	}

	@Override
	public boolean canDisplace(IBlockAccess world, int x, int y, int z)
	{
		// Any block whose material reports func_76224_d as true is never displaced; otherwise the
		// superclass decides.
		if (world.func_147439_a(x, y, z).func_149688_o().func_76224_d()) {
			return false;
		}
		return super.canDisplace(world, x, y, z);
	}

	@Override
	public boolean displaceIfPossible(World world, int x, int y, int z)
	{
		if (world.func_147439_a(x, y, z).func_149688_o().func_76224_d()) {
			return false;
		}
		return super.displaceIfPossible(world, x, y, z);
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		if (entity instanceof EntityLivingBase) {
			// Only players with func_70093_af true get the positive 0.05 push; every other living
			// entity sinks at -0.03.
			if (entity instanceof EntityPlayer && entity.func_70093_af()) {
				entity.func_70024_g(0D, 0.05D, 0D);
			} else {
				entity.func_70024_g(0D, -0.03D, 0D);
			}
			if (!world.field_72995_K && entity instanceof EntityPlayer) {
				((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76427_o.field_76415_H, 60, 0, true));
			}
		}
		if (entity instanceof EntityItem) {
			entity.func_70024_g(0D, -0.06D, 0D);
		}
	}

	@Override
	public void func_149640_a(World world, int x, int y, int z, Entity entity, Vec3 vec)
	{
		// Empty, so nothing from the superclass is applied to the entity or vector here.
		return;
	}

	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		// Sides 0 and 1 show the still icon and sides 2 to 5 the flowing one; meta is ignored.
		return (side == 0 || side == 1) ? fluidStill : fluidFlow;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register)
	{
		fluidStill = register.func_94245_a("nmd:anemoi_still");
		fluidFlow = register.func_94245_a("nmd:anemoi_flow");
	}
}

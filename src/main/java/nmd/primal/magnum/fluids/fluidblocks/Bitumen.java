/*
 * A bitumen fluid block that turns into the boiling variant during server-side updates when
 * boiling bitumen is next to it, and can become Blocks.field_150480_ab on neighbour changes.
 * checkAdjacentFluid decides whether to switch, the update tick performs the switch and places a
 * smoke block above when that space passes func_147437_c, and the neighbour hook applies the
 * config-gated ignition rule. Flammability depends on the constructor's unstable flag and on
 * whether a HearthStone lies directly below.
 */
package nmd.primal.magnum.fluids.fluidblocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.blocks.prodigium.HearthStone;
import nmd.primal.magnum.common.ModConfig;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.fluids.CommonFluidBlock;
import nmd.primal.magnum.fluids.ModFluids;

public class Bitumen extends CommonFluidBlock {

	/**
	 * Copied from the constructor's unstable argument; it drives both isFlammable and
	 * isFireSource.
	 */
	protected boolean flammable;
	protected int flammability = 100;

	@SideOnly(Side.CLIENT)
	public static IIcon fluidStill;
	@SideOnly(Side.CLIENT)
	public static IIcon fluidFlow;

	public Bitumen(String fluidName, Material material, boolean unstable) {
		super(fluidName, material);
		flammable = unstable;
	}

	//check if the given fluid is directly below, or beside this block over a hot hearth
	public boolean checkAdjacentFluid(World world, int x, int y, int z, Block fluid) {
		// Because && binds tighter than ||, boiling fluid directly below counts on its own, while
		// a side neighbour counts only if the heat level under that neighbour exceeds 10; a heat
		// of exactly 10 under a side neighbour gives false.
		return world.func_147439_a(x, y - 1, z).equals(fluid)
				|| world.func_147439_a(x + 1, y, z).equals(fluid)
				&& HearthStone.getHeatLevel(world, x + 1, y - 1, z) > 10
				|| world.func_147439_a(x - 1, y, z).equals(fluid)
				&& HearthStone.getHeatLevel(world, x - 1, y - 1, z) > 10
				|| world.func_147439_a(x, y, z + 1).equals(fluid)
				&& HearthStone.getHeatLevel(world, x, y - 1, z + 1) > 10
				|| world.func_147439_a(x, y, z - 1).equals(fluid)
				&& HearthStone.getHeatLevel(world, x, y - 1, z - 1) > 10;
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		if (!world.field_72995_K) {
			int meta = world.func_72805_g(x, y, z);
			Block boiling = ModFluids.bitumenBoilingBlock;

			if (checkAdjacentFluid(world, x, y, z, boiling)) {
				ModUtils.debugLogger(3, "boiling bitumen", "found boiling bitumen");
				// The pitch is 2.6 plus the difference of two random floats times 0.8, so it lies
				// between 1.8 and 3.4.
				world.func_72908_a((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F, "random.fizz", 0.5F, 2.6F + (MagnumOpus.random.nextFloat() - MagnumOpus.random.nextFloat()) * 0.8F);
				// The current meta is carried over to the boiling block, and flag 2 is passed to
				// the set call.
				world.func_147465_d(x, y, z, boiling, meta, 2);

				if (world.func_147437_c(x, y + 1, z)) {
					world.func_147465_d(x, y + 1, z, ModFluids.smokeBlock, 0, 2);
				}
				// Returns before the superclass tick, because this position now holds the boiling
				// block instead of this one.
				return;
			}
		}
		super.func_149674_a(world, x, y, z, rand);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_149701_w(){
		return 0;
	}


	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		if (entity instanceof EntityLivingBase) {
			// Only living entities are affected; items and other entities are left untouched by
			// this override.
			entity.func_70110_aj();
		}
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block)
	{
		super.func_149695_a(world, x, y, z, block);
		// Runs after the superclass handler and needs the config flag, field_76574_g equal to -1,
		// meta above 0, and Blocks.field_150424_aL either below or on one of the four sides; the
		// block above is not checked, and meta 0 is never replaced.
		if (ModConfig.liquidFuelsAreUnstable && world.field_73011_w.field_76574_g == -1 &&
				world.func_72805_g(x, y, z) > 0 && (
				world.func_147439_a(x, y - 1, z).equals(Blocks.field_150424_aL)
						|| world.func_147439_a(x + 1, y, z).equals(Blocks.field_150424_aL)
						|| world.func_147439_a(x - 1, y, z).equals(Blocks.field_150424_aL)
						|| world.func_147439_a(x, y, z + 1).equals(Blocks.field_150424_aL)
						|| world.func_147439_a(x, y, z - 1).equals(Blocks.field_150424_aL)))
		{
			world.func_147465_d(x, y, z, Blocks.field_150480_ab, 0, 2);
		}
	}

	@Override
	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		// A HearthStone directly below drops flammability to 0; anywhere else it is 100.
		return world.func_147439_a(x, y - 1, z) instanceof HearthStone ? 0 : this.flammability;
	}

	@Override
	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return this.flammable;
	}

	@Override
	public int getFireSpreadSpeed(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return 0;
	}

	@Override
	public boolean isFireSource(World world, int x, int y, int z, ForgeDirection side) {
		// Requires the unstable flag and that the position above is not reported as exposed to
		// weather.
		return flammable && !ModUtils.isExposedToWeather(world, x, y + 1, z);
	}

	//Render
	@Override
	public IIcon func_149691_a(int side, int meta) {
		return (side == 0 || side == 1) ? fluidStill : fluidFlow;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		fluidStill = register.func_94245_a("nmd:bitumen_still");
		fluidFlow = register.func_94245_a("nmd:bitumen_flow");
	}
}

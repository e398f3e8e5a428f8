/*
 * The boiling form of bitumen. On server-side updates it reverts to plain bitumen once the heat
 * under it drops below 10 and it is not resting on more boiling bitumen; the revert plays a fizz
 * sound and places a smoke block above where possible. Bitumen only starts boiling when a side
 * neighbour's heat is above 10, so at exactly 10 an existing boiling block stays while plain
 * bitumen beside it does not start. Contact calls func_70110_aj on living entities and damages
 * them, the neighbour hook uses the same ignition rule as Bitumen, and client display ticks add
 * particles and an occasional sound.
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
import net.minecraft.util.DamageSource;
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

public class BitumenBoiling extends CommonFluidBlock {

	public boolean isHeated;
	protected boolean flammable;
	protected int flammability = 300;

	@SideOnly(Side.CLIENT)
	public static IIcon fluidStill;
	@SideOnly(Side.CLIENT)
	public static IIcon fluidFlow;

	public BitumenBoiling(String fluidName, Material material, boolean unstable) {
		super(fluidName, material);
		flammable = unstable;
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand) {

		if (!world.field_72995_K) {
			Block base = world.func_147439_a(x, y - 1, z);
			int meta = world.func_72805_g(x, y, z);
			int heat = HearthStone.getHeatLevel(world, x, y - 1, z);

			// A column of boiling bitumen stays boiling as long as its bottom block has heat,
			// because each upper block sees the boiling block beneath it and skips the revert.
			if (heat < 10 && !base.equals(ModFluids.bitumenBoilingBlock)) {
				ModUtils.debugLogger(2, "boiling bitumen", "hot hearth not found");
				world.func_72908_a((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F, "random.fizz", 0.5F, 2.6F + (MagnumOpus.random.nextFloat() - MagnumOpus.random.nextFloat()) * 0.8F);
				world.func_147465_d(x, y, z, ModFluids.bitumenBlock, meta, 2);
				if (world.func_147437_c(x, y + 1, z)) {
					world.func_147465_d(x, y + 1, z, ModFluids.smokeBlock, 0, 2);
				}
			}
		}
		super.func_149674_a(world, x, y, z, rand);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_149701_w() {
		return 0;
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		if (entity instanceof EntityLivingBase) {
			entity.func_70110_aj();
			// Each contact deals 1 damage of DamageSource.field_76370_b.
			entity.func_70097_a(DamageSource.field_76370_b, 1);
		}
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block)
	{
		super.func_149695_a(world, x, y, z, block);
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
		// Fixed at 300; unlike the plain bitumen block, there is no HearthStone exception.
		return this.flammability;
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
		return flammable && !ModUtils.isExposedToWeather(world, x, y + 1, z);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random random) {
		super.func_149734_b(world, x, y, z, random);

		Block above = world.func_147439_a(x, y + 1, z);

		// The loop runs exactly once, so each display tick emits one particle.
		for (int i = 0; i < 1; ++i) {
			float floatX = x + random.nextFloat();
			// The particle spawns just below the top of the block, between y+0.8 and y+1.
			float floatY = y + 1 - random.nextFloat() * 0.2F;
			float floatZ = z + random.nextFloat();

			// A surrounded block emits nothing; otherwise a block that is not exposed and has no
			// Material.field_151597_y above gets largesmoke, and every other case gets cloud.
			if (!ModUtils.blockIsSurrounded(world, x, y, z)) {
				if (!ModUtils.isExposedToWeather(world, x, y + 1, z) && !above.func_149688_o().equals(Material.field_151597_y)) {
					world.func_72869_a("largesmoke", floatX, floatY, floatZ, 0D, 0D, 0D);
				} else {
					world.func_72869_a("cloud", floatX, floatY, floatZ, 0D, 0D, 0D);
				}
			}
		}

		// There is about a 1 in 100 chance per display tick; the volume is 0.2 to 0.4, the pitch
		// 0.9 to 1.05, and the y comes from this block's field_149756_F.
		if (random.nextInt(100) == 0) {
			double soundX = x + random.nextFloat();
			double soundY = y + field_149756_F;
			double soundZ = z + random.nextFloat();
			world.func_72980_b(soundX, soundY, soundZ, "liquid.lavapop", 0.2F + random.nextFloat() * 0.2F, 0.9F + random.nextFloat() * 0.15F, false);
		}
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {
		return (side == 0 || side == 1) ? fluidStill : fluidFlow;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		fluidStill = register.func_94245_a("nmd:bitumenBoiling_still");
		fluidFlow = register.func_94245_a("nmd:bitumenBoiling_flow");
	}
}

/*
 * A fluid block that places Blocks.field_150480_ab around itself, converts nearby water-material
 * blocks and nether milk into mod stone, and shows smoke, cloud and lava effects on the client.
 * func_149674_a does the spreading. func_149695_a and func_149660_a both route into
 * reactWithMaterials. The Forge flammability methods all hinge on the flammable flag set by the
 * constructor. func_149651_a fills the two static icons once, and func_149691_a then reads them
 * for every instance.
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
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.fluids.CommonFluidBlock;
import nmd.primal.magnum.fluids.ModFluids;

public class Magma extends CommonFluidBlock {

	/**
	 * Set from the constructor's unstable argument; when false, isFlammable and isFireSource
	 * return false and getFireSpreadSpeed returns 0.
	 */
	protected boolean flammable;
	protected int flammability = 300;
	
	@SideOnly(Side.CLIENT)
	public static IIcon fluidStill;
	@SideOnly(Side.CLIENT)
	public static IIcon fluidFlow;

	public Magma(String fluidName, Material material, boolean unstable) {
		super(fluidName, material);
		this.flammable = unstable;
	}

	public void func_149674_a(World world, int x, int y, int z, Random random) {
		super.func_149674_a(world, x, y, z, random);
		
		// nextInt(5) gives 0 to 4 upward steps; with 0 the loop is skipped and the side tries
		// further down run instead.
		int weight = random.nextInt(5);
						
		for (int i = 0; i < weight; ++i) {
			// Each step climbs one block and drifts x and z by -1, 0 or +1, so after three steps
			// the spot is three up and at most three off sideways. The first spot where
			// func_147437_c holds and any of its six neighbours is flammable gets field_150480_ab,
			// and the return caps this at one placement.
			x += random.nextInt(3) - 1;
			++y;
			z += random.nextInt(3) - 1;

			if (world.func_147437_c(x, y, z) && (ModUtils.isFlammable(world, x - 1, y, z) || ModUtils.isFlammable(world, x + 1, y, z) 
					|| ModUtils.isFlammable(world, x, y, z - 1) || ModUtils.isFlammable(world, x, y, z + 1)
					|| ModUtils.isFlammable(world, x, y - 1, z) || ModUtils.isFlammable(world, x, y + 1, z))) {
				world.func_147449_b(x, y, z, Blocks.field_150480_ab);
				return;
			}
		}

		if (weight == 0) {
			int baseX = x;
			int baseZ = z;

			// Three tries at the original height within one block sideways; each spot that is
			// flammable with a func_147437_c block above gets field_150480_ab on top, with no
			// early return, so up to three placements.
			for (int j = 0; j < 3; ++j) {
				x = baseX + random.nextInt(3) - 1;
				z = baseZ + random.nextInt(3) - 1;

				if (world.func_147437_c(x, y + 1, z) && ModUtils.isFlammable(world, x, y, z)) {
					world.func_147449_b(x, y + 1, z, Blocks.field_150480_ab);
				}
			}
		}	
	}
	
	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
		super.func_149695_a(world, x, y, z, neighbor);
		
		reactWithMaterials(world, x, y, z);
	}
	
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
		// Reacts during placement and hands back meta unchanged, so the caller's metadata is kept.
		reactWithMaterials(world, x, y, z);
		return meta;
	}
	
	private void reactWithMaterials(World world, int x, int y, int z) {
		// Only runs while this position still holds this block, since an earlier reaction may have
		// replaced it.
		if (world.func_147439_a(x, y, z).equals(this)) {
			Block obsidian = ModBlocks.obsidianGlass;
			Block stone;
			
			// This block's own metadata, not the neighbour's; only 0 lets a reacting neighbour
			// above turn this block into obsidianGlass.
			int meta = world.func_72805_g(x, y, z);
			
			for (int i = 0; i < 6; i++) {
				int posX = x + Facing.field_71586_b[i];
				int posZ = z + Facing.field_71585_d[i];
				int posY = y + Facing.field_71587_c[i];
				
				Block checkBlock = world.func_147439_a(posX, posY, posZ);
				Material checkMaterial = checkBlock.func_149688_o();
				Boolean milk = checkBlock.equals(ModFluids.netherMilkBlock);
				stone = (milk ? ModBlocks.sarsenDeep : ModBlocks.sarsenStone);
				
				// && binds tighter than ||, so this reads (water material and not smokeBlock) or
				// milk, and milk reacts whatever its material. Example: a milk neighbour above
				// with this block at meta 0 turns this block into obsidianGlass; the same milk to
				// the side becomes sarsenDeep.
				if (checkMaterial.equals(Material.field_151586_h) && !checkBlock.equals(ModFluids.smokeBlock) || milk) {
					if (posY > y && meta == 0) {
						world.func_147449_b(x, y, z, obsidian);
						playEffects(world, x, y, z);
					} else {
						world.func_147449_b(posX, posY, posZ, stone);
						playEffects(world, posX, posY, posZ);
					}
				}
			}
		}
	}

	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		if (entity instanceof EntityLivingBase) {
			entity.func_70110_aj();
		}
	}

	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return 0;
	}

	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		// Only metadata 0 and 1 count as flammable, and only for magma built with unstable true.
		return this.flammable && world.func_72805_g(x, y, z) < 2;
	}

	public int getFireSpreadSpeed(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return this.flammable ? this.flammability : 0;
	}

	public boolean isFireSource(World world, int x, int y, int z, ForgeDirection side) {
		return this.flammable && !world.func_72951_B(x, y + 1, z);
	}

	@SideOnly(Side.CLIENT)
	public int func_149701_w() {
		return 0;
	}

	public IIcon func_149691_a(int side, int meta) {
		return side != 0 && side != 1 ? fluidFlow : fluidStill;
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		fluidStill = register.func_94245_a(("nmd:magma_still"));
		fluidFlow = register.func_94245_a(("nmd:magma_flow"));
	}

	@SideOnly(Side.CLIENT)
	public int func_149677_c(IBlockAccess world, int x, int y, int z) {
		// Takes the larger low byte and, separately, the larger bits 16 to 23 of the values here
		// and above. Example: 0x00F000A0 below and 0x00C000F0 above give 0xF0 and 0xF0, so
		// 0x00F000F0.
		int lowerColor = world.func_72802_i(x, y, z, 0);
		int upperColor = world.func_72802_i(x, y + 1, z, 0);
		int lowerLow = lowerColor & 255;
		int upperLow = upperColor & 255;
		int lowerHigh = lowerColor >> 16 & 255;
		int upperHigh = upperColor >> 16 & 255;
		return (lowerLow > upperLow ? lowerLow : upperLow) | (lowerHigh > upperHigh ? lowerHigh : upperHigh) << 16;
	}

	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random random) {
				
		if (world.func_147437_c(x, y + 1, z)) {
			Block above = world.func_147439_a(x, y + 1, z);
			Material material = above.func_149688_o();
			// Random point over the top face; y lies between y + 0.8 and y + 1 because up to 0.2
			// is subtracted.
			float floatX = (float)x + random.nextFloat();
			float floatY = (float)(y + 1) - (random.nextFloat() * 0.2F);
			float floatZ = (float)z + random.nextFloat();
			
			// Nothing is emitted when ModUtils.blockIsSurrounded holds; otherwise "cloud" replaces
			// "largesmoke" if the spot above is exposed to weather or its material is any of the
			// four listed.
			if (!ModUtils.blockIsSurrounded(world, x, y, z)) {
				if (!ModUtils.isExposedToWeather(world, x, y + 1, z) && !material.equals(Material.field_151597_y) && !material.equals(Material.field_151596_z) && !material.equals(Material.field_151588_w) && !material.equals(Material.field_151598_x)) {
					world.func_72869_a("largesmoke", floatX, floatY, floatZ, 0.0D, 0.0D, 0.0D);
				} else {
					world.func_72869_a("cloud", floatX, floatY, floatZ, 0.0D, 0.0D, 0.0D);
				}
			}
		}
		
		// Only when this block's material is Material.field_151587_i and the block above has
		// field_151579_a material and fails func_149662_c; pops come 1 call in 100 and the ambient
		// sound 1 in 200, volume 0.2 to 0.4, pitch 0.9 to 1.05.
		if (this.field_149764_J == Material.field_151587_i && world.func_147439_a(x, y + 1, z).func_149688_o() == Material.field_151579_a && !world.func_147439_a(x, y + 1, z).func_149662_c()) {
			if (random.nextInt(100) == 0) {
				double particleX = (double)((float)x + random.nextFloat());
				double particleY = (double)y + this.field_149756_F;
				double particleZ = (double)((float)z + random.nextFloat());
				world.func_72869_a("lava", particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
				world.func_72980_b(particleX, particleY, particleZ, "liquid.lavapop", 0.2F + random.nextFloat() * 0.2F, 0.9F + random.nextFloat() * 0.15F, false);
			}

			if (random.nextInt(200) == 0) {
				world.func_72980_b(x, y, z, "liquid.lava", 0.2F + random.nextFloat() * 0.2F, 0.9F + random.nextFloat() * 0.15F, false);
			}
		}

		// One call in ten, drips from 1.05 below the base when World.func_147466_a holds beneath
		// and the material two below fails func_76230_c.
		if (random.nextInt(10) == 0 && World.func_147466_a(world, x, y - 1, z) && !world.func_147439_a(x, y - 2, z).func_149688_o().func_76230_c()) {
			double particleX = (double)((float)x + random.nextFloat());
			double particleY = (double)y - 1.05D;
			double particleZ = (double)((float)z + random.nextFloat());
			world.func_72869_a("dripLava", particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
		}
		
		super.func_149734_b(world, x, y, z, random);
	}
}

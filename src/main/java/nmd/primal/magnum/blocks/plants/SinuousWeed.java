/*
 * A plant that grows through metadata stages 0 to 3 and stacks into columns of up to three blocks.
 * It survives on netherGrowth, on netherSoil, on itself, or on a few other soils that have
 * Blocks.field_150353_l beside them. It pushes touching entities according to nearby
 * Material.field_151587_i and drops spores and fibre by stage. Its Random-taking update advances
 * the stage and then falls through to PlantBase's survival check. Survival reuses the placement
 * test. Neighbour changes go through checkBlockPosition, which removes the block with
 * func_147468_f instead of PlantBase's replacement.
 */
package nmd.primal.magnum.blocks.plants;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.entities.living.EntityBaseNonCorporeal;
import nmd.primal.magnum.entities.living.EntityNetherCreeper;
import nmd.primal.magnum.entities.living.EntityNetherDwarf;
import nmd.primal.magnum.entities.living.EntityNetherSheep;
import nmd.primal.magnum.items.ModItems;

public class SinuousWeed extends PlantBase {

	@SideOnly(Side.CLIENT)
	private IIcon[] iconArray;

	public SinuousWeed(float hardness, float resistance, String name) {
		super(Material.field_151585_k, hardness, resistance, name);
		float f = 0.375F;
		// With f = 0.375 the box spans 0.125 to 0.875 on x and z, at full height.
		this.func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 1.0F, 0.5F + f);
		this.setHarvestLevel("axe", 2);
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) {
		
		// Growth runs only when field_72995_K is false; the super call below runs in every case.
		if (!world.field_72995_K) {
			
			int meta = world.func_72805_g(x, y, z);
			int maxHeight = 3;
			int maturationBase = 12;
			// The chance falls with each stage: 1 in 12 at metadata 0, 1 in 24 at 1, 1 in 36 at 2,
			// and 1 in 48 at 3.
			int maturationAdjustment = maturationBase * (meta + 1);

			if (random.nextInt(maturationAdjustment) == 0) {
				
				switch (meta) {
				case 0:
				case 1:
					meta++;
					world.func_72921_c(x, y, z, meta, 2);
					break;

				case 2:
					int iteration = 1;
					// Counts this block plus the weeds directly beneath it; with two weeds below,
					// the loop ends at 3.
					while (world.func_147439_a(x, y - iteration, z) == this) {
						iteration++;
					}

					// A block with 1 or 2 in the count may add a block above, so a column stops at
					// three. The new block starts at stage 1, and this block moves to 3 only when
					// one was added.
					if (iteration < maxHeight && world.func_147437_c(x, y + 1, z)) {
						world.func_147449_b(x, y + 1, z, this);
						world.func_72921_c(x, y + 1, z, 1, 2);
						meta++;
						world.func_72921_c(x, y, z, meta, 2);
					}
					break;

				// At stage 3 this block's own metadata is not changed again.
				case 3:
					if (world.func_147437_c(x, y + 1, z)) {
						world.func_72921_c(x, y + 1, z, 1, 2);
					}
				}
			}
		}
		super.func_149674_a(world, x, y, z, random);
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
		this.checkBlockPosition(world, x, y, z);
	}
	
	@Override
	public boolean func_149742_c(World world, int x, int y, int z) {
		Block base = world.func_147439_a(x, y - 1, z);
		Block pX = world.func_147439_a(x + 1, y - 1, z);
		Block pZ = world.func_147439_a(x, y - 1, z + 1);
		Block mX = world.func_147439_a(x - 1, y - 1, z);
		Block mZ = world.func_147439_a(x, y - 1, z - 1);
		Block pXmZ = world.func_147439_a(x + 1, y - 1, z - 1);
		Block pXpZ = world.func_147439_a(x + 1, y - 1, z + 1);
		Block mXmZ = world.func_147439_a(x - 1, y - 1, z - 1);
		Block mXpZ = world.func_147439_a(x - 1, y - 1, z + 1);

		// Because base == this passes, upper blocks of a column stay as long as a weed is beneath
		// them. The other five soils need Blocks.field_150353_l in one of the eight cells around
		// the soil.
		return (base == this || base == ModBlocks.netherGrowth || base == ModBlocks.netherSoil || 
				((base == Blocks.field_150424_aL || base == Blocks.field_150425_aM || 
				base == Blocks.field_150351_n || base == ModBlocks.earthWax || base == ModBlocks.netherClay) && 
				(pX == Blocks.field_150353_l || pZ == Blocks.field_150353_l ||
				 mX == Blocks.field_150353_l || mZ == Blocks.field_150353_l ||
				 pXmZ == Blocks.field_150353_l || pXpZ == Blocks.field_150353_l ||
				 mXmZ == Blocks.field_150353_l || mXpZ == Blocks.field_150353_l)));
	}
	
	@Override
	public boolean func_149718_j(World world, int x, int y, int z) {
		// Survival equals the placement rule, so losing the last Blocks.field_150353_l beside a
		// qualifying soil makes the next check fail.
		return this.func_149742_c(world, x, y, z);
	}
	
	/**
	 * Final so that subclasses keep the drop-then-func_147468_f sequence used on neighbour
	 * changes.
	 */
	protected final void checkBlockPosition(World world, int x, int y, int z) {
		
		if(!this.func_149718_j(world, x, y, z)) {
			this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147468_f(x, y, z);
		}
		
	}

	public int getFireSpreadSpeed(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return 0;
	}

	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return 0;
	}

	@Override
	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return false;
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		// Acts on about 1 call in 120, only from stage 2 up, and only on living entities or item
		// entities outside the listed kinds and ModUtils.isDwarf.
		if (world.field_73012_v.nextInt(120) == 0 && world.func_72805_g(x, y, z) > 1 && 
			(entity instanceof EntityLivingBase || entity instanceof EntityItem) && 
			!(entity instanceof EntityNetherSheep) && !(entity instanceof EntityNetherDwarf) && 
			 !(entity instanceof EntityNetherCreeper) && 
			 !(entity instanceof EntityBaseNonCorporeal) && !ModUtils.isDwarf(entity)) {
			
			float factor = world.field_73012_v.nextFloat() * 0.66F;
			float a = 0.0F;
			float c = 0.0F;
			
			// Scans the 3x3 columns from y down to y - 3. In each column the first
			// Material.field_151587_i block adds plus or minus factor per axis to the running a
			// and c, and those totals go to func_70024_g. With factor 0.5 and hits at (x+1, z)
			// then (x+1, z+1), the calls receive (0.5, 0) and then (1.0, 0.5).
			for (int n = x - 1; n <= x + 1; n++) {
				for (int m = z - 1; m <= z + 1; m++) {
					for (int v = y; v >= y - 3; v--) {
						if (world.func_147439_a(n, v, m).func_149688_o() == Material.field_151587_i) {
							a = n > x ? a + factor : n < x ? a - factor : a;
							c = m > z ? c + factor : m < z ? c - factor : c;
							entity.func_70024_g(a, 0, c);
							break;
						}
					}
				}
			}
		}
	}

	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
		ArrayList<ItemStack> itemDrops = new ArrayList<ItemStack>();
		// Stages 0 and 1 drop nothing. Stage 2 has no break, so it gives 1 or 2 spores plus two
		// fibre. Stage 3 gives one fibre, and any other value gives nothing.
		switch (meta) {
		case 0:
		case 1:
			break;
		case 2:
			itemDrops.add(new ItemStack(ModItems.sinuousSpores, 1 + world.field_73012_v.nextInt(2)));
			itemDrops.add(new ItemStack(ModItems.sinuousFiber, 1));
		case 3:
			itemDrops.add(new ItemStack(ModItems.sinuousFiber, 1));
			break;
		default:
			break;
		}
		return itemDrops;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister icon) {
		// Four textures, one per stage, are named from func_149739_a() without its first five
		// characters plus "_stage_" and the index.
		this.iconArray = new IIcon[4];
		for (int i = 0; i < this.iconArray.length; i++) {
			this.iconArray[i] = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_stage_" + i);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Metadata 3 and above all share the last icon.
		return meta < 3 ? iconArray[meta] : iconArray[3];
	}

}

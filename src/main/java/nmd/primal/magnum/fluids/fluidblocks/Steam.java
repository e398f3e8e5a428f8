/*
 * A finite fluid that behaves like Smoke. On the server it moves two up past a SmokeGrate,
 * BlockFence, BlockWall or BlockWeb, and one call in sixteen lays ash through makeAsh and removes
 * itself. It then reschedules with decayRate on both sides. Unlike Smoke, super.func_149674_a runs
 * even after the block has moved or been removed. Blocks whose material passes func_76224_d are
 * never displaced, living entities inside get the field_76440_q effect, and the client draws
 * "smoke" and "largesmoke" particles.
 */
package nmd.primal.magnum.fluids.fluidblocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockWall;
import net.minecraft.block.BlockWeb;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.parts.SmokeGrate;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.fluids.CommonFluidFinite;

public class Steam extends CommonFluidFinite {

	/**
	 * Delay handed to func_147464_a on every tick, so the block keeps rescheduling itself at this
	 * interval.
	 */
	private int decayRate = 60;
	
	private float floatX, floatY, floatZ;

	public Steam(String fluidName, Material material) {
		super(fluidName, material);
	}
	
	public boolean isReplaceable(IBlockAccess world, int x, int y, int z) {
		return true;
	}
	
	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		// Movement and ash happen only where field_72995_K is false; the reschedule below runs on
		// both sides.
		if (!world.field_72995_K) {
     
			Block ceiling = world.func_147439_a(x, y + 1, z);

			if ((ceiling instanceof SmokeGrate || ceiling instanceof BlockFence || ceiling instanceof BlockWall || ceiling instanceof BlockWeb) && world.func_147437_c(x, y + 2, z)) {
				world.func_147465_d(x, y + 2, z, this, 0, 2);
				world.func_147468_f(x, y, z);
			}

			// Removes itself only if still present, because makeAsh's first try may already have
			// put ash on this very spot.
			if (rand.nextInt(16) == 0 && makeAsh(world, x, y, z, 6) && world.func_147439_a(x, y, z) == this) {
				world.func_147468_f(x, y, z);
			}
		}

		world.func_147464_a(x, y, z, this, this.decayRate);
		// Runs even when the move or the ash removal above has already cleared this spot.
		super.func_149674_a(world, x, y, z, rand);
	}

	/**
	 * Empty override, so the superclass's handling of this call never runs for steam.
	 */
	public void func_149725_f(World world, int x, int y, int z, int meta) {}
	
	public boolean makeAsh(World world, int x, int y, int z, int range) {
		int spread = 0;

	    // The first try tests exactly (x, y, z); each later try i scatters x and z with standard
	    // deviation i and y with standard deviation 4, using world.field_73012_v.
	    for (int i = 0; i < range; i++) {
	       if (i > 0) {
	          spread = 4;
	       }

	       int searchX = MathHelper.func_76128_c((double)x + world.field_73012_v.nextGaussian() * (double)i);
	       int searchY = MathHelper.func_76128_c((double)y + world.field_73012_v.nextGaussian() * (double)spread);
	       int searchZ = MathHelper.func_76128_c((double)z + world.field_73012_v.nextGaussian() * (double)i);
	       int meta = world.func_72805_g(searchX, searchY, searchZ);
	       Block block = world.func_147439_a(searchX, searchY, searchZ);

	       // Existing layers grow by one up to meta 7; otherwise a new meta-0 layer goes wherever
	       // ashLayer.func_149742_c allows.
	       if (block.equals(ModBlocks.ashLayer) && meta < 7) {
	          world.func_147465_d(searchX, searchY, searchZ, ModBlocks.ashLayer, ++meta, 2);
	          // Logs under the "smoke" tag, as Smoke does.
	          ModUtils.debugLogger(2, "smoke", "Piling Ash @" + searchX + ":" + searchY + ":" + searchZ);
	          return true;
	       }

	       if (ModBlocks.ashLayer.func_149742_c(world, searchX, searchY, searchZ)) {
	    	   world.func_147465_d(searchX, searchY, searchZ, ModBlocks.ashLayer, 0, 2);
	    	   ModUtils.debugLogger(2, "smoke", "Found valid location @" + searchX + ":" + searchY + ":" + searchZ);
	    	   return true;
	       }
	    }

	    return false; 
	}

	public void func_149640_a(World world, int x, int y, int z, Entity entity, Vec3 vec) {}

	public boolean canDisplace(IBlockAccess world, int x, int y, int z) {
		// Blocks whose material passes func_76224_d are refused before the superclass rule is
		// consulted.
		if (world.func_147439_a(x, y, z).func_149688_o().func_76224_d()) {
			return false;
		} else {
			return super.canDisplace(world, x, y, z);
		}
	}

	public boolean displaceIfPossible(World world, int x, int y, int z) {
		if (world.func_147439_a(x, y, z).func_149688_o().func_76224_d()) {
			return false;
		} else {
			return super.displaceIfPossible(world, x, y, z);
		}
	}

	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		if (entity instanceof EntityLivingBase) {
			((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 60));
		}
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
	  this.field_149761_L = register.func_94245_a("nmd:liquidWeb");
	}

	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
		return true;
	}

	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random random) {
		// Six samples per call, each placing "smoke" and "largesmoke" at one random point in the
		// bottom 0.2 of the block.
		for (int i = 0; i < 6; i++) {				
			floatX = (float)x + random.nextFloat();
			floatY = (float)y + random.nextFloat() * 0.2F;
			floatZ = (float)z + random.nextFloat();
			world.func_72869_a("smoke", floatX, floatY, floatZ, 0.0D, 0.0D, 0.0D);
            world.func_72869_a("largesmoke", floatX, floatY, floatZ, 0.0D, 0.0D, 0.0D);
		}
	}
}

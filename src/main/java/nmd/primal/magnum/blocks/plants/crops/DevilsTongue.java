/*
 * A light-emitting two-block plant that grows on server random ticks. The lower block advances
 * through stages 0–2; at 2 it places a top at stage 4 and moves itself to 3, and the top then
 * blooms from 4 to 5. Support is re-checked on every neighbor change. Drops depend on the stage:
 * sepals and tendrils come from the lower block, and petals and seeds from a bloomed top. Contact
 * damage, icons and particles are also keyed to stage numbers.
 */
package nmd.primal.magnum.blocks.plants.crops;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.plants.PlantBase;
import nmd.primal.magnum.items.ModItems;

public class DevilsTongue extends PlantBase {

	public DevilsTongue(float hardness, float resistance, String unlocalizedName) {
		super(Material.field_151585_k, hardness, resistance, unlocalizedName);
		this.setHarvestLevel("axe", 0);
		// Light passes through fully, and the block glows at 0.6375 of full brightness.
		this.func_149713_g(0);
		this.func_149715_a(0.6375F);
	}

	@Override
    public void func_149674_a(World world, int x, int y, int z, Random random) {
		
        // No light limit applies here; the only condition is that stages advance on the server.
        if (!world.field_72995_K) {
			
        	int meta = world.func_72805_g(x, y, z);
        	int maxHeight = 2;
        	
			int baseMaturationPeriod = 16;
			// For example, stage 1 in light 6 gives 16 + 1 + 3 = 20, a 1 in 20 chance per tick.
			int adjustedMaturationPeriod = baseMaturationPeriod + meta + (world.func_72883_k(x, y, z) / 2);
			int maturationPeriod;
			int iteration;
			
			int bloomingPeriod = 16;
			int adjustedBloomingPeriod = bloomingPeriod;

			switch (meta) {
			
			case 0:
			case 1: 
				
				maturationPeriod = random.nextInt(adjustedMaturationPeriod);

				if (maturationPeriod == 0) {
					meta ++;
					world.func_72921_c(x, y, z, meta, 2);
				}
	        	break;

			case 2:
				
				maturationPeriod = random.nextInt(adjustedMaturationPeriod);
				
				if (maturationPeriod == 0) {
					// The empty loop only counts copies of this plant below. With maxHeight 2, a
					// top is added only when the block below is something else.
					for(iteration = 1; world.func_147439_a(x, y - iteration, z) == this; ++iteration) {}										
					if(iteration < maxHeight) {
						if (world.func_147437_c(x, y + 1, z)) {
							world.func_147449_b(x, y + 1, z, this);
							// The new top starts at stage 4, and the lower block becomes 3, which
							// has no growth case.
							world.func_72921_c(x, y + 1, z, 4, 2);
							meta ++;
							world.func_72921_c(x, y, z, meta, 2);
						}
					}
				}
		    	break;

			case 4: 
				
				// Blooming uses a flat 1 in 16 chance.
				maturationPeriod = random.nextInt(adjustedBloomingPeriod);

				if (maturationPeriod == 0) {
					meta ++;
					world.func_72921_c(x, y, z, meta, 2);
				}
	        	break;
			}
        }
        
        super.func_149674_a(world, x, y, z, random);
    }
	
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
		
		super.func_149695_a(world, x, y, z, neighbor);
		this.checkAndDropBlock(world, x, y, z);
	}

	@Override
	protected void checkAndDropBlock(World world, int x, int y, int z) {
		if (!this.func_149718_j(world, x, y, z)) {
			// Drops for the current stage, then sets the position to block id 0 with flag 2.
			func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147465_d(x, y, z, Block.func_149729_e(0), 0, 2);
		}
	}

	@Override
	public boolean func_149718_j(World world, int x, int y, int z) {
		return this.func_149742_c(world, x, y, z);
	}

	@Override
	public boolean func_149742_c(World world, int x, int y, int z) {
		
		Block soil = world.func_147439_a(x, y - 1, z);	
		// A top can always stand on its own base. Otherwise the block below needs a solid upper
		// face or must pass PlantBase's canPlantSeed check.
		return soil == this || soil.isSideSolid(world, x, y - 1, z, ForgeDirection.UP) || canPlantSeed(world, x, y - 1, z, this);
	}

	protected final void checkBlockPosition(World world, int x, int y, int z) {
		if (!this.func_149718_j(world, x, y, z)) {
			func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147468_f(x, y, z);
		}
	}
	
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		
		int meta = world.func_72805_g(x, y, z);
		
		// Looks two blocks down, which is under the base when this is a top. Touching entities
		// take 1 cactus damage only at stage 9 over netherrack.
		if (meta == 9 && world.func_147439_a(x, y - 2, z).equals(Blocks.field_150424_aL)) {
			entity.func_70097_a(DamageSource.field_76367_g, 1.0F);
		}
	}

	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		
		switch (metadata) {
		
		case 2: 
			// Stage 2 gives 1–3 sepals and 1–2 tendrils, since nextInt(n) adds 0 to n−1.
			drops.add(new ItemStack(ModItems.devilsTongueSepal, 1 + world.field_73012_v.nextInt(3), 0));
			drops.add(new ItemStack(ModItems.devilsTongueTendrils, 1 + world.field_73012_v.nextInt(2), 0));
			break;
		case 5: 
			drops.add(new ItemStack(ModItems.devilsTonguePetals, 1 + world.field_73012_v.nextInt(2), 0));
			// nextInt(1) is always 0, so this is exactly one seed.
			drops.add(new ItemStack(ModItems.devilsTongueSeeds, 1 + world.field_73012_v.nextInt(1), 0));
			break;
		case 1:
		case 3:
			// Stages 1 and 3 give a single tendril. Stages 0 and 4 drop nothing.
			drops.add(new ItemStack(ModItems.devilsTongueTendrils, 1 + world.field_73012_v.nextInt(1), 0));
			break;
		}

		return drops;
	}

	@SideOnly(Side.CLIENT)
	private IIcon [] iconArray;

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister icon) {
		this.iconArray = new IIcon [10];

		for(int i = 0; i < iconArray.length; i++) {
			// Loads icons for stages 0–9, stripping the five-character "tile." prefix from the
			// unlocalized name.
			this.iconArray[i] = icon.func_94245_a("nmd:" + func_149739_a().substring(5) + "_stage_" + i);

		}
        return;
    }

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Any stage past 9 falls back to the last icon.
		return (meta < 9 ? this.iconArray[meta] : this.iconArray[9]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149734_b(World world, int x, int y, int z, Random random) {

		super.func_149734_b(world, x, y, z, random);

		int meta = world.func_72805_g(x, y, z);

		if (meta == 9) {
			// At stage 9, roughly one display tick in ten spawns an aura particle just above a
			// random point on the block.
			if(random.nextInt(10) == 0) {
				world.func_72869_a("townaura", x + random.nextFloat(), y + 1.1f, z + random.nextFloat(), (double)0, (double)0, (double)0);
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean addDestroyEffects(World world, int x, int y, int z, int meta, EffectRenderer effectRenderer) {

		if (meta == 9) {
			for(int i = 0; i <= 8; i++) {
				// Nine particles leave the center with random speeds of at most 0.05 along each
				// axis.
				world.func_72869_a("townaura", x + 0.5, y + 0.5, z + 0.5, (Math.random() - 0.5) / 10, (Math.random() - 0.5) / 10, (Math.random() - 0.5) / 10);
			}
		}

		// Returning true suppresses the default break particles for every stage.
		return true;
	}
}

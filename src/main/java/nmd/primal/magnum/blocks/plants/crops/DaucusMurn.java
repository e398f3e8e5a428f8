/*
 * A two-block plant that grows through metadata stages on server random ticks, and only in light
 * below 10. The lower block climbs stages 0–5; at 5 it places a top block at stage 7 and moves
 * itself to 6, and the top then climbs 7–9. Any neighbor change re-checks support and breaks an
 * unsupported block into its drops. Drops, right-click harvesting and shearing all read the stage:
 * the lower block gives stems and bulbs at stages 4–6, and a stage-9 top gives fronds. Stage 9
 * also drives contact damage and client particles.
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
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.plants.PlantBase;
import nmd.primal.magnum.items.ModItems;

public class DaucusMurn extends PlantBase implements IShearable {

	public DaucusMurn(float hardness, float resistance, String unlocalizedName) {
		super(Material.field_151585_k, hardness, resistance, unlocalizedName);
		this.setHarvestLevel("shovel", 0);
	}

	@Override
    public void func_149674_a(World world, int x, int y, int z, Random random) {
		
        // Growth only runs on the server and only while the light level here is below 10. The
        // super tick still runs afterwards in every case.
        if (!world.field_72995_K && world.func_72883_k(x, y, z) < 10) {
			
        	int meta = world.func_72805_g(x, y, z);
        	int maxHeight = 2;

			int baseMaturationPeriod = 16 ;
			// Higher stages and brighter light lengthen the odds. At stage 3 in light 8 this is 16
			// + 3 + 4 = 23, so each tick advances with a chance of 1 in 23. The bound is never
			// below 16, so nextInt always receives a positive value.
			int adjustedMaturationPeriod = baseMaturationPeriod + meta + (world.func_72883_k(x, y, z) / 2);
			int maturationPeriod;
			int iteration;
			
			int bloomingPeriod = 16 ;
			int adjustedBloomingPeriod = bloomingPeriod;

			switch (meta) {
			
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			// Stage 7 is the top block's first stage, so it shares the plain one-step advance with
			// stages 0–4. Stage 6 has no case and stays as it is.
			case 7: 
				
				maturationPeriod = random.nextInt(adjustedMaturationPeriod);

				if (maturationPeriod == 0 && world.func_72883_k(x, y, z) < 10) {
					meta ++;
					world.func_72921_c(x, y, z, meta, 2);
				}
	        	break;
	        	
			case 5: 
				
				maturationPeriod = random.nextInt(adjustedMaturationPeriod);
				
				if (maturationPeriod == 0) {					
					
					// Counts copies of this plant downward, so iteration ends as one more than the
					// number stacked beneath. With maxHeight 2, a top is only added when the block
					// below is not this plant, which keeps the column at two blocks.
					for (iteration = 1; world.func_147439_a(x, y - iteration, z) == this; ++iteration) {
					}
					if (iteration < maxHeight) {
						if (world.func_147437_c(x, y + 1, z)) {
							world.func_147449_b(x, y + 1, z, this);
							// The new top starts at stage 7. The lower block moves to 6 only when
							// the space above was air.
							world.func_72921_c(x, y + 1, z, 7, 2);
							meta ++;
							world.func_72921_c(x, y, z, meta, 2);
						}
					}
				}
		    	break;
		        
			case 8: 
				
				// Blooming odds are a flat 1 in 16, independent of stage and light.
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
		// Runs after the default neighbor handling, so a block left without support is removed in
		// the same update.
		this.checkAndDropBlock(world, x, y, z);
	}
	
	@Override
	protected void checkAndDropBlock(World world, int x, int y, int z) {
		if (!this.func_149718_j(world, x, y, z)) {
			// Drops for the current stage through getDrops, then sets the position to block id 0
			// with flag 2.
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
		// Support holds if the block below is this plant (a top over its base), has a solid upper
		// face, or passes PlantBase's canPlantSeed check.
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
		
		// Looks two blocks down, which is the ground under the base when this is a stage-9 top.
		// Over netherrack, touching entities take 1 cactus damage.
		if (meta == 9 && world.func_147439_a(x, y - 2, z).equals(Blocks.field_150424_aL)) {
			entity.func_70097_a(DamageSource.field_76367_g, 1.0F);
		}
	}

	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		
		ArrayList<ItemStack> itemDrops = new ArrayList<ItemStack>();

		// Stage 4 yields a stem, and stages 5 and 6 yield a stem and a bulb. Every other stage,
		// including the top's 7–9, drops nothing through this path.
		switch(metadata) {
		case 4:
			itemDrops.add(new ItemStack(ModItems.daucusMurnStem, 1, 0));
			break;
		case 5:
		case 6:
			itemDrops.add(new ItemStack(ModItems.daucusMurnStem, 1, 0));
			itemDrops.add(new ItemStack(ModItems.daucusMurnBulb, 1, 0));
			break;
		}

		return itemDrops;
	}
	
	@Override
	public boolean isShearable(ItemStack item, IBlockAccess world, int x, int y, int z) {
		
		return true;
	}

	@Override
	public ArrayList<ItemStack> onSheared(ItemStack item, IBlockAccess world, int x, int y, int z, int fortune) {
		
		int meta = world.func_72805_g(x, y, z);
		ArrayList<ItemStack> items = new ArrayList<ItemStack>();
		
		// Only a stage-9 top yields fronds. Shearing at any other stage returns an empty list,
		// even though isShearable always allows it.
		if (meta == 9) {
			items.add(new ItemStack(ModItems.daucusMurnFronds,1));
		}

		return items;
	}	

	@Override
	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {

		ItemStack harvestTool = player.func_71045_bC();
		
		// With shears in hand on a stage-9 top, a stage-7 block is placed here before the default
		// harvest runs, so the top can bloom again.
		if (harvestTool != null && harvestTool.func_77973_b() instanceof ItemShears && meta == 9) {
			world.func_147465_d(x, y, z, this, 7, 2);
		}
		
        super.func_149636_a(world, player, x, y, z, meta);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		
		int meta = world.func_72805_g(x, y, z);

		// Only stages 5 and 6 respond. Other stages return false so normal interaction continues.
		if(meta < 5 || meta > 6) {
			return false;
		}
		
		// The client reports the click as handled and leaves the world change to the server.
		if (world.field_72995_K) {
			return true;
		}
		
		// Destroys the block without its own drops, since the bulb and stem spawned below take
		// their place.
		world.func_147480_a(x, y, z, false);

		// Items are spawned one block below the player's position rather than at the plant.
		EntityItem bulbEntity = new EntityItem(world, player.field_70165_t, player.field_70163_u - 1.0D, player.field_70161_v, new ItemStack(ModItems.daucusMurnBulb, 1, 0));
		world.func_72838_d(bulbEntity);
		
		EntityItem stemEntity = new EntityItem(world, player.field_70165_t, player.field_70163_u - 1.0D, player.field_70161_v, new ItemStack(ModItems.daucusMurnStem, 1, 0));
		world.func_72838_d(stemEntity);
		
		// Real players collect both items at once through collision pickup. Fake players leave
		// them lying in the world.
		if (!(player instanceof FakePlayer)) {

			bulbEntity.func_70100_b_(player);
			stemEntity.func_70100_b_(player);
		}
		
		return true;
	}

	@SideOnly(Side.CLIENT)
	private IIcon [] iconArray;

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister icon) {
		
		// Creates one icon per stage 0–9. The name drops the first five characters of the
		// unlocalized name (the "tile." prefix), so stage 3 loads "nmd:<name>_stage_3".
		this.iconArray = new IIcon [10];
		
		for(int i = 0; i < iconArray.length; i++) {
			this.iconArray[i] = icon.func_94245_a("nmd:" + func_149739_a().substring(5) + "_stage_" + i);

		}
        return;
    }

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		
		// Stages above 9 reuse the last icon.
		return (meta < 9 ? this.iconArray[meta] : this.iconArray[9]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149734_b(World world, int x, int y, int z, Random random) {

		super.func_149734_b(world, x, y, z, random);

		int meta = world.func_72805_g(x, y, z);

		if (meta == 9) {
			// At stage 9, about one display tick in ten spawns an aura particle just above a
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
			// Nine particles burst from the block center, each with a random speed of at most 0.05
			// along each axis.
			for(int i = 0; i <= 8; i++) {
				world.func_72869_a("townaura", x + 0.5, y + 0.5, z + 0.5, (Math.random() - 0.5) / 10, (Math.random() - 0.5) / 10, (Math.random() - 0.5) / 10);
			}
		}

		// Returning true suppresses the default break particles at every stage, not only at 9.
		return true;
	}
}

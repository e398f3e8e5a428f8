/*
 * A stacking crop that also reacts to ModUtils.isExposedToSunlight: on a server tick an exposed
 * block, with func_147437_c true above, has a 1 in 3 chance to be set to Blocks.field_150480_ab
 * along with a same-type block under it, and the tick ends there. Otherwise meta is a stage from 0
 * to 8: stages 0–4 mature, stage 4 stacks up to four blocks, and stages 5 and 7 bloom into the
 * fruiting stages 6 and 8. Picking a fruiting block returns it one stage and spawns melons, while
 * getDrops and the contact slow-down read the same stages.
 */
package nmd.primal.magnum.blocks.plants.crops;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.blocks.plants.PlantBase;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.entities.living.EntityNetherSheep;
import nmd.primal.magnum.entities.living.EntityWraith;
import nmd.primal.magnum.items.ModItems;

public class ValusOmniferum extends PlantBase implements IShearable{


	/**
	 * One field serves the whole block type, not each position. It holds the result from whichever
	 * position last ran a neighbour change or update tick. getFlammability checks the given
	 * position itself and only falls back to this field when no World is available.
	 */
	private boolean isExposed = false;
	
	/**
	 * Nine icons, one per stage 0 to 8, filled only on the client.
	 */
	@SideOnly(Side.CLIENT) private IIcon[] iconArray;
	
	public ValusOmniferum(float hardness, float resistance, String name) {
		super(Material.field_151585_k, hardness, resistance, name);
		this.setHarvestLevel("axe", 1);
	}
	
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block) {   //onNeighborBlockChange
        // Support is tested first, then isExposed is overwritten with this position's result.
        this.checkBlockPosition(world, x, y, z);
        
        if (ModUtils.isExposedToSunlight(world, x, y, z)) {
			isExposed = true;
		} else {
			isExposed = false;
		}
    }
		
	@Override
	protected void checkAndDropBlock(World world, int x, int y, int z){
		// Unlike checkBlockPosition, a failed test sets func_149729_e(0) at meta 0 in place
		// instead of calling func_147468_f.
		if (!this.func_149718_j(world, x, y, z)) {
			this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147465_d(x, y, z, this.func_149729_e(0), 0, 2);
		}
	}

	@Override
	public boolean func_149718_j(World world, int x, int y, int z) {  //canBlockStay
		return this.func_149742_c(world, x, y, z);
	}
	
	@Override
	public boolean func_149742_c(World world, int x, int y, int z) {  //canPlaceBlockAt
		Block soil = world.func_147439_a(x, y - 1, z);
		// A same-type block below is always enough; otherwise the block below must pass
		// isSideSolid upward or canPlantSeed.
		return (soil != this) ? soil.isSideSolid(world, x, y - 1, z, ForgeDirection.UP) || canPlantSeed(world, x, y-1, z, this) : true;
    }

	protected final void checkBlockPosition(World world, int x, int y, int z) {
        if (!this.func_149718_j(world, x, y, z)) {
        	this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
        	world.func_147468_f(x, y, z);
        }
    }
	
    @Override
    @SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random random) {
        super.func_149734_b(world, x, y, z, random);

        // Exposed blocks smoke on 1 in 3 calls; the loop bound is rolled again on every pass, so
        // between 5 and 12 particles appear, each drifting up to 0.05 per axis.
        if (ModUtils.isExposedToSunlight(world, x, y, z)) {
        	if (random.nextInt(3) == 0) {
        		for (int i = 0; i <= 4 + random.nextInt(8); i++) {
        			world.func_72869_a("smoke", x + 0.5D, y + 0.5D, z + 0.5D, (Math.random() - 0.5) / 10, (Math.random() - 0.5) / 10, (Math.random() - 0.5) / 10);
        		}
        	}
        }
    }
	
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) {
		
		if(!world.field_72995_K) {
			Block plant = world.func_147439_a(x, y, z);
			Block base = world.func_147439_a(x, y - 1, z);
			int meta = world.func_72805_g(x, y, z);		
			int maxHeight = 4;		
			// Both periods grow with func_72883_k; e.g. at 10 with meta 2, bloomingPeriod is 18
			// and maturationAdjustment is 26 - 2 + 5 = 29.
			int bloomingPeriod = 8 + world.func_72883_k(x, y, z);
			int baseMaturationPeriod = 26;		
			int maturationAdjustment = baseMaturationPeriod - meta + (world.func_72883_k(x, y, z)/2);
			
			if (plant == this && ModUtils.isExposedToSunlight(world, x, y, z)) {
				isExposed = true;

				// Burning needs a 1 in 3 roll and func_147437_c above; the early return also skips
				// growth and the superclass tick for this call.
				if (random.nextInt(3) == 0 && world.func_147437_c(x, y + 1, z)) {
					world.func_147465_d(x, y, z, Blocks.field_150480_ab, 0, 2);
					if (base == this) {
						world.func_147465_d(x, y - 1, z, Blocks.field_150480_ab, 0, 2);
					}
					return;
				}	
			} else {
				
				isExposed = false;
				
			}

			switch(meta) {

			// Stages 0–3 advance by one on a 1 in maturationAdjustment roll.
			case 0: case 1: case 2: case 3:
				if (random.nextInt(maturationAdjustment) == 0) {
					meta++;
					world.func_72921_c(x, y, z, meta, 2);
				};
			break;
			
			case 4:

				if (random.nextInt(maturationAdjustment) == 0) {
					
					int iteration = 1;
					// iteration is the column height counting this block; with maxHeight 4,
					// columns of up to three add a segment and a fourth block jumps to stage 7.
					while(world.func_147439_a(x, y - iteration, z) == this) {
						iteration++;
					};
					
					if (iteration < maxHeight) {
						if (world.func_147437_c(x, y + 1, z)) {
							world.func_147449_b(x, y + 1, z, this);
							// The new segment starts at stage 3, one step short of stacking stage
							// 4, and this block becomes 5.
							world.func_72921_c(x, y + 1, z, 3, 2);
							meta++;
							world.func_72921_c(x, y, z, meta, 2);
						}
					} else {
						world.func_72921_c(x, y, z, 7, 2);
					}	
				};
			break;
			
			case 5:
				if (random.nextInt(bloomingPeriod) == 0) {
					// Stage 5 falls back to 4 to retry stacking when func_147437_c holds above; it
					// reaches 6 only on a same-type base with a stage above 5 on top.
					if (world.func_147437_c(x, y + 1, z)) {
						world.func_72921_c(x, y, z, meta - 1, 2);
					} else if (base.equals(this) && world.func_72805_g(x, y + 1, z) > 5) {
						meta ++;
						world.func_72921_c(x, y, z, meta, 2);
					}
				};
			break;
			
			// Stage 7 moves to 8; stages 6 and 8 have no case, so fruit stays until picked or
			// broken.
			case 7: 
				if (random.nextInt(bloomingPeriod) == 0) {
					meta ++;
					world.func_72921_c(x, y, z, meta, 2);
				};
			break;
			}
		}
		super.func_149674_a(world, x, y, z, random);
	}
	
    public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		
		// With a World at hand the given position is tested directly, so isExposed is only a
		// fallback; each call logs and returns 300 when exposed, else 0.
		boolean exposed = (world instanceof World) ? ModUtils.isExposedToSunlight((World) world, x, y, z) : isExposed;
		
		if (exposed) {
			MagnumOpus.logger.info("Flammability check: " + 300);
		} else {
			MagnumOpus.logger.info("Flammability check: " + 0);
		}
		
		return (exposed) ? 300 : 0;
	}
    
    @Override
	@SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
    	
        this.iconArray = new IIcon[9]; 
        
        for (int i = 0; i < this.iconArray.length; i++) {
            this.iconArray[i] = iconRegister.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_stage_" + i);
        }
    }

    @Override
	@SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
    	return meta < 8 ? this.iconArray[meta] : this.iconArray[8];
    }
	
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {

		int meta = world.func_72805_g(x, y, z);
		
		// From stage 5 up, other entities have field_70159_w and field_70179_y scaled by 0.6 on
		// each contact, so two contacts leave 0.36.
		if (meta > 4 && !(entity instanceof EntityNetherSheep) && !(entity instanceof EntityWraith)) {
			entity.field_70159_w *= 0.60D;
			entity.field_70179_y *= 0.60D;
		}
	}
	
	/**
	 * Stages 6 and 8 give 1–2 melon stacks, plus 0 to fortune more with positive fortune, of 1–5
	 * each and a stalk; 5 and 7 give a stalk; 7 and 8 add sepals. E.g. stage 8 at fortune 0 yields
	 * 1–2 melon stacks, a stalk and sepals.
	 */
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		ArrayList<ItemStack> itemDrops = new ArrayList<ItemStack>();
	
		if (metadata == 6 || metadata == 8) {
			
			int count = 1 + world.field_73012_v.nextInt(2) + (fortune > 0 ? world.field_73012_v.nextInt(fortune + 1) : 0);
			
			for(int i = 0; i < count; i ++) {
				itemDrops.add(new ItemStack(ModItems.valusMelon, 1 + world.field_73012_v.nextInt(5), 0));
			}
			
			itemDrops.add(new ItemStack(ModItems.valusStalk, 1, 0));
		}
		
		if (metadata == 5 || metadata == 7) {
			itemDrops.add(new ItemStack(ModItems.valusStalk, 1, 0));
		}
		
		if (metadata > 6) {
			itemDrops.add(new ItemStack(ModItems.valusSepals, 1, 0));
		}
	
	return itemDrops;
	}
	
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {

		int meta = world.func_72805_g(x, y, z);
		
		// Only fruiting stages respond; the client reports success and leaves the change to the
		// server.
		if (meta == 6 || meta == 8) {
			if (world.field_72995_K) {
	            return true;
	        }
			
			// Back to 5 or 7, the blooming stage that can fruit again.
			world.func_147465_d(x, y, z, this, meta - 1, 3);
			// 1 + nextInt(2) spawns one or two melons.
			EntityItem drop = new EntityItem(world, player.field_70165_t, player.field_70163_u - 1, player.field_70161_v, new ItemStack(ModItems.valusMelon, 1 + world.field_73012_v.nextInt(2), 0));
			
    		world.func_72838_d(drop);
			
			// A FakePlayer leaves the drop in the world instead of func_70100_b_ being called.
			if(!(player instanceof FakePlayer)){
				drop.func_70100_b_(player);
			}
			
			return true;
		}
		return false;
	}

	@Override
	public boolean isShearable(ItemStack item, IBlockAccess world, int x, int y, int z) {
		// Shearable at every stage.
		return true;
	}

	@Override
	public ArrayList<ItemStack> onSheared(ItemStack item, IBlockAccess world, int x, int y, int z, int fortune) {
		
		ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
		// Shearing yields a single stalk whatever the stage.
		ret.add(new ItemStack(ModItems.valusStalk,1));
		
		return ret;
	}
}

/*
 * A crop that stacks up to three blocks and grows only on server ticks in light above 8. Each
 * block climbs stages 0–3. At 3 it places a new stage-3 block on top and moves to 4, while a block
 * that already has two below jumps straight to 6 and then ripens to 7. A stage-4 middle block
 * ripens to 5 once the block above reaches stage 6 or beyond. Ripe stages 5 and 7 drop cobs when
 * broken, and on right-click they give one cob and step back a stage. Stages above 3 also slow
 * walking entities.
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
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.plants.PlantBase;
import nmd.primal.magnum.entities.living.EntityNetherSheep;
import nmd.primal.magnum.entities.living.EntityWraith;
import nmd.primal.magnum.items.ModItems;

public class JuteStalk extends PlantBase{
	
    public JuteStalk(float hardness, float resistance, String unlocalizedName) {
    	super(Material.field_151585_k, hardness, resistance, unlocalizedName);
        this.setHarvestLevel("axe", 0);
    }	
	
	protected final void checkBlockCoordValid(World world, int x, int y, int z) {
		if (!this.func_149718_j(world, x, y, z)) {
			
			func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147468_f(x, y, z);
		}
	}
	
    @Override
    public boolean func_149718_j(World world, int x, int y, int z) {
		// Staying and placing share the same support test.
		return this.func_149742_c(world, x, y, z);
    }

	@Override
	public boolean func_149742_c(World world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y - 1, z);
		// The plant can stack on itself; otherwise it defers to the block below's canSustainPlant
		// check for this plant.
		return block == this || block.canSustainPlant(world, x, y - 1, z, ForgeDirection.UP, this);
	}
	
    public boolean canPlaceSeedAt(World world, int x, int y, int z) {
        Block block = world.func_147439_a(x, y - 1, z);
        // Seeds need farmland directly below, which is stricter than the stacking check above.
        return block.equals(Blocks.field_150458_ak);
    }
	
    @Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
		// An unsupported block is broken into its drops and removed as soon as a neighbor change
		// happens.
		this.checkBlockPosition(world, x, y, z);
	}

	protected final void checkBlockPosition(World world, int x, int y, int z) {
		
		if (!this.func_149718_j(world, x, y, z)) {
			func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147468_f(x, y, z);
		}
	}	
	
	@Override
    public void func_149674_a(World world, int x, int y, int z, Random random) {
		
        // Brighter light both allows growth here and shortens the odds below.
        if (!world.field_72995_K && world.func_72883_k(x, y, z) > 8) {
        	
        	Block base = world.func_147439_a(x, y - 1, z);
        	int meta = world.func_72805_g(x, y, z);
        	int maxHeight = 3;
        	
			// Light 12 gives a 1 in 23 blooming chance. Light is at least 9 here, so the bound
			// stays between 20 and 26.
			int bloomingPeriod = 35 - world.func_72883_k(x, y, z);
			int adjustedBloomingPeriod = bloomingPeriod;
			int vegPeriod = 30;
			// Later stages and more light grow faster: stage 2 in light 12 gives 30 − 2 − 6 = 22.
			// The bound stays at 20 or above for stages 0–3 in light 9–15.
			int adjustedVegPeriod = vegPeriod - meta - (world.func_72883_k(x, y, z) / 2);
			int maturationPeriod;
			int iteration;

        	switch(meta) { 
        	case 0:	
        	case 1:
        	case 2:
            	
    			maturationPeriod = random.nextInt(adjustedVegPeriod);

        		if(maturationPeriod == 0) {  // Check for vegetation growth     			
        			meta ++;
        			world.func_72921_c(x, y, z, meta, 2);
        		}
        		break;
        	case 3: 
        	     			
    			maturationPeriod = random.nextInt(adjustedVegPeriod);

    			if(maturationPeriod == 0) {  // Check for vegetation growth
    				
					iteration = 1;
					// Counts copies stacked below. The test iteration < 3 allows growth with at
					// most one copy below, so a column reaches three blocks.
					while(world.func_147439_a(x, y - iteration, z) == this) {
						++iteration;
					}
					if(iteration < maxHeight) {
						if(world.func_147437_c(x, y + 1, z)) {
	        				world.func_147449_b(x, y + 1, z, this);
							// The new block starts at 3, so it can grow again or, if it is the
							// third block, turn to 6.
							world.func_72921_c(x, y + 1, z, 3, 2);
	    					meta ++;
		        			world.func_72921_c(x, y, z, meta, 2);    						
						}
					}
					else {
						// A block with two copies below is the top, and it jumps to 6, skipping
						// stages 4 and 5.
						world.func_72921_c(x, y, z, 6, 2);
					}
				}
        		break;
        	case 4:

    			maturationPeriod = random.nextInt(adjustedBloomingPeriod);

    			if(maturationPeriod == 0) {  // Check for vegetation growth

					// If the block above is gone, this stage-4 block falls back to 3 and can
					// regrow it.
					if(world.func_147437_c(x, y + 1, z)) {
						world.func_72921_c(x, y, z, meta - 1, 2);				
						break;
					}
					else {
						// `base` was read before any change this tick, so only a middle block
						// ripens here. In a full column, the bottom stays at 4 while the middle
						// reaches 5 once the top is at 6 or 7.
						if(base.equals(this)) {  // Does the jute stalk have another one below it?
													
		        			if(world.func_72805_g(x, y + 1, z) > 5) {
							
		        				meta ++;
		        				world.func_72921_c(x, y, z, meta, 2);
		        			}
						}
					}
    			}
    			break;
    		case 6:

        		// The top ripens from 6 to 7. Stages 5 and 7 have no case and wait for harvest.
        		maturationPeriod = random.nextInt(adjustedBloomingPeriod);
        		
    			if(maturationPeriod == 0) {
        			meta ++;
        			world.func_72921_c(x, y, z, meta, 2);
    			}					
        		break;

        	default:
        		break;
        	}
        }        
        
        super.func_149674_a(world, x, y, z, random);
    }
	    	
	@SideOnly(Side.CLIENT)
	private IIcon [] iconArray;

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister icon) {
		
		// Eight icons cover stages 0–7. They are named from the unlocalized name with its
		// five-character "tile." prefix removed.
		this.iconArray = new IIcon [8];
		
		for(int i = 0; i < iconArray.length; i ++) {
			this.iconArray[i] = icon.func_94245_a("nmd:" + func_149739_a().substring(5) + "_stage_" + i);

		}
        return;
    }

	@SideOnly(Side.CLIENT)
	@Override
    public IIcon func_149691_a(int side, int meta) {
		
		// Stages above 7 reuse the last icon.
		return (meta < 7 ? this.iconArray[meta] : this.iconArray[7]);
    }
	
    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
    	
    	int meta = world.func_72805_g(x, y, z);
    	
    	// Stages above 3 cut horizontal motion to 60% on each collision. The two excluded entity
    	// types pass through unslowed.
    	if(meta > 3) {

    		if(entity instanceof EntityNetherSheep || entity instanceof EntityWraith) {
    			
    		}
    		else {
    			entity.field_70159_w *= 0.6D;
    			entity.field_70179_y *= 0.6D;
    		}
    	}
    }
	
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		
		ArrayList<ItemStack> itemDrops = new ArrayList<ItemStack>();
		
        int count;

		if(metadata == 5 || metadata == 7) {
			
	        // Makes 1–2 stacks plus up to fortune more, so fortune 2 gives 1–4 stacks, each
	        // holding 1–3 cobs.
	        count = 1 + world.field_73012_v.nextInt(2) + (fortune > 0 ? world.field_73012_v.nextInt(fortune + 1) : 0);
	        
	        for(int i = 0; i < count; ++i) {
	        	itemDrops.add(new ItemStack(ModItems.maizCob, 1 + world.field_73012_v.nextInt(3), 0));
	        }
        }

		return itemDrops;
	}
	
	@Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		
		int meta = world.func_72805_g(x, y, z);

		if(meta == 5 || meta == 7) {
			
			// The client just reports the click as handled.
			if (world.field_72995_K) {
				
				return true;
			}
				
			// Steps stage 5 back to 4 and stage 7 back to 6 with flag 3, so each can ripen again.
			world.func_147465_d(x, y, z, this, meta - 1, 3);

			// nextInt(1) is always 0, so this is exactly one cob, spawned one block below the
			// player.
			EntityItem cobEntity = new EntityItem(world, player.field_70165_t, player.field_70163_u - 1.0D, player.field_70161_v, new ItemStack(ModItems.maizCob, 1 + world.field_73012_v.nextInt(1), 0));
			world.func_72838_d(cobEntity);
				
			// Real players pick up the cob at once. Fake players leave it in the world.
			if (!(player instanceof FakePlayer)) {
					
				cobEntity.func_70100_b_(player);
			}					
			return true;
			
		} else {
			
			return false;
		}
    }
}

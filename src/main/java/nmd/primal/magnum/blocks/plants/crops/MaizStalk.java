/*
 * A crop stalk block whose meta value is a growth stage from 0 to 7: stages 0–3 mature, stage 3
 * stacks a new segment above, stages 4 and 6 bloom, and stages 5 and 7 carry cobs. func_149674_a
 * advances stages on random server-side ticks. func_149727_a picks cobs by stepping a fruiting
 * block back one stage so it can bear again. Placement rests on func_149742_c, which the neighbour
 * callback re-tests through checkBlockPosition. getDrops and the icon lookup read the same stage
 * numbers, so a change to the stages must touch all of them.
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
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.plants.PlantBase;
import nmd.primal.magnum.items.ModItems;

public class MaizStalk extends PlantBase {

	/**
	 * One icon per stage, indexed by meta and filled only on the client by func_149651_a.
	 */
	@SideOnly(Side.CLIENT) private IIcon[] iconArray;
	
	public MaizStalk(float hardness, float resistance, String name) {
		super(Material.field_151585_k, hardness, resistance, name);
		this.func_149672_a(field_149779_h);
		this.setHarvestLevel("axe", 0);
	}
	
	/**
	 * Same test-and-remove steps as checkBlockPosition.
	 */
	protected final void checkBlockCoordValid(World world, int x, int y, int z) {  //checkAndDropBlock
        if (!this.func_149718_j(world, x, y, z)) {
            this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
        	world.func_147468_f(x, y, z);
        }
 
    }

	@Override
	public boolean func_149718_j(World world, int x, int y, int z){
		return this.func_149742_c(world, x, y, z);
	}
	
	@Override
	public boolean func_149742_c(World world, int x, int y, int z) {
		Block soil = world.func_147439_a(x, y - 1, z);
		// A stalk of this same block below counts as support, so an upper segment stays as long as
		// the one beneath it does.
		return soil == this || soil.isSideSolid(world, x, y - 1, z, ForgeDirection.UP) || canPlantSeed(world, x, y-1, z, this);
    }

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block plant) {
		this.checkBlockPosition(world, x, y, z);
    }
	
	protected final void checkBlockPosition(World world, int x, int y, int z) {
        if (!this.func_149718_j(world, x, y, z)) {
            this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
        	world.func_147468_f(x, y, z);
        }
    }
	
	@Override
    public void func_149674_a(World world, int x, int y, int z, Random random) {
		
		if(!world.field_72995_K) {
			
			// Growth only runs when func_72883_k exceeds 8; otherwise the tick goes straight to
			// the superclass call.
			if (world.func_72883_k(x, y, z) > 8) {
				
				Block base = world.func_147439_a(x, y - 1, z);
				int meta = world.func_72805_g(x, y, z);
	        	int maxHeight = 3;
	        	// Both periods shrink as the func_72883_k value rises; e.g. at 12 with meta 2,
	        	// bloomingPeriod is 35 - 12 = 23 and maturationAdjustment is 30 - 2 - 6 = 22, a 1
	        	// in 22 chance per tick.
	        	int bloomingPeriod = 35 - world.func_72883_k(x, y, z);
	        	int baseMaturationPeriod = 30;
	        	int maturationAdjustment = baseMaturationPeriod - meta - (world.func_72883_k(x, y, z) / 2);
	        	
	        	switch(meta) {

	        	case 0: case 1: case 2:
	        		if (random.nextInt(maturationAdjustment) == 0) {
	    				meta++;
	    				world.func_72921_c(x, y, z, meta, 2);
	        		};
	        	break;
	        	
	        	case 3:
	    			if (random.nextInt(maturationAdjustment) == 0) {
	    				// iteration ends as the column height counting this block: it starts at 1
	    				// and gains one per same-type stalk directly below.
	    				int iteration = 1;
	    				
	        			while(world.func_147439_a(x, y - iteration, z) == this) {
	        				iteration++;
	        			};
	    				
	        			// With maxHeight 3, columns of height 1 or 2 can add a segment, while a
	        			// block already third in line jumps straight to stage 6.
	        			if (iteration < maxHeight) {
	        				if (world.func_147437_c(x, y + 1, z)) {
	        					// The new segment starts at stage 3 so it can stack or finish in
	        					// turn, and this block moves on to 4.
	        					world.func_147449_b(x, y + 1, z, this);
	        					world.func_72921_c(x, y + 1, z, 3, 2);
	        					meta++;
	        					world.func_72921_c(x, y, z, meta, 2);
	        				}
	        			} else {
	        				world.func_72921_c(x, y, z, 6, 2);
	        			}
	        		};
	        	break;
	        	
	        	case 4:
	        		// Stage 4 drops back to 3 to retry stacking when func_147437_c holds above; it
	        		// reaches 5 only on a stalk base with a stage above 5 on top.
	        		if (random.nextInt(bloomingPeriod) == 0) {
	        			if (world.func_147437_c(x, y + 1, z)) {
	        				world.func_72921_c(x, y, z, meta - 1, 2);
	        			} else if (base.equals(this) && world.func_72805_g(x, y + 1, z) > 5) {
	        				meta ++;
	        				world.func_72921_c(x, y, z, meta, 2);
	        			}
	        		};
	        	break;
	        	
	        	// Stage 6 moves to 7; stages 5 and 7 have no case, so they stay until picked.
	        	case 6: 
	    			if (random.nextInt(bloomingPeriod) == 0) {
	    				meta ++;
	    				world.func_72921_c(x, y, z, meta, 2);
	        		};
	        	break;
           }
     }
		
	} super.func_149674_a(world, x, y, z, random);
	}
    
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
    	
        // Eight icons named from func_149739_a without its first five characters, plus _stage_0 to
        // _stage_7.
        this.iconArray = new IIcon[8]; 
        
        for (int i = 0; i < this.iconArray.length; i++) {
            this.iconArray[i] = iconRegister.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_stage_" + i);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta) {
    	// Stages above 7 share the last icon.
    	return meta < 7 ? this.iconArray[meta] : this.iconArray[7];
    }
    
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {}
		
	/**
	 * Only stages 5 and 7 yield cobs: 1–2 stacks, plus 0 to fortune more when fortune is positive,
	 * each of 1–3 cobs; e.g. fortune 2 gives 1 to 4 stacks. Other stages return an empty list.
	 */
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		ArrayList<ItemStack> itemDrops = new ArrayList<ItemStack>();

		switch(metadata) {	
		
		case 5: case 7:
			int count = 1 + world.field_73012_v.nextInt(2) + (fortune > 0 ? world.field_73012_v.nextInt(fortune + 1) : 0);
			
			for(int i = 0; i < count; i ++) {
				itemDrops.add(new ItemStack(ModItems.maizCob, 1 + world.field_73012_v.nextInt(3), 0));
			}
		}	
		
		return itemDrops;
	}
	
	
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {	
		
		int meta = world.func_72805_g(x, y, z);
		
		if (meta == 5 || meta == 7) {
			
			// The client only reports success; the stage change and the spawned item happen on the
			// server.
			if (world.field_72995_K) {
	            return true;
	        }
			
			// Stepping back one stage (5 to 4, 7 to 6) hands the block back to the tick logic to
			// bear again.
			world.func_147465_d(x, y, z, this, meta - 1, 3);
			
			// nextInt(1) is always 0, so each pick spawns a single cob.
			EntityItem drop = new EntityItem(world, player.field_70165_t, player.field_70163_u - 1, player.field_70161_v, new ItemStack(ModItems.maizCob, 1 + world.field_73012_v.nextInt(1), 0));
			
			world.func_72838_d(drop);
			
			// For a FakePlayer, func_70100_b_ is not called and the drop stays in the world.
			if(!(player instanceof FakePlayer)){
				drop.func_70100_b_(player);
			}
			
        return true;
    } return false;
}
	
}

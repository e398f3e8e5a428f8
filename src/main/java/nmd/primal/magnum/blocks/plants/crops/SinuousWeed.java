/*
 * A stacking weed crop whose meta is a stage from 0 to 3, grown by random server-side ticks in
 * which each stage's chance falls as it ages. Stage 2 adds a new stage-1 segment above, up to
 * three blocks tall, and stage 3 keeps setting the block above to stage 1. Contact with a weed at
 * stage 2 or higher can call func_70024_g on the entity, with motion built from nearby blocks
 * whose material is Material.field_151587_i, unless the entity falls into the listed exempt types
 * or passes the ModUtils checks. Its fire methods all report no burning, and it drops spores and
 * fibre only at stages 2 and 3.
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
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.plants.PlantBase;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.entities.living.EntityBaseNonCorporeal;
import nmd.primal.magnum.entities.living.EntityNetherCreeper;
import nmd.primal.magnum.entities.living.EntityNetherDwarf;
import nmd.primal.magnum.entities.living.EntityNetherSheep;
import nmd.primal.magnum.items.ModItems;
import nmd.primal.magnum.items.armor.types.DwarfArmor;
import nmd.primal.magnum.items.armor.types.SheepArmor;
import nmd.primal.magnum.items.armor.types.SinuousArmor;

public class SinuousWeed extends PlantBase {

	/**
	 * One icon per stage, four in all, filled only on the client.
	 */
	@SideOnly(Side.CLIENT) private IIcon[] iconArray;
	
	public SinuousWeed(float hardness, float resistance, String name) {
		super(Material.field_151585_k, hardness, resistance, name);
		// The six values come out as 0.125, 0, 0.125, 0.875, 1, 0.875, centred on 0.5 with full
		// height.
		float offset = 0.375F;
		this.func_149676_a(0.5F - offset, 0.0F, 0.5F - offset, 0.5F + offset, 1.0F, 0.5F + offset);
		this.setHarvestLevel("axe", 2);
	}
	
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) {
	
		if(!world.field_72995_K) {
			
        	int meta = world.func_72805_g(x, y, z);
        	int maxHeight = 3;
        	int maturationBase = 12;
        	// The chance shrinks with age: 1 in 12 at stage 0, 1 in 24 at 1, 1 in 36 at 2, 1 in 48
        	// at 3; this one roll gates every case below.
        	int maturationAdjustment = maturationBase * (meta + 1);
			
			if (random.nextInt(maturationAdjustment) == 0) {	
       		
				switch(meta) {
				
				case 0: case 1:
					meta++;
        	        world.func_72921_c(x, y, z, meta, 2);
				break;
				
				case 2:
        			int iteration = 1;
        			// iteration ends as the column height counting this block, so with maxHeight 3
        			// only columns of height 1 or 2 can grow.
        			while(world.func_147439_a(x, y - iteration, z) == this) {
        				iteration++;
        			};
    				if (iteration < maxHeight && world.func_147437_c(x, y + 1, z)) {
    					world.func_147449_b(x, y + 1, z, this);
            	        // The new top starts at stage 1, skipping 0, so one more step brings it to
            	        // the stacking stage 2.
            	        world.func_72921_c(x, y + 1, z, 1, 2);
            			meta++;
            	        world.func_72921_c(x, y, z, meta, 2);
    				};
	        	break;
	        	
				case 3:
					if (world.func_147437_c(x, y + 1, z)) {
						world.func_72921_c(x, y + 1, z, 1, 2);
					};
				break;
				
				};
			}
		}
		
		// Runs on client and server alike, after any growth step.
		super.func_149674_a(world, x, y, z, random);
		
	}
	
    @Override
	public void func_149695_a(World world, int x, int y, int z, Block plant) {
		this.checkBlockPosition(world, x, y, z);
    }
    
	@Override
	public boolean func_149742_c(World world, int x, int y, int z) {
		Block soil = world.func_147439_a(x, y - 1, z);
		// A weed of this same block below counts as support, so stacked segments hold each other
		// up.
		return soil == this || soil.isSideSolid(world, x, y - 1, z, ForgeDirection.UP) || canPlantSeed(world, x, y - 1, z, this);
    }
    
	@Override
	public boolean func_149718_j(World world, int x, int y, int z){
		return this.func_149742_c(world, x, y, z);
	}
	
	protected final void checkBlockPosition(World world, int x, int y, int z) {
        // Re-run on each neighbour change; once a lower segment is gone, the one above stays only
        // if the new block below passes isSideSolid or canPlantSeed.
        if (!this.func_149718_j(world, x, y, z)) {
        	this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
        	world.func_147468_f(x, y, z);
        }
    }
	
	/**
	 * Returns 0, like getFlammability, in line with isFlammable returning false.
	 */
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
		
		// About 1 in 120 contacts pass the roll; the plant must be at stage 2 or higher, the
		// entity a living entity or an item, none of the three nether mob types nor an
		// EntityBaseNonCorporeal, and each ModUtils armour and isDwarf check must be false.
		if (world.field_73012_v.nextInt(120) == 0 && world.func_72805_g(x, y, z) > 1 && (entity instanceof EntityLivingBase || entity instanceof EntityItem) &&  !(entity instanceof EntityNetherSheep) && !(entity instanceof EntityNetherDwarf) && !(entity instanceof EntityNetherCreeper) && !(entity instanceof EntityBaseNonCorporeal) && !ModUtils.checkBodyArmor(entity, SinuousArmor.class) && !ModUtils.checkFullArmor(entity, DwarfArmor.class) && !ModUtils.checkFullArmor(entity, SheepArmor.class) && !ModUtils.isDwarf(entity)) {
			
			// One random force from 0 to 0.66 is reused for every matching block in the scan.
			float force = world.field_73012_v.nextFloat() * 0.66F;
			float motionX = 0;
			float motionY = 0;
			float motionZ = 0;
            
            // Scans the 3×3 columns around the weed from its own level down three blocks; in each
            // column only the first matching block counts.
            for (int i = x - 1; i <= x + 1; i++) {
	            for (int k = z - 1; k <= z + 1; k++) {
	            	for (int j = y; j >= y - 3; j--) {
		            	Block block = world.func_147439_a(i, j, k);
		            		if (block.func_149688_o() == Material.field_151587_i) {
							// Motion accumulates and func_70024_g gets the running total per
							// match; e.g. two matches in column x-1 pass -f and then -2f, a sum of
							// -3f, while matches on opposite sides cancel.
							motionX = i > x ? motionX + force : i < x ? motionX - force : motionX;
							motionZ = k > z ? motionZ + force : k < z ? motionZ - force : motionZ;
							entity.func_70024_g(motionX, motionY, motionZ);
							// The break only ends the downward scan of this column.
							break;
						}
	            	}					
	            }
            }
        }
    }
    
	/**
	 * Stage 2 falls through into stage 3, so it yields 1–2 spores and two single fibres; stage 3
	 * yields one fibre; stages 0 and 1 yield an empty list.
	 */
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
		ArrayList<ItemStack> itemDrops = new ArrayList<ItemStack>();
				
		switch(meta) {
		
		case 2:
			itemDrops.add(new ItemStack(ModItems.sinuousSpores, 1 + world.field_73012_v.nextInt(2)));	
			itemDrops.add(new ItemStack(ModItems.sinuousFiber, 1));
		case 3:
			itemDrops.add(new ItemStack(ModItems.sinuousFiber, 1));
		break;
		}
			
		return itemDrops;
	}
	
	@SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
    	
        // Four icons, suffixed _stage_0 to _stage_3.
        this.iconArray = new IIcon[4]; 
        
        for (int i = 0; i < this.iconArray.length; i++) {
            this.iconArray[i] = iconRegister.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_stage_" + i);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta) {
    	// Stages 3 and above share the last icon.
    	return meta < 3 ? this.iconArray[meta] : this.iconArray[3];
    }
}

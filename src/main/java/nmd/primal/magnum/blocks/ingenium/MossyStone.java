package nmd.primal.magnum.blocks.ingenium;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModUtils;

/**
 * Stone overlay that takes its look, its returned item and its metadata from a stored base block,
 * and spreads or reverts on tick updates. The tick checks light and water around the block, then
 * tries up to four random neighbors and turns a matching one into ModBlocks.activeMossyCobble or
 * activeMossyBrick. When the checks fail, the block is replaced by the stored base block and meta.
 */
public class MossyStone extends Saxum {
	
	/**
	 * Base block and meta that are shown, returned and restored on revert; both are fixed at
	 * construction.
	 */
	private Block textureBlock;
	private int metaBlock;
	
	public MossyStone(String name, Block block, int meta) {
		super(2.0f, 10.0f, name);
		this.func_149675_a(true);
		this.func_149658_d(block.func_149739_a().substring(5));
		this.textureBlock = block;
		this.metaBlock = meta;
	}
			
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand) {

		if (!world.field_72995_K) {
			
			// Java precedence groups this as (dim light and water) or weather exposure, so weather
			// exposure alone is enough.
			if (isValidLightLevel(world, x, y + 1, z) && findWater(world, x, y , z) ||

					ModUtils.isExposedToWeather(world, x, y + 1, z)){
								
				ModUtils.debugLogger(2, "mossy spread", "pass light and water checks: " + world.func_72957_l(x, y, z));
				
				for (int l = 0; l < 4; ++l) {
					
					int x1 = x + rand.nextInt(3) - 1;
					// Offsets cover -1..1 on x and z but -3..1 on y, so candidates lean downward.
					int y1 = y + rand.nextInt(5) - 3;
					int z1 = z + rand.nextInt(3) - 1;
					ItemStack block = new ItemStack(world.func_147439_a(x1, y1, z1), 1, world.func_72805_g(x1, y1, z1));
					
					if (isValidLightLevel(world, x1, y1, z1) && !ModUtils.blockIsSurrounded(world, x1, y1, z1)){
						
						if (block.func_77969_a(new ItemStack(Blocks.field_150347_e, 1, 0))) {
	                        world.func_147465_d(x1, y1, z1, ModBlocks.activeMossyCobble, 0, 2);
	                        return;
		                    
						} else if (block.func_77969_a(new ItemStack(Blocks.field_150417_aV, 1, 0))) {
	                        world.func_147465_d(x1, y1, z1, ModBlocks.activeMossyBrick, 0, 2);
	                        return;
					            
						} else if (world.field_73012_v.nextInt(60) == 0 && !world.func_147437_c(x, y + 1, z)){
							world.func_147465_d(x, y, z, this.textureBlock, this.metaBlock, 2);
					
						}
					}
				}	
				
			} else {
				
				// Conditions no longer met: revert to the original block
	            world.func_147465_d(x, y, z, this.textureBlock, this.metaBlock, 2);
			}
		}
	}
	
	private boolean findWater(World world, int x, int y, int z)
    {
        // Scans a 9x7x9 box (567 positions) and stops at the first block whose material is
        // Material.field_151586_h.
        for (int l = x - 4; l <= x + 4; ++l)
        {
            for (int i1 = y - 3; i1 <= y + 3; ++i1)
            {
                for (int j1 = z - 4; j1 <= z + 4; ++j1)
                {
                    Block block = world.func_147439_a(l, i1, j1);

                    if (block.func_149688_o() == Material.field_151586_h)
                    {
                        return true;
                    }
                }
            }
        }

        return false;
    }
	
	
	public boolean isValidLightLevel(World world, int x, int y, int z){
		// Light values 0 through 5 pass; 6 and above fail.
		return world.func_72957_l(x, y, z) < 6;		
	}
	
	public boolean canSilkHarvest(World world, EntityPlayer player, int x, int y,
			int z, int metadata) {
		return false;
	}
	
	@Override
    public Item func_149650_a(int item, Random rand, int fortune) {
		return Item.func_150898_a(this.textureBlock);
    }
	
	@Override
    public int func_149692_a(int meta) {
		return this.metaBlock;
    }
	
	@SideOnly(Side.CLIENT)
	@Override
    public IIcon func_149691_a(int side, int metaBlock) {
		// The metaBlock parameter is ignored; this.metaBlock, the stored base meta, is used for
		// every side.
		return this.textureBlock.func_149691_a(side, this.metaBlock);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149734_b(World world, int x, int y, int z, Random rand) {
		
		if (!ModUtils.blockIsSurrounded(world, x, y, z)){
		
			float width = x + rand.nextFloat();
			// Effect height falls between y + 0.8 and y + 1, just under the top face.
			float height = y + 1 - rand.nextFloat() * 0.2f;
			float depth = z + rand.nextFloat();

			world.func_72869_a("happyVillager", width, height, depth, 0, 0, 0);
		}
		super.func_149734_b(world, x, y, z, rand);
    }
	
	
}

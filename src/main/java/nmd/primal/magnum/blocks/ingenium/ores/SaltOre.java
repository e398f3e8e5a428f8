/*
 * A salt ore needing a level-1 pickaxe that drops six to eight salt items, chosen by which
 * registered instance was broken. The fire and void variants emit light. On the client, a block
 * that meets the checks in func_149734_b sometimes shows a water drip below its bottom face. It
 * reports true from func_149686_d and false from func_149662_c, and returns 1 from func_149701_w.
 */
package nmd.primal.magnum.blocks.ingenium.ores;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.items.ModItems;

public class SaltOre extends CommonBlock {
	
	public SaltOre(float hardness, float resistance, String name)
	{
		super(Material.field_151576_e, hardness, resistance, name);		
		func_149672_a(Block.field_149778_k);
		// Passes 0 here, as GarnetOre does, where SaltFlat passes 255.
		func_149713_g(0);
		setHarvestLevel("pickaxe", 1);
		GameRegistry.registerBlock(this, name);		
	}
	@Override
    public int getLightValue(IBlockAccess world, int x, int y, int z)
    {
       	// Light is fixed per instance: saltOreFire gives 15, saltOreVoid gives 8, and every other
       	// instance gives 0.
       	return (this == ModBlocks.saltOreFire) ? 15 : (this == ModBlocks.saltOreVoid) ? 8 : 0;
    }
    @Override
    @SideOnly(Side.CLIENT)
    public int func_149701_w() { return 1; } 
    
    @Override
    public boolean func_149686_d() 	{ return true; }
    @Override
    public boolean func_149662_c() 	{ return false; }    
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister icon)
    {
        // Strips the first five characters of func_149739_a()'s string, so "tile.xyz" becomes
        // "nmd:xyz". A string shorter than five characters throws.
        this.field_149761_L = icon.func_94245_a("nmd:" + func_149739_a().substring(5));
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149734_b(World world, int x, int y, int z, Random random)
    {
    	// Needs func_72951_B true for the cell above and World.func_147466_a false for the cell
    	// below. nextInt(15) == 1 then passes about 1 call in 15.
    	if (world.func_72951_B(x, y + 1, z) && !World.func_147466_a(world, x, y - 1, z) && random.nextInt(15) == 1)
        {    	
    			double particleX = (double)((float)x + random.nextFloat());
    			// Places the drip 0.05 below the block's bottom face, at a random x and z within
    			// the cell.
    			double particleY = (double)y - 0.05D;
    			double particleZ = (double)((float)z + random.nextFloat());
    			world.func_72869_a("dripWater", particleX, particleY, particleZ, 0.0D, 0.0D,0.0D);    			
        }    	
    }
	@Override
	public Item func_149650_a(int meta, Random random, int fortune)	{
			// Chooses by identity with the three registered instances; any other instance yields
			// null.
			if (this == ModBlocks.saltOreRock) return ModItems.saltRock;
			if (this == ModBlocks.saltOreFire) return ModItems.saltFire;
			if (this == ModBlocks.saltOreVoid) return ModItems.saltVoid;
			return null;
	}
	@Override
	public int func_149745_a(Random random)	{ return 6+random.nextInt(3); }
	
	@Override
    protected boolean func_149700_E() { return true; }

}

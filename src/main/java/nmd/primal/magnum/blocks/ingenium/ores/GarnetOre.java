/*
 * A stone ore needing a level-2 pickaxe that yields one garnet, choosing the gem by which
 * registered block instance was broken. It emits no light and overrides func_149734_b with an
 * empty body, so the parent's version there never runs. Its texture name is built from the block's
 * own name.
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

public class GarnetOre extends CommonBlock {	

	public GarnetOre(float hardness, float resistance, String name) 
	{	
		super(Material.field_151576_e, hardness, resistance, name);		
		func_149672_a(Block.field_149769_e);
		func_149713_g(0);		
		setHarvestLevel("pickaxe", 2);
		GameRegistry.registerBlock(this, name);
	}
	@Override
    public int getLightValue(IBlockAccess world, int x, int y, int z)
    {
       	// Always 0, for every position.
       	return 0;
    }
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister icon)
    {
        // Drops the first five characters of func_149739_a()'s string, so a name of the form
        // "tile.xyz" becomes "nmd:xyz". A string shorter than five characters throws.
        this.field_149761_L = icon.func_94245_a("nmd:" + func_149739_a().substring(5));
    }
    @Override
    public void func_149734_b(World world, int x, int y, int z, Random random) { }
    @Override
	public Item func_149650_a(int meta, Random random, int fortune) {
    	// The item depends on identity with the two registered instances; any other instance of
    	// this class yields null.
    	if (this == ModBlocks.garnetOreOverworld) return ModItems.garnetOverworld; 
    	if (this == ModBlocks.garnetOreNether) return ModItems.garnetNether;
    	return null;
	}
    @Override
	public int func_149745_a(Random random)
    {
    	// nextInt(1) always returns 0, so the count is always exactly 1.
    	return 1 + random.nextInt(1);
    }
	@Override
    protected boolean func_149700_E()
    {
        return true;
    }
}

/*
 * Two-stage variant of the growing grass that never spreads: metadata 0 advances to 1, and at 1 it
 * may desiccate the soil beneath and eventually turns into a burning blossom with smoke. Its icons
 * reuse the growing grass's first two stage textures.
 */
package nmd.primal.magnum.blocks.plants.invasive;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModUtils;

public class NetherGrassLace extends NetherGrassGrowing 
{
	public NetherGrassLace(String name) 
	{
		super(name);
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) 
	{
		if(!world.field_72995_K)
		{
	        Block block = world.func_147439_a(x, y - 1, z);
	        boolean planted = block.equals(ModBlocks.netherSoil);
	        int metadata = world.func_72805_g(x, y, z);
	        // Metadata 0 advances 1 in 30 ticks on nether soil and 1 in 50 elsewhere.
	        int grow = planted ? 30 : 50;
	        int growData = 80;
	        int desiccation = 36;
	        switch(metadata)
	        {
		        case 0: { if(random.nextInt(grow) == 0) { world.func_72921_c(x, y, z, ++metadata, 2); } break; }
		        case 1: 
		        { 
			        // Unlike the parent, desiccation here also runs on nether soil, at 1 in 36;
			        // the helper still changes only grass, dirt, farmland or mycelium.
			        if(random.nextInt(desiccation) == 0) { super.TransformSoil(world, x, y, z, block, random); }
			        // One stage-1 tick in 80 makes smoke and replaces the plant with a burning
			        // blossom at metadata 0.
			        if(random.nextInt(growData) == 0) { ModUtils.makeSmokeInAvailableAir(world, x, y, z); world.func_147465_d(x, y, z, ModBlocks.burningBlossom, 0, 2); } break; 
		        }
	        }
		}
	}

	@SideOnly(Side.CLIENT) private IIcon[] iconArray;
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) 
	{
		// Metadata 2 and above reuse the metadata 1 icon.
		return meta < 2 ? iconArray[meta] : iconArray[1];
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister reg) {
		iconArray = new IIcon[2];
        for(int n = 0; n < iconArray.length; n++)
        {
        	// Textures are fixed to the growing grass names rather than taken from this block's
        	// name.
        	iconArray[n] = reg.func_94245_a("nmd:" + "netherGrassGrowing" + "_stage_" + n);
        }
    }
}

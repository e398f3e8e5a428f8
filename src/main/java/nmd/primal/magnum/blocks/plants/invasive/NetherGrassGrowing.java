/*
 * Young stage of the nether grass that ticks randomly, climbing metadata 0 to 2 before maturing
 * into nether grass or, rarely, a burning blossom. Each server tick may also seed a fresh copy
 * nearby and, when not on nether soil, desiccate ordinary soil beneath it; nether soil speeds
 * spreading and skips desiccation. The stage in the metadata also picks the icon, gates the push
 * inherited from nether grass and decides whether shearing yields a root. The lace subclass reuses
 * its soil helper and display tick.
 */
package nmd.primal.magnum.blocks.plants.invasive;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockFarmland;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.BlockMycelium;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.items.ModItems;

public class NetherGrassGrowing extends NetherGrass
{	
	public NetherGrassGrowing(String name) 
	{
		// Ticking is re-enabled; the box narrows to 0.3 to 0.7 horizontally with height f * 3 =
		// 0.6.
		super(name); func_149675_a(true);
		float f = 0.20F; 
		func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f * 3, 0.5F + f);
	}
	
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) 
	{
		int meta = world.func_72805_g(x, y, z);
		// Seedlings at metadata 0 or 1 do not push; from metadata 2 the parent push applies.
		if(meta > 1)
		{
			super.func_149670_a(world, x, y, z, entity);
		}
	}
	
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) 
	{
		ModUtils.debugLogger(2, "grass", "is active");
		// Growth, spreading and soil changes run only on the server side.
		if(!world.field_72995_K)
		{
	        Block block = world.func_147439_a(x, y - 1, z);
	        boolean planted = block.equals(ModBlocks.netherSoil);
	        int metadata = world.func_72805_g(x, y, z);
	        // On nether soil spreading is tried 1 in 24 ticks with 16 placement attempts;
	        // elsewhere 1 in 40 with 8.
	        int iteration = planted ? 16 : 8;
	        int invasive = planted ? 24 : 40;
	        int desiccation = 8;
	        // Growth chance falls with stage: 1 in 16 at metadata 0, 1 in 32 at 1, 1 in 48 at 2.
	        int grow = 16 * (metadata + 1);
			// Spreading always places this block at metadata 0, a fresh seedling.
			if(random.nextInt(invasive) == 0) { this.SpreadPlant(world, x, y, z, this, 0, iteration); }
			if(!planted)
			{
		        if(random.nextInt(desiccation) == 0) { this.TransformSoil(world, x, y, z, block, random); }
			}
			switch(metadata)
			{
				// Metadata 0 and 1 step up by one and 2 replaces the block; higher metadata
				// matches no case and does nothing.
				case 0: { if(random.nextInt(grow) == 0) { world.func_72921_c(x, y, z, ++metadata, 2); } break; }
				case 1: { if(random.nextInt(grow) == 0) { world.func_72921_c(x, y, z, ++metadata, 2); } break; }
				case 2: { if(random.nextInt(grow) == 0) { this.MaturePlant(world, x, y, z); } break; }
			}
		}
	}
	
	/**
	 * One maturation in 160 gives a burning blossom; the rest give nether grass at metadata 0.
	 */
	public void MaturePlant(World world, int x, int y, int z) 
	{
		if(world.field_73012_v.nextInt(160) == 0)
		{
			world.func_147465_d(x, y, z, ModBlocks.burningBlossom, 0, 2);
		} 
		else 
		{
			world.func_147465_d(x, y, z, ModBlocks.netherGrass, 0, 2);
		}
	}

	public void TransformSoil(World world, int x, int y, int z, Block block, Random random) 
	{
		// Soil changes only when the provider flag is false, the plant's spot is not exposed to
		// weather and the soil touches no block of the checked material.
		if(!world.field_73011_w.field_76575_d && !ModUtils.isExposedToWeather(world, x, y, z) && !ModUtils.isTouchingMaterial(world, x, y - 1, z, Material.field_151586_h))
		{
			// Only grass, dirt, farmland and mycelium blocks become desiccated soil; other soils
			// stay.
			if(block instanceof BlockGrass || block instanceof BlockDirt || block instanceof BlockFarmland || block instanceof BlockMycelium)
			{
				world.func_147465_d(x, y - 1, z, ModBlocks.desiccatedSoil, 0, 2);
				ModUtils.debugLogger(2, "nether grass", "desiccate");
			}
		}
	}
	
	public void SpreadPlant(World world, int x, int y, int z, Block block, int meta, int iteration) 
	{
		// Each attempt takes a Gaussian offset, spread 3 horizontally and 6 vertically, floored to
		// block coordinates; the loop stops at the first success, so one call places at most one
		// plant.
		for(int in = 0; in < iteration; in++)
		{
			int x2 = MathHelper.func_76128_c(x + world.field_73012_v.nextGaussian() * 3);
            int y2 = MathHelper.func_76128_c(y + world.field_73012_v.nextGaussian() * 6);
            int z2 = MathHelper.func_76128_c(z + world.field_73012_v.nextGaussian() * 3);
			// A target must be air, pass the placement rule and pass the light test.
			if(world.func_147437_c(x2, y2, z2) && func_149742_c(world, x2, y2, z2) && isValidLight(world, x2, y2, z2)) 
			{ 
				world.func_147465_d(x2, y2, z2, block, meta, 2);
				// The logged light value is read at the source plant, not at the target.
				ModUtils.debugLogger(2, "nether grass invasive", "pass: " + world.func_72957_l(x, y, z));
				break;
			} else {
				ModUtils.debugLogger(2, "nether grass invasive", "failed: " + world.func_72957_l(x, y, z));
			}
		}
	}
	
	public boolean isValidLight(World world, int x, int y, int z) 
	{
		boolean isSkylight = world.func_72937_j(x, y, z);
		float sun = world.getSunBrightnessFactor(1.0F);
		int skyBlocking = world.func_72957_l(x, y, z);
		// True when the sun factor is above 0.4 or there is no sky view, with light below 14; or
		// with sky view, sun under 0.4 and light under 4. Sky view with sun 0.3 and light 6 fails,
		// and a sun factor of exactly 0.4 under open sky always fails.
		if((sun > 0.4F || !isSkylight) && skyBlocking < 14 || isSkylight && (sun < 0.4F && skyBlocking < 4)) return true;
		return false;
	}

	@SideOnly(Side.CLIENT) private IIcon[] iconArray;
	
	@Override @SideOnly(Side.CLIENT) public IIcon func_149691_a(int side, int meta) 
	{
		// Metadata 0 to 2 have their own icon; 3 and above share the last.
		return meta < 3 ? iconArray[meta] : iconArray[3];
	}

	@Override @SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister icon)
	{
		iconArray = new IIcon[4];
        for(int n = 0; n < iconArray.length; n++)
        {
        	// Texture names drop the first five characters of the unlocalized name and append the
        	// stage index 0 to 3.
        	iconArray[n] = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_stage_" + n);
        }
    }
	
	@Override
    public boolean isShearable(ItemStack item, IBlockAccess world, int x, int y, int z) { return false; }
	
    @Override
    public ArrayList<ItemStack> onSheared(ItemStack item, IBlockAccess world, int x, int y, int z, int fortune)
    {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        // Metadata 0 yields nothing; any later stage yields one root, hybrid one time in 600 over
        // desiccated soil.
        if(world.func_72805_g(x, y, z) > 0)
        {
        	Item drop; drop = world.func_147439_a(x, y - 1, z).equals(ModBlocks.desiccatedSoil) ? MagnumOpus.random.nextInt(600) == 0 ? ModItems.hybridGrassRoot : ModItems.netherGrassRoot : ModItems.netherGrassRoot; drops.add(new ItemStack(drop, 1));
        }
        return drops;
    }
	
	@Override 
	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random random)
	{
		super.func_149734_b(world, x, y, z, random);
		int meta = world.func_72805_g(x, y, z);
		// From metadata 1 on, one display tick in ten spawns a particle at a random spot 0.9 above
		// the block base.
		if(meta > 0)
		{
			if(random.nextInt(10) == 0) world.func_72869_a("townaura", x + random.nextFloat(), y + 0.9F, z + random.nextFloat(), 0.0F, 0.0F, 0.0F);
		}
	}
}

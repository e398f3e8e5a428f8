/*
 * Defines a plant block that does not tick randomly and pushes creatures and dropped items in a
 * direction set by the moon phase, sparing nether sheep and sneaking players. Placement and
 * survival share one rule on the block beneath, so grass that could not be placed also cannot
 * stay. Breaking yields fibers by chance, while shearing always yields fibers and sometimes a
 * root, with a rare hybrid root over desiccated soil. The growing subclasses reuse the placement
 * rule, the push and the root choice.
 */
package nmd.primal.magnum.blocks.plants.invasive;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.plants.PlantBase;
import nmd.primal.magnum.entities.living.EntityNetherSheep;
import nmd.primal.magnum.items.ModItems;

public class NetherGrass extends PlantBase implements IShearable
{
	public NetherGrass(String name) 
	{
		super(Material.field_151582_l, 0F, 0F, name);
		// Random ticking is off for the mature plant; the growing subclass turns it back on.
		func_149675_a(false);
		float f = 0.40F;
		// With f = 0.4 the box spans 0.1 to 0.9 on both horizontal axes and is 0.8 high.
		func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 0.8F, 0.5F + f);
	}

	@Override
	public int func_149643_k(final World world, final int x, final int y, final int z) { return world.func_72805_g(x, y, z); }
	/**
	 * Survival delegates to the placement check, so both use the same soil rule.
	 */
	@Override public boolean func_149718_j(final World world, final int x, final int y, final int z) { return func_149742_c(world, x, y, z); }
	
	@Override
    public boolean func_149742_c(World world, int x, int y, int z)
    {
        Block block = world.func_147439_a(x, y - 1, z);
        int meta = world.func_72805_g(x, y - 1, z);

        // Accepts a block beneath with a solid top face that is neither of the excluded material
        // nor carrying a tile entity for its metadata, or else one of the listed blocks: an ash
        // layer only at metadata 7, nether soil, one vanilla block, or any leaves.
        return ((block.isSideSolid(world, x, y - 1, z, ForgeDirection.UP) && !block.func_149688_o().equals(Material.field_151573_f) && !block.hasTileEntity(meta)) || (block.equals(ModBlocks.ashLayer) && meta == 7 || block.equals(ModBlocks.netherSoil) || block.equals(Blocks.field_150458_ak) || block.isLeaves(world, x, y - 1, z)));
    }

	/**
	 * These three overrides keep fire from spreading to or burning this block.
	 */
	@Override public int getFireSpreadSpeed(IBlockAccess world, int x, int y, int z, ForgeDirection face) { return 0; }
	@Override public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face) { return 0; }
	@Override public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) { return false; }
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) 
	{
		// Nether sheep move through the grass unaffected.
		if(!(entity instanceof EntityNetherSheep))
		{
			// Sneaking players are exempt; other players, living mobs and dropped items are
			// pushed.
			if((entity instanceof EntityPlayer && !entity.func_70093_af()) || entity instanceof EntityLiving || entity instanceof EntityItem)
			{
				// the push direction depends on the moon phase
				int moonFactor = (int)(world.getCurrentMoonPhaseFactorBody() * 100); float slow = 0.012F; float x1 = 0.0F; float z1 = 0.0F;
	            // The factor times 100 gives 100, 75, 50, 25 or 0; 100 pushes toward +x +z, 75
	            // toward +x -z, 25 toward -x +z, 0 toward -x -z, and any other value such as 50
	            // gets a random jitter either way, each axis moving at most 0.012.
	            switch(moonFactor)
	            {
	            	case 100: { x1 += (world.field_73012_v.nextFloat() * slow); z1 += (world.field_73012_v.nextFloat() * slow); break; }
	            	case 75:  { x1 += (world.field_73012_v.nextFloat() * slow); z1 -= (world.field_73012_v.nextFloat() * slow); break; }
	            	case 25:  { x1 -= (world.field_73012_v.nextFloat() * slow); z1 += (world.field_73012_v.nextFloat() * slow); break; }
	            	case 0:   { x1 -= (world.field_73012_v.nextFloat() * slow); z1 -= (world.field_73012_v.nextFloat() * slow); break; }
	            	default:  { x1 += (world.field_73012_v.nextFloat() * slow - world.field_73012_v.nextFloat() * slow); z1 += (world.field_73012_v.nextFloat() * slow - world.field_73012_v.nextFloat() * slow); break; }
	            }
			    // Only horizontal velocity is added; the vertical part is always zero.
			    entity.func_70024_g(x1, 0D, z1);
			}
		}
	}

    /**
     * One drop plus up to twice the fortune level: fortune 0 gives 1, fortune 2 gives 1 to 5.
     */
    @Override public int func_149679_a(final int fortune, final Random random) { return 1 + random.nextInt(fortune * 2 + 1); }
    
	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
	{
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        // Half the time drops fibers counting the metadata plus 0 or 1, so metadata 0 gives a
        // count of 0 or 1.
        if(world.field_73012_v.nextInt(2) == 0) drops.add(new ItemStack(ModItems.netherFibers, metadata + world.field_73012_v.nextInt(2)));
        return drops;
    }
	
    @Override public boolean isShearable(ItemStack item, IBlockAccess world, int x, int y, int z) { return true; }

    @Override
    public ArrayList<ItemStack> onSheared(ItemStack item, IBlockAccess world, int x, int y, int z, int fortune)
    {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();

    	// A root drops on one shear in four.
    	if(MagnumOpus.random.nextInt(4) == 0)
    	{
    		// Over desiccated soil the root is hybrid one time in 600; over any other block it is
    		// always a plain root.
    		Item drop; drop = world.func_147439_a(x, y - 1, z).equals(ModBlocks.desiccatedSoil) ? MagnumOpus.random.nextInt(600) == 0 ? ModItems.hybridGrassRoot : ModItems.netherGrassRoot : ModItems.netherGrassRoot; drops.add(new ItemStack(drop, 1));
    	}
    	
        // Fibers are added on every shear, whether or not a root dropped.
        drops.add(new ItemStack(ModItems.netherFibers, 1 + MagnumOpus.random.nextInt(1)));

        return drops;
    }
}

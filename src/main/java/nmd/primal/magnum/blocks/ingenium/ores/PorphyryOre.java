/*
 * A stone ore needing a level-2 pickaxe that yields Items.field_151137_ax and nether ash, and
 * sometimes copper amalgam. getExpDrop grants experience by comparing func_149650_a's item with
 * the block's own item. On the client, func_149734_b occasionally calls the private
 * redstoneParticles, which places "reddust" particles just outside faces whose neighbour returns
 * false from func_149662_c.
 */
package nmd.primal.magnum.blocks.ingenium.ores;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.items.ModItems;

public class PorphyryOre extends CommonBlock {
	/**
	 * Used only by the experience roll; drops use world.field_73012_v.
	 */
	private Random rand = new Random();
	
	public PorphyryOre(float hardness, float resistance, String name)
	{
		super(Material.field_151576_e, hardness, resistance, name);		
		func_149672_a(Block.field_149780_i);
		setHarvestLevel("pickaxe", 2);
		GameRegistry.registerBlock(this, name);
	}
	@Override
	public int getExpDrop(IBlockAccess world, int meta, int fortune) {
        // Fortune is ignored here: 1 + nextInt(5) yields 1 to 5 experience.
        return (func_149650_a(meta, rand, fortune) != Item.func_150898_a(this))? 1 + rand.nextInt(5): 0;
	}
	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		// The item the block breaks into, which the experience check above compares.
		return Items.field_151137_ax;
	}
	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z,	int metadata, int fortune) {
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		// 1 + nextInt(fortune + 1) gives exactly 1 at fortune 0 and 1 to 3 at fortune 2.
		drops.add(new ItemStack(Items.field_151137_ax, 1 + world.field_73012_v.nextInt(fortune + 1),0));
		// Ash follows the same formula but makes its own draw, so its count is independent of the
		// stack above.
		drops.add(new ItemStack(ModItems.netherAsh, 1 + world.field_73012_v.nextInt(fortune + 1),0));
		// A 1-in-3 chance, and then 1 or 2 amalgam regardless of fortune.
		if (world.field_73012_v.nextInt(3) == 0)
			drops.add(new ItemStack(ModItems.copperAmalgam, 1 + world.field_73012_v.nextInt(2),0));		
		return drops;
	}
	@Override
    @SideOnly(Side.CLIENT)
    public void func_149734_b(World world, int x, int y, int z, Random random)
    {
        // Rarer than NetherGrowthOre's 1 in 16: about 1 call in 64 spawns particles. The parent's
        // version always runs afterwards.
        if (random.nextInt(64) == 0)
        {
        	redstoneParticles(world, x, y, z, random);
        }
        super.func_149734_b(world, x, y, z, random);
    }
	
    /**
     * Same logic as NetherGrowthOre's private copy. A change to the particle placement has to be
     * made in both classes.
     */
    private void redstoneParticles(World world, int x, int y, int z, Random random)
	{
		// The distance, 1/16 of a block, that a particle is pushed out past a face.
		double offset = 0.0625D;
		for (int side = 0; side < 6; side++)
		{
			double posX = (double)((float)x + random.nextFloat());
			double posY = (double)((float)y + random.nextFloat());
			double posZ = (double)((float)z + random.nextFloat());

			if ((side == 0) && (!world.func_147439_a(x, y + 1, z).func_149662_c())){
				posY = (double)(y + 1) + offset;}
			if ((side == 1) && (!world.func_147439_a(x, y - 1, z).func_149662_c())){
				posY = (double)(0 + y) - offset;}
			if ((side == 2) && (!world.func_147439_a(x, y, z + 1).func_149662_c())){
				posZ = (double)(z + 1) + offset;}
			if ((side == 3) && (!world.func_147439_a(x, y, z - 1).func_149662_c())){
				posZ = (double)(0 + z) - offset;}
			if ((side == 4) && (!world.func_147439_a(x + 1, y, z).func_149662_c())){
				posX = (double)(x + 1) + offset;}
			if ((side == 5) && (!world.func_147439_a(x - 1, y, z).func_149662_c())){
				posX = (double)(0 + x) - offset;}

			// Unshifted points stay inside the cell and are normally rejected by this test.
			if ((posX < (double)x) || (posX > (double)(x + 1)) || (posY < 0.0D) || (posY > (double)(y + 1)) || (posZ < (double)z) || (posZ > (double)(z + 1)))
			{
				world.func_72869_a("reddust", posX, posY, posZ, 0.0D, 0.0D, 0.0D);
			}
		}
	}
}

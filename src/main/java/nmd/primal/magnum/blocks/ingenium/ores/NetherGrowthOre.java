/*
 * A variant of NetherGrowth that breaks into Items.field_151137_ax, nether ash and sometimes blood
 * opal. On each call to func_149674_a it may turn into netherrack. It returns 15 from
 * func_149709_b and, on the client, occasionally spawns "reddust" particles just outside faces
 * whose neighbour returns false from func_149662_c. Its rand field drives both the experience and
 * drop rolls.
 */
package nmd.primal.magnum.blocks.ingenium.ores;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.plants.soil.NetherGrowth;
import nmd.primal.magnum.common.ModConfig;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.items.ModItems;

public class NetherGrowthOre extends NetherGrowth {
	private Random rand = new Random();

	public NetherGrowthOre(float hardness, float resistance, String name)
	{
		super(hardness, resistance, name);	
		func_149675_a(false);
	}
	@Override
    public void func_149674_a(World world, int x, int y, int z, Random random)
    {
		// All of this block's own tick logic is gated on world.field_73011_w.field_76574_g being
		// zero or more. Otherwise only the parent's tick below runs.
		if (world.field_73011_w.field_76574_g >= 0)
    	{
			// With ModConfig.enableGrowthDeath set and world.field_72995_K false, the block is
			// replaced immediately. The else branch also runs whenever world.field_72995_K is
			// true.
			if (!world.field_72995_K && ModConfig.enableGrowthDeath)
			{				  
				world.func_147465_d(x, y, z, netherrack, 0, 2);							
			}
			else
			{
				int torchPeriod = 6;
				int decayPeriod = 36;
				// Worked rates: a torch change is tried on 1 call in 6. Decay happens on 1 in 36
				// calls when sunlight reaches the block above, or 1 in 36 * 60 = 2160 when the
				// block is surrounded.
				int coverFactor = 60;
								
				// Torch changes are skipped while ModUtils.blockIsSurrounded reports the block
				// enclosed.
				if (random.nextInt(torchPeriod) == 0 && ! ModUtils.blockIsSurrounded(world, x, y, z))
					changeAdjacentTorch(world, x, y, z);
			
				// Either decay roll is only acted on when world.field_72995_K is false.
				if (((ModUtils.isExposedToSunlight(world, x, y + 1, z) && (random.nextInt(decayPeriod) == 0)) ||
						(ModUtils.blockIsSurrounded(world, x, y, z) && (random.nextInt(decayPeriod * coverFactor) == 0)))
						&& !world.field_72995_K)  
				{								
					world.func_147465_d(x, y, z, netherrack, 0, 2);		
				}				
			}
    	}
    	// Runs after any replacement, so the parent's tick still executes even on a cell just set
    	// to netherrack.
    	super.func_149674_a(world, x, y, z, random);	
    }
	
	@Override
	public int getExpDrop(IBlockAccess world, int meta, int fortune) {
        // Fortune has no effect: 1 + nextInt(5) gives 1 to 5.
        return (func_149650_a(meta, rand, fortune) != Item.func_150898_a(this))? 1 + rand.nextInt(5): 0;
	}
	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		// The item the block breaks into, which the experience check above compares.
		return Items.field_151137_ax;
	}
	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z,	int metadata, int fortune) {
		// Unlike the other ores here, counts come from the rand field rather than
		// world.field_73012_v.
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		// At fortune 0 this is 3 + nextInt(6), so 3 to 8.
		drops.add(new ItemStack(Items.field_151137_ax, 3 + rand.nextInt(fortune + 6),0));
		// At fortune 0 this gives 2 or 3 ash; the stack gets the ItemStack constructor's default
		// damage.
		drops.add(new ItemStack(ModItems.netherAsh, 2 + rand.nextInt(fortune + 2)));		
		// A 1-in-6 chance; when it hits, 1 + nextInt(fortune + 1) opals drop, so exactly one at
		// fortune 0.
		if (rand.nextInt(6) == 0)
			drops.add(new ItemStack(ModItems.bloodOpal, 1 + rand.nextInt(fortune + 1)));
		
		return drops;
	}
		
	private void redstoneParticles(World world, int x, int y, int z, Random random)
	{
		// Pushes a particle 1/16 of a block beyond the face it is moved onto.
		double offset = 0.0625D;
		// Each side starts from a random point inside the cell. The point is moved onto that
		// side's face only if the neighbour there returns false from func_149662_c.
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

			// Points left unshifted stay inside the cell and are normally filtered out here, so
			// mostly the moved sides emit.
			if ((posX < (double)x) || (posX > (double)(x + 1)) || (posY < 0.0D) || (posY > (double)(y + 1)) || (posZ < (double)z) || (posZ > (double)(z + 1)))
			{
				world.func_72869_a("reddust", posX, posY, posZ, 0.0D, 0.0D, 0.0D);
			}
		}
	}
	
	@Override
	public boolean func_149744_f() { return true; }
	
	@Override
    public int func_149709_b(IBlockAccess world, int x, int y, int z, int side)
    {
        // The constant 15 is returned for every position and side.
        return 15;
    }
	
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149734_b(World world, int x, int y, int z, Random random)
    {
        // Particles appear on about 1 call in 16. The parent's version always runs afterwards.
        if (random.nextInt(16) == 0)
        {
        	redstoneParticles(world, x, y, z, random);
        }
        super.func_149734_b(world, x, y, z, random);
    }
}

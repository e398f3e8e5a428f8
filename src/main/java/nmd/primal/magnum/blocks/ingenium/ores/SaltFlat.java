/*
 * A thin, non-opaque salt crust on stone material that breaks into three ModItems.saltNetjry, but
 * only for the registered saltFlatNetjry instance. It reports false from func_149662_c and
 * func_149686_d. Its collision box is the full cell. On the client, when its own cell's light
 * reads zero, it takes the light of the cell below.
 */
package nmd.primal.magnum.blocks.ingenium.ores;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.items.ModItems;

public class SaltFlat extends CommonBlock {

	public SaltFlat(float hardness, float resistance, String name)
	{
		super(Material.field_151576_e, hardness, resistance, name);		
		func_149672_a(field_149776_m);
		setHarvestLevel("shovel", 1);
		// The value 255 is passed here, where the salt ores pass 0.
		func_149713_g(255);
		// The bounds cover the whole unit cube.
		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		GameRegistry.registerBlock(this, name);
	}
    @Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        // Builds the box in world coordinates, from (x, y, z) to (x + 1, y + 1, z + 1), so
        // collision covers the full cell whatever the shape drawn.
        return AxisAlignedBB.func_72330_a(0 + x, 0 + y, 0 + z, 1 + x, 1 + y, 1 + z);
    }
    
	@Override
	public int func_149656_h() {
		return 1;
	}
	@Override
	public Item func_149650_a(int meta, Random random, int fortune)	{
		// Uses equals on the registered instance. Any other instance of this class yields null.
		if (this.equals(ModBlocks.saltFlatNetjry))	return ModItems.saltNetjry;
		return null;						
	}
	@Override
	public int func_149745_a(Random random)	{return random.nextInt(1)+3; }	
	
	@Override
    protected boolean func_149700_E()	{ return false; }
	@Override
	public boolean func_149662_c() { return false; }
	@Override
	public boolean func_149686_d() { return false; }
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_149646_a(IBlockAccess access, int x, int y, int z, int side) { return true; }
	@Override
	@SideOnly(Side.CLIENT)
	public int func_149677_c(IBlockAccess world, int x, int y, int z)
	{
		Block block = world.func_147439_a(x,y,z);
		// Reads the light at this cell, passing in the block's own light value.
		int light = world.func_72802_i(x, y, z, block.getLightValue(world, x, y, z));
		// A zero reading falls back to the cell directly below. For example, 0 here and 9 below
		// returns 9; a nonzero reading is returned as is.
		if (light == 0) 
		{
			y--;
			block = world.func_147439_a(x,y,z);
			return world.func_72802_i(x, y, z, block.getLightValue(world, x, y, z));
		}
		return light;
	}
}

/*
 * A shovel-mined block of material field_151571_B that breaks into several clumps of earth wax. It
 * can burn from any face, and its flammability and spread values are the same constant.
 */
package nmd.primal.magnum.blocks.ingenium.ores;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.items.ModItems;

public class EarthWax extends CommonBlock {
	
	public EarthWax(float hardness, float resistance, String name)
	{
		super(Material.field_151571_B, hardness, resistance, name);		
		func_149672_a(Block.field_149767_g);
		setHarvestLevel("shovel", 0);
		GameRegistry.registerBlock(this, name);	
	}
	@Override
	public int func_149656_h() {
		return 1;
	}
	@Override
	public Item func_149650_a(int meta, Random random, int fortune)	{
			// Every break names ModItems.earthwaxClump, whatever the meta or fortune.
			return ModItems.earthwaxClump;		
	}
    @Override
	public int func_149745_a(Random random)
    {
    	// Yields 6, 7 or 8, since nextInt(3) returns 0 to 2.
    	return 6 + random.nextInt(3);
    }
	@Override
    protected boolean func_149700_E()
    {
        return true;
    }
	@Override
	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		// The same value 10 is returned for every face; getFireSpreadSpeed below mirrors it.
		return 10;
	}

    @Override
	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) {		
		return true;
	}

    @Override
	public int getFireSpreadSpeed(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return 10;
	}
}

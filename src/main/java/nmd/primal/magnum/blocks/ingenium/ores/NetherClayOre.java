/*
 * A shovel-mined clay ore that yields one clay clump plus several tin nuggets, and grants a small
 * amount of experience. getExpDrop compares func_149650_a's tin nugget against the block's own
 * item. getDrops builds the stacks directly, using the world's generator.
 */
package nmd.primal.magnum.blocks.ingenium.ores;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.items.ModItems;

public class NetherClayOre extends CommonBlock {
	/**
	 * Feeds only the experience roll, not the drop counts.
	 */
	private Random rand = new Random();
	
	public NetherClayOre(float hardness, float resistance, String name)
	{
		super(Material.field_151571_B, hardness, resistance, name);		
		func_149672_a(Block.field_149767_g);
		setHarvestLevel("shovel", 0);
		GameRegistry.registerBlock(this, name);	
	}

	@Override
	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return false;
	}
	@Override
	public int func_149656_h() {
		return 1;
	}
	
	@Override
	public int getExpDrop(IBlockAccess world, int meta, int fortune) {
        // Fortune is ignored here: 1 + nextInt(2) gives 1 or 2.
        return (func_149650_a(meta, rand, fortune) != Item.func_150898_a(this))? 1 + rand.nextInt(2): 0;
	}
	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		// The item the block breaks into, which the experience check above compares.
		return ModItems.tinNugget;
	}
	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z,	int metadata, int fortune) {
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		// nextInt(1) always returns 0, so exactly one clump drops.
		drops.add(new ItemStack(ModItems.netherClayClump, 1 + world.field_73012_v.nextInt(1),0));
		// 3 + nextInt(fortune + 6) gives 3 to 8 nuggets at fortune 0.
		drops.add(new ItemStack(ModItems.tinNugget, 3 + world.field_73012_v.nextInt(fortune + 6),0));
		
		return drops;
	}
	@Override
    protected boolean func_149700_E()
    {
        return true;
    }
}

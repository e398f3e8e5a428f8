/*
 * An ore block of stone material that yields calcite mineral and Items.field_151044_h when broken,
 * and grants experience for it. The constructor sets the material, the sound and a level-1 pickaxe
 * harvest rule, then registers the block under its name, so each name may be built only once.
 * getExpDrop asks func_149650_a for the item the block breaks into and grants experience only when
 * that item differs from the block's own item.
 */
package nmd.primal.magnum.blocks.ingenium.ores;

import cpw.mods.fml.common.registry.GameRegistry;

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

public class CalciteCoal extends CommonBlock {
	/**
	 * This generator serves only the experience roll; drop counts draw on world.field_73012_v
	 * instead.
	 */
	private Random rand = new Random();
	
	public CalciteCoal(float hardness, float resistance, String name) 
	{
		super(Material.field_151576_e, hardness, resistance, name);	
		func_149672_a(Block.field_149769_e);
		setHarvestLevel("pickaxe", 1);
		GameRegistry.registerBlock(this, name);
	}
	@Override
	public int getExpDrop(IBlockAccess world, int meta, int fortune) {
        // Amount is 1 + nextInt(fortune + 5): fortune 0 gives 1 to 5, fortune 2 gives 1 to 7. It
        // is paid only while func_149650_a's item is not the one Item.func_150898_a maps this
        // block to.
        return (func_149650_a(meta, rand, fortune) != Item.func_150898_a(this))? 1 + rand.nextInt(fortune + 5): 0;
	}
	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		// The item the block breaks into, which the experience check above compares.
		return Items.field_151044_h;
	}
	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z,	int metadata, int fortune) {
		// Builds the list by hand rather than from func_149650_a, so changing that method leaves
		// these drops alone.
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		drops.add(new ItemStack(ModItems.calciteMineralNether, 1 + world.field_73012_v.nextInt(3),0));
		// Fortune only widens the roll: fortune 1 gives 3 + nextInt(5), i.e. 3 to 7.
		drops.add(new ItemStack(Items.field_151044_h, 3 + world.field_73012_v.nextInt(fortune + 4),0));
		return drops;
	}
	@Override
    protected boolean func_149700_E()
    {
        return true;
    }
}

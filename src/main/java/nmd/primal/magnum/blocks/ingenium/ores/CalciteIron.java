/*
 * An ore block of stone material that yields calcite mineral and raw iron nuggets. It keeps the
 * same construction, registration and experience rule as the coal variant, but
 * ModItems.rawIronNugget is the item compared for experience and the nugget count rolls wider.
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

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.items.ModItems;

public class CalciteIron extends CommonBlock {
	/**
	 * Used only by the experience roll; drop counts come from world.field_73012_v.
	 */
	private Random rand = new Random();
	
	public CalciteIron(float hardness, float resistance, String name)
	{
		super(Material.field_151576_e, hardness, resistance, name);		
		func_149672_a(Block.field_149769_e);
		setHarvestLevel("pickaxe", 1);
		GameRegistry.registerBlock(this, name);
	}
		@Override
		public int getExpDrop(IBlockAccess world, int meta, int fortune) {
	        // Pays 1 + nextInt(fortune + 5) experience, so 1 to 5 at fortune 0. It is paid only
	        // when func_149650_a's item differs from this block's mapped item.
	        return (func_149650_a(meta, rand, fortune) != Item.func_150898_a(this))? 1 + rand.nextInt(fortune + 5): 0;
		}
		@Override
		public Item func_149650_a(int meta, Random random, int fortune) {
			// The item the block breaks into, which the experience check above compares.
			return ModItems.rawIronNugget;
		}
		@Override
		public ArrayList<ItemStack> getDrops(World world, int x, int y, int z,	int metadata, int fortune) {
			ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
			drops.add(new ItemStack(ModItems.calciteMineralNether, 1 + world.field_73012_v.nextInt(3),0));
			// 3 + nextInt(fortune + 9) gives 3 to 11 nuggets at fortune 0 and 3 to 13 at fortune
			// 2.
			drops.add(new ItemStack(ModItems.rawIronNugget, 3 + world.field_73012_v.nextInt(fortune + 9),0));
			return drops;
		}
	@Override
    protected boolean func_149700_E()
    {
        return true;
    }
}

/*
 * Swaps itself for Blocks.field_150346_d on a 1-in-20 roll in func_149674_a, and sets its drops
 * and experience by whether this instance is ModBlocks.desiccatedSoilSeed. func_149650_a, getDrops
 * and getExpDrop each branch on that same equality. For the seed variant, getExpDrop relies on
 * func_149650_a returning ModItems.hybridSeeds. For the plain variant, getDrops and func_149650_a
 * both give back ModBlocks.desiccatedSoil.
 */
package nmd.primal.magnum.blocks.plants.soil;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.items.ModItems;

public class DesiccatedSoil extends CommonBlock
{	
	/**
	 * Per-instance generator used only by getExpDrop, both for its func_149650_a call and for the
	 * experience roll.
	 */
	private Random rand = new Random();
	
	public DesiccatedSoil(float hardness, float resistance, String name)
	{
		super(Material.field_151576_e, hardness, resistance, name);
		this.func_149672_a(Block.field_149769_e);
		this.setHarvestLevel("pickaxe", 1);
		this.func_149675_a(true);
		GameRegistry.registerBlock(this, name);
	}
	
	// 1 in 20 chance to turn into dirt when exposed to weather or touching water
		@Override
		public void func_149674_a(World world, int x, int y, int z, Random random) 
		{	
			if (!world.field_72995_K) 
			{
				// A ModBlocks.netherGrass block directly above prevents the swap even when the
				// other tests pass. The weather test looks at the space above, while the water
				// test looks at this position.
				if (random.nextInt(20) == 0
					&& !world.func_147439_a(x, y + 1, z).equals(ModBlocks.netherGrass)
					&& 
					(
						ModUtils.isExposedToWeather(world, x, y + 1, z) ||
						ModUtils.isTouchingMaterial(world, x, y, z, Material.field_151586_h)
					)
					) 
				{
					world.func_147465_d(x, y, z, Blocks.field_150346_d, 0, 2);
				} 
            }
		}

		@Override
		public boolean isFireSource(World world, int x, int y, int z, ForgeDirection side)
		{
			// True only for the UP side, and only when the space above is not exposed to weather.
			if (side == ForgeDirection.UP && !ModUtils.isExposedToWeather(world, x, y + 1, z))
			{
				return true;
			}
			return false;
		}

		public int getExpDrop(IBlockAccess world, int metadata, int fortune) 
		{
			if (this.equals(ModBlocks.desiccatedSoilSeed))
			{
				// For the seed variant, func_149650_a yields ModItems.hybridSeeds, so experience
				// is granted unless that item equals Item.func_150898_a(this).
				if (this.func_149650_a(metadata, rand, fortune) != Item.func_150898_a(this))
				{
					// Gives 1 to fortune+5. With fortune 0, nextInt(5) returns 0–4, so 1–5
					// experience; with fortune 2 it gives 1–7.
					return 1 + this.rand.nextInt(fortune + 5);
				}
			}
			return 0;
		}

		@Override
		public Item func_149650_a(int meta, Random random, int fortune)
		{
			// The item the block breaks into, which the experience check above compares.
			return this.equals(ModBlocks.desiccatedSoilSeed) ? ModItems.hybridSeeds : Item.func_150898_a(ModBlocks.desiccatedSoil);
		}
		
		@Override
		public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
		{
			ArrayList<ItemStack> drop = new ArrayList<ItemStack>();
			if (this.equals(ModBlocks.desiccatedSoilSeed))
			{
				// Seed count is 1 to fortune+1, so fortune 0 always gives 1 and fortune 2 gives
				// 1–3. Shards are 1–3 whatever the fortune. Both counts come from
				// world.field_73012_v, not the rand field.
				drop.add(new ItemStack(ModItems.hybridSeeds, (1 + world.field_73012_v.nextInt(fortune + 1)), 0));
				drop.add(new ItemStack(ModItems.desiccatedShard, (1 + world.field_73012_v.nextInt(3)), 0));
			}
			else
			{
				drop.add(new ItemStack(ModBlocks.desiccatedSoil, 1, 0));
			}
			
			return drop;
		}

		@Override
		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister register)
		{
			this.field_149761_L = register.func_94245_a("nmd:desiccatedSoil");
		}
}

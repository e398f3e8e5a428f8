package nmd.primal.magnum.blocks.machina;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModCreativeTabs;

/**
 * Redstone lamp made of two blocks, lit and unlit, swapped as power changes.
 */
public class ObsidianRedstoneLamp extends CommonBlock
{
	private boolean powered;
	
	public ObsidianRedstoneLamp(float hardness, float resistance, String blockName, boolean power) {
		super(Material.field_151592_s, hardness, resistance, blockName);
		this.func_149672_a(field_149778_k);
		this.setHarvestLevel("pickaxe", 3);
		this.powered = power;
		// Only the lit block gives light; only the unlit one goes in the creative tab.
		if (power) {func_149715_a(1.0F);}
		if (!power) {func_149647_a(ModCreativeTabs.tabMagnumOpus);}
		GameRegistry.registerBlock(this, blockName);
	}
	
	/**
	 * Disable for creative tab if it's the powered block
	 */
	@Override
	public boolean setInCreative()
	{
		// True only for the lit block.
		return powered;
	}

	/**
	 * Sets the corresponding icon
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister icon)
	{
		if (powered)
		{
			// Resolves to "nmd:obsidianLamp0"; the unlit block uses the plain obsidian texture.
			field_149761_L = icon.func_94245_a("nmd:obsidianLamp" + 0);
			
		}
		else
		{
			field_149761_L = icon.func_94245_a("obsidian");
		}
	}
	
	@Override
	public void func_149726_b(World world, int x, int y, int z)
	{
		// Power checks and block swaps happen on the server side only.
		if (!world.field_72995_K)
		{
			if (powered && !world.func_72864_z(x, y, z)) //lit but no longer powered
			{
				// Turning off waits four ticks, and func_149674_a checks power again then. Turning
				// on happens at once.
				world.func_147464_a(x, y, z, this, 4); //push update
			}
			else if (!powered && world.func_72864_z(x, y, z)) //unlit but powered
			{
				// Flag 2 sends the change to clients.
				world.func_147465_d(x, y, z, ModBlocks.obsidianLampOn, 0, 2); //change block
			}
		}
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block)
	{
		if (!world.field_72995_K)
		{
			if (powered && !world.func_72864_z(x, y, z)) //lit but no longer powered
			{
				world.func_147464_a(x, y, z, this, 4); //push update
			}
			else if (!powered && world.func_72864_z(x, y, z)) //unlit but powered
			{
				world.func_147465_d(x, y, z, ModBlocks.obsidianLampOn, 0, 2); //change block
			}
		}
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) //on ticked
	{
		if (!world.field_72995_K)
		{
			if (powered && !world.func_72864_z(x, y, z)) //lit but no longer powered
			{
				// Switches off only if still unpowered when the scheduled tick arrives.
				world.func_147465_d(x, y, z, ModBlocks.obsidianLampOff, 0, 2);//turn the lamp off
			}
		}
	}

	/**
	 * Returns the unlit lamp as the drop
	 */
	@Override
	public Item func_149650_a(int meta, Random random, int fortune)
	{
		// Drops the unlit lamp whatever the state.
		return Item.func_150898_a(ModBlocks.obsidianLampOff);
	}
	/**
	 * Returns the unlit lamp as the picked item.
	 */
	
	@SideOnly(Side.CLIENT)
	public Item func_149694_d(World world, int x, int y, int z)
	{
		return Item.func_150898_a(ModBlocks.obsidianLampOff);
	}
	
}

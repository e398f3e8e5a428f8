/*
 * A lamp that is lit with no redstone signal and dark when powered. It is made of two block
 * instances, told apart by the powered flag and swapped through ModBlocks.invertedLampOn and
 * invertedLampOff. Going dark happens at once, while lighting up waits for a scheduled tick and
 * checks the signal again. Both variants drop, and are picked as, the lit block.
 */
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

public class InvertedRedstoneLamp extends CommonBlock {
	
	//power = false - on, power = true - off
	private boolean powered;

	public InvertedRedstoneLamp(float hardness, float resistance, String blockName, boolean power) {
		super(Material.field_151591_t, hardness, resistance, blockName);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
		this.func_149663_c(blockName);
		this.func_149672_a(field_149778_k);
		GameRegistry.registerBlock(this, blockName);
		this.powered = power;
		if(!power) {
			// Only the unlit-by-signal, lit variant gets full light.
			this.func_149715_a(1.0F);
			this.func_149647_a(ModCreativeTabs.tabMagnumOpus);
		}
		func_149647_a(ModCreativeTabs.tabMagnumOpus);
	}
	
	@Override
	public boolean setInCreative() {
		// Answers with the powered flag, so only the dark variant returns true.
		return this.powered;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister icon) {
		if(this.powered) this.field_149761_L = icon.func_94245_a("redstone_lamp_off");
		else this.field_149761_L = icon.func_94245_a("redstone_lamp_on");
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		if (!world.field_72995_K) {
			// Same test as the neighbour handler below, so a lamp placed straight into the
			// opposite signal state switches without waiting for a neighbour change.
			if (this.powered && !world.func_72864_z(x, y, z)) world.func_147464_a(x, y, z, this, 4);
			else if (!this.powered && world.func_72864_z(x, y, z)) world.func_147465_d(x, y, z, ModBlocks.invertedLampOff, 0, 2);
		}
	}
	
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
		if (!world.field_72995_K) {
			// A dark lamp that loses power schedules a tick four ticks ahead instead of swapping.
			// A lit lamp that gains power is replaced at once with flag 2, without a neighbour
			// update.
			if (this.powered && !world.func_72864_z(x, y, z)) world.func_147464_a(x, y, z, this, 4);
			else if (!this.powered && world.func_72864_z(x, y, z)) world.func_147465_d(x, y, z, ModBlocks.invertedLampOff, 0, 2);
		}
	}
	
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) {
		// The signal is checked again because it may have come back during the four-tick wait, and
		// in that case the dark lamp stays.
		if (!world.field_72995_K && this.powered && !world.func_72864_z(x, y, z)) {
			world.func_147465_d(x, y, z, ModBlocks.invertedLampOn, 0, 2);
		}
	}
	
	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		return Item.func_150898_a(ModBlocks.invertedLampOn);
    }
	
	@SideOnly(Side.CLIENT)
    public Item func_149694_d(World world, int x, int y, int z) {
        return Item.func_150898_a(ModBlocks.invertedLampOn);
    }
}

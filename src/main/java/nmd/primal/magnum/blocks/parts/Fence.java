/*
 * Defines a fence whose sound, flammability and per-side icons come from a source block, and which
 * only players can climb. It joins to this mod's Fence and FenceGate as well as to the base
 * BlockFence and BlockFenceGate. It always allows torches on top and can always be harvested.
 * func_149692_a returns the metadata unchanged and func_149745_a always returns 1.
 */
package nmd.primal.magnum.blocks.parts;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.common.ModCreativeTabs;

public class Fence extends BlockFence{

	private Block textureBlock;

	public Fence(String name, Block block, float hardness, float resistance) {
		// The material is read from the source block, so a null block fails here before any setter
		// runs.
		super(name, block.func_149688_o());

		func_149663_c(name);
		func_149711_c(hardness);
		func_149752_b(resistance);
		func_149672_a(block.field_149762_H); 
		func_149713_g(0); 
		func_149647_a(ModCreativeTabs.tabMagnumOpus);

		this.textureBlock = block;	

		GameRegistry.registerBlock(this, name);
	}


	/**
	 * Only EntityPlayer instances count as climbing; mobs and other living entities get false.
	 */
	public boolean isLadder(IBlockAccess world, int x, int y, int z, EntityLivingBase entity) {
		return entity instanceof EntityPlayer;
	}

	@Override
	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face){
		return this.textureBlock.isFlammable(world, x, y, z, face);
	}

	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face){
		return Blocks.field_150480_ab.getFlammability(this.textureBlock);
	}

	public boolean func_149826_e(IBlockAccess iblock, int x, int y, int z)
	{	
		Block block = iblock.func_147439_a(x, y, z);
		Material material = block.func_149688_o();
		// Any of the four fence or gate types connects at once. Any other block must pass all
		// three tests: material.func_76218_k() is true, block.func_149686_d() is true, and the
		// material is not Material.field_151572_C.
		return !(block instanceof Fence) && !(block instanceof FenceGate) && !(block instanceof BlockFence) && !(block instanceof BlockFenceGate) ? (!material.func_76218_k() || !block.func_149686_d() ? false : material != Material.field_151572_C) : true;
	}

	@Override
	public boolean canPlaceTorchOnTop(World world, int x, int y, int z)
	{
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		return this.textureBlock.func_149733_h(side);
	}


	@Override
	public boolean canHarvestBlock(EntityPlayer player, int meta) {
		return true;
	}

	@Override
	public int func_149692_a(int metadata){
		return metadata;
	}

	@Override
	public int func_149745_a(Random rand) {

		return 1;
	}
}

/*
 * Defines an invisible block with no collision box that sends any entity overlapping its full-cube
 * bounds to dimension 1, through the teleport in func_180634_a. It creates a TileVoid tile, adds a
 * yellow tooltip line and uses its own map colour. Its pick-block stack is empty, and its
 * func_149745_a count is always zero.
 */
package nmd.primal.magnum.common.blocks;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.blocks.AbstractContainer;
import nmd.primal.magnum.common.tiles.TileVoid;

public class VoidBlock extends AbstractContainer<TileVoid> {
	
	public VoidBlock() {
		super(Material.field_151567_E);
		func_149715_a(1.0F);}

	@SideOnly(Side.CLIENT) @Override public void func_190948_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) { tooltip.add(TextFormatting.YELLOW+"A hole in space and time"); }

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return (TileEntity)(new TileVoid());
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// The bounding box is the field_185505_j constant, and the teleport check overlaps
		// entities against it.
		return field_185505_j;
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		// INVISIBLE means the block draws no model, so only the tile can render anything here.
		return EnumBlockRenderType.INVISIBLE;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		return false;
	}

	// No collision boxes, so entities pass through
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean flag) {
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public int func_149745_a(Random random) {
		return 0;
	}
	
	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity)
    {
        // All of these checks must pass: the first three entity flags, the world not being the
        // field_72995_K side, and the entity's box overlapping the block's box shifted to pos.
        if (!entity.func_184218_aH() && !entity.func_184207_aI() && entity.func_184222_aU() && !world.field_72995_K && entity.func_174813_aQ().func_72326_a(state.func_185900_c(world, pos).func_186670_a(pos)))
        {
            // sends the entity to dimension 1
            entity.func_184204_a(1);
        }
    }
	
	@Override
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
		// Returning the empty stack means the block yields nothing when picked.
		return ItemStack.field_190927_a;
	}
	
	@Override
	public MapColor getMapColor(IBlockState state) { return MapColor.field_151646_E; }
}

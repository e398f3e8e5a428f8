package nmd.primal.magnum.common.blocks;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.AbstractBlock;

/**
 * Block with one state property, ACTIVE, stored in metadata bit 8. While ACTIVE it gives redstone
 * power 15 and light 10, otherwise 0 for both.
 */
public class RainDetector extends AbstractBlock
{
	public RainDetector() 
    {
        super(Material.field_151576_e);
        this.func_149711_c(0.2F);
        // Starts inactive, and only updatePower changes ACTIVE afterwards.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(PrimalAPI.States.ACTIVE, Boolean.valueOf(false)));
        this.func_149675_a(true);
    }
	
	@SideOnly(Side.CLIENT)
    public void func_190948_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced)
	{
		tooltip.add(TextFormatting.YELLOW + "Produces redstone signal when exposed to rain");
	}
	
	public boolean isActive(IBlockState state) 
	{
        return state.func_177229_b(PrimalAPI.States.ACTIVE);
    }

    /**
     * Compares ACTIVE with the world test at pos.func_177984_a() and writes a new state only when
     * they differ.
     */
    public void updatePower(World world, BlockPos pos) 
    {
    	PrimalAPI.logger(600, "rain power", "updating");
        IBlockState state = world.func_180495_p(pos);
        boolean active = isActive(state);
        boolean update = world.func_175727_C(pos.func_177984_a());
        
        // Writing only on a change means repeated calls in unchanged weather leave the block
        // untouched.
        if (active != update)
        {
        	PrimalAPI.logger(600, "rain power", "change level: " + update);
        	world.func_180501_a(pos, state.func_177226_a(PrimalAPI.States.ACTIVE, update), 3);
        }
   
    }
    
    @Override
    public boolean func_149744_f(IBlockState state) 
    {
        return true;
    }

    @Override
    public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) 
    {
        // The same ACTIVE test also drives the light value, so power and light always switch
        // together.
        return this.isActive(state) ? 15 : 0;
    }

    public void func_176224_k(World world, BlockPos pos) 
    {
        
    }

    @Override
    public int func_149738_a(World world) 
    {
        return 2;
    }
    
    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
    {
        // updatePower runs only when field_72995_K is false, so only that side decides ACTIVE.
        if (!world.field_72995_K)
        {
        	this.updatePower(world, pos);
        }
    }
    
    @Override
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) 
    {
        return this.isActive(state) ? 10 : 0;
    }
    
    @Override
    public EnumPushReaction func_149656_h(IBlockState state)
    {
        return EnumPushReaction.NORMAL;
    }
    
    /**
     * Checks if this block can be placed exactly at the given position.
     *
     * @param world The world.
     * @param pos   The position.
     * @param side  The side which the block must be placed on.
     * @return True if the block can be placed there.
     */
    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side)
    {
        return canPlaceBlock(world, pos, side.func_176734_d());
    }

    /**
     * Checks if this block can be placed exactly at the given position.
     *
     * @param world The world to check in.
     * @param pos   The position.
     * @return True if the block can be placed there.
     */
    public boolean func_176196_c(World world, BlockPos pos)
    {
        // Placement succeeds if any of the six directions gives support. With no support on every
        // side it returns false.
        for (EnumFacing facing : EnumFacing.values())
        {
            if (canPlaceBlock(world, pos, facing))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks if this block can be attached to the neighbour on the given side.
     *
     * @param world  The world to check in.
     * @param pos    The position.
     * @param facing The side to check.
     * @return True if the block can be placed there.
     */
    private static boolean canPlaceBlock(World world, BlockPos pos, EnumFacing facing)
    {
        BlockPos other = pos.func_177972_a(facing);
        IBlockState state = world.func_180495_p(other);

        // A direction counts as support if the neighbour's facing side is solid, or if that
        // neighbour accepts a torch on top.
        return state.isSideSolid(world, pos, facing.func_176734_d()) || state.func_177230_c().canPlaceTorchOnTop(state, world, pos);
    }
    
    @Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }
    
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
    
    @Override
    public boolean func_149730_j(IBlockState state) 
    {
        return false;
    }
    
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }
    
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        // The box covers the full footprint but only 0.375 high, which is 6 of 16 pixels.
        return new AxisAlignedBB(0D, 0D, 0D, 1D, 0.375D, 1D);
    }
    
    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        // Only the bottom face reports SOLID, and every other face is UNDEFINED.
        return face == EnumFacing.DOWN ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }

	
	@Override
    protected BlockStateContainer func_180661_e() 
	{
        return new BlockStateContainer(this, PrimalAPI.States.ACTIVE);
    }

    @Override
	public IBlockState func_176203_a(int meta) 
    {
        // Only bit 8 carries ACTIVE. For example, meta 8 or 9 gives active, and meta 0 to 7 gives
        // inactive.
        return func_176223_P().func_177226_a(PrimalAPI.States.ACTIVE, (meta & 8) > 0);
    }
    
    @Override
    public int func_176201_c(IBlockState state) 
    {
        // This is the inverse of func_176203_a: active gives 8 and inactive gives 0, so a round
        // trip keeps ACTIVE.
        int meta = 0;
        if (state.func_177229_b(PrimalAPI.States.ACTIVE)) meta |= 8;
        return meta;
    }
}

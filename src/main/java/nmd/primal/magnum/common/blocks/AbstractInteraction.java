/*
 * Base for directional container blocks that rest against a neighbour in any of six directions and
 * keep that direction in the FACING_FULL property. Placement checks, the facing-dependent bounding
 * box and the three-bit metadata mapping all read or write that one property. The constructor
 * fixes material, sound and strength values and gives the initial state a facing of UP. Many
 * overrides return constants, and one delegates to Container's helper for the tile entity at pos.
 */
package nmd.primal.magnum.common.blocks;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.interfaces.IFace;
import nmd.primal.core.common.blocks.AbstractContainer;

public abstract class AbstractInteraction<TILE extends TileEntity> extends AbstractContainer<TILE> implements IFace {

    /**
     * Material, sound and the float values are fixed here for every subclass. The state passed to
     * func_180632_j has FACING_FULL set to UP, which matches what func_176203_a returns for
     * metadata 5 to 7.
     */
    public AbstractInteraction() {
        super(Material.field_151576_e, MapColor.field_151665_m);
        this.func_149672_a(SoundType.field_185852_e);
        this.func_149711_c(10.0F);
        this.func_149752_b(20.0F);
        this.func_149713_g(0);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING_FULL, EnumFacing.UP));
    }

    public EnumFacing getFacing(IBlockState state) {
        return state.func_177229_b(FACING_FULL);
    }

    @Override
    public boolean canCreatureSpawn(IBlockState state, IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type) { return false; }

    @Override
    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) { return false; }

    @Override
    public boolean func_176214_u(IBlockState state) { return false; }

    @Override
    public boolean func_149659_a(Explosion explosionIn) { return false; }

    @Override
    public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) { return !this.field_149764_J.func_76230_c(); }

    @Override
    public boolean func_185481_k(IBlockState state) { return true; }

    @Override
    public boolean func_149740_M(IBlockState state) { return true; }

    /**
     * The value is computed from the tile entity at pos through Container's static helper, so it
     * depends on what that tile entity holds. It is paired with func_149740_M returning true.
     */
    @Override
    public int func_180641_l(IBlockState blockState, World worldIn, BlockPos pos) { return Container.func_178144_a(worldIn.func_175625_s(pos)); }

    @Override
    public void func_176213_c(World world, BlockPos pos, IBlockState state) {}

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}

    @Override
    public EnumPushReaction func_149656_h(IBlockState state) { return EnumPushReaction.NORMAL; }

    /**
     * face is the clicked side. If canPlaceBlock accepts the direction derived from it, the block
     * takes that face as its facing; otherwise the facing falls back to DOWN without any further
     * support check.
     */
    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return canPlaceBlock(world, pos, face.func_176734_d())
                ? this.func_176223_P().func_177226_a(FACING_FULL, face)
                : this.func_176223_P().func_177226_a(FACING_FULL, EnumFacing.DOWN);
    }

    /**
     * This uses the same derived direction as getStateForPlacement, so a side accepted here
     * becomes the placed facing.
     */
    @Override
    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) { return canPlaceBlock(world, pos, side.func_176734_d()); }

    /**
     * Tries all six directions in EnumFacing order and succeeds on the first one that passes
     * canPlaceBlock; it returns false only when none of them do.
     */
    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        for (EnumFacing facing : EnumFacing.values()) {
            if (canPlaceBlock(world, pos, facing)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks at the neighbour at pos offset by facing. It accepts the neighbour if its state
     * reports the derived side as solid, or if its block allows a torch on top.
     */
    private static boolean canPlaceBlock(World world, BlockPos pos, EnumFacing facing) {
        final BlockPos blockpos = pos.func_177972_a(facing);
        final IBlockState state = world.func_180495_p(blockpos);
        return state.isSideSolid(world, pos, facing.func_176734_d()) || state.func_177230_c().canPlaceTorchOnTop(state, world, pos);
    }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState iBlockState) { return false; }

    @Override
    public boolean func_149730_j(IBlockState state) { return false; }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT; }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) { return true; }

    /**
     * Each box is full along two axes and 0.74 deep along the facing axis. NORTH, WEST and DOWN
     * span 0.195 to 0.935; SOUTH, EAST and UP (the default branch) span 0.065 to 0.805. For
     * example, SOUTH covers z from 0.065 to 0.805.
     */
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        EnumFacing facing = state.func_177229_b(FACING_FULL);
        switch (facing) {
            case NORTH:
                return new AxisAlignedBB(0.0, 0.0, 0.195, 1.0, 1.0, 0.935);
            case SOUTH:
                return new AxisAlignedBB(0.0, 0.0, 0.065, 1.0, 1.0, 0.805);
            case EAST:
                return new AxisAlignedBB(0.065, 0.0, 0.0, 0.805, 1.0, 1.0);
            case WEST:
                return new AxisAlignedBB(0.195, 0.0, 0.0, 0.935, 1.0, 1.0);
            case DOWN:
                return new AxisAlignedBB(0.0, 0.195, 0.0, 1.0, 0.935, 1.0);
            default:
                return new AxisAlignedBB(0.0, 0.065, 0.0, 1.0, 0.805, 1.0);
        }
    }

    /**
     * FACING_FULL is the only property, so metadata alone must encode the whole state, which
     * func_176203_a and func_176201_c do.
     */
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, FACING_FULL);
    }

    /**
     * Only the low three bits count: 0 is DOWN, 1 EAST, 2 WEST, 3 SOUTH, 4 NORTH, and 5, 6 or 7
     * are all UP. For example, meta 12 gives 12 & 7 = 4, so NORTH.
     */
    public IBlockState func_176203_a(int meta) {
        final EnumFacing enumfacing;
        switch (meta & 7) {
            case 0:
                enumfacing = EnumFacing.DOWN;
                break;
            case 1:
                enumfacing = EnumFacing.EAST;
                break;
            case 2:
                enumfacing = EnumFacing.WEST;
                break;
            case 3:
                enumfacing = EnumFacing.SOUTH;
                break;
            case 4:
                enumfacing = EnumFacing.NORTH;
                break;
            default:
                enumfacing = EnumFacing.UP;
        }
        return this.func_176223_P().func_177226_a(FACING_FULL, enumfacing);
    }

    /**
     * This is the inverse of func_176203_a: each facing maps to a distinct value from 0 to 5, and
     * UP writes 5. A state therefore survives a round trip through both methods unchanged.
     */
    @Override
    public int func_176201_c(IBlockState state) {
        int meta;
        switch (state.func_177229_b(FACING_FULL)) {
            case NORTH:
                meta = 4;
                break;
            case SOUTH:
                meta = 3;
                break;
            case EAST:
                meta = 1;
                break;
            case WEST:
                meta = 2;
                break;
            case DOWN:
                meta = 0;
                break;
            default:
                meta = 5;
        }
        return meta;
    }
}

/*
 * Defines a glass-based block whose STABILITY property decides whether it is a lasting block or a
 * temporary one. An unstable block placed by an entity on the server schedules a tick after 260
 * ticks that removes it without drops. An unstable block also breaks under a fall of more than 4,
 * cannot be dug, and slows entities inside it. Right-clicking it with an Anchored or IPhased block
 * item swaps this position for that block and sets it phased. Stability is the only thing kept in
 * metadata, through EnumStability.
 */
package nmd.primal.magnum.common.blocks;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.core.api.interfaces.IEphemeral;
import nmd.primal.core.api.interfaces.IPhased;
import nmd.primal.core.api.interfaces.IRotation;
import nmd.primal.core.api.interfaces.types.IColor;
import nmd.primal.core.api.interfaces.types.ITypeNBT;
import nmd.primal.core.common.blocks.AbstractGlass;
import nmd.primal.core.common.blocks.machines.ShelfHalf;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.common.MagnumOpus;

public class EphemeralStone extends AbstractGlass implements IEphemeral
{

    public EphemeralStone(){
        super();
        this.func_149711_c(10);
        this.func_149752_b(6000000.0F);
        this.func_149713_g(8);
        // The default state is EPHEMERAL, so a new block is unstable until STABILITY is set
        // otherwise.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(STABILITY, EnumStability.EPHEMERAL));
    }

    @Override
    public SoundType getSoundType(IBlockState state, World world, BlockPos pos, @Nullable Entity entity) {
        return MagnumAPI.Sounds.EPHEMERAL;
    }

    /** TICKS **/

    public int getDecayRate(){
        // Delay in ticks between placement and self-removal; the tick rate reports the same value.
        return 260;
    }

    @Override
    public int func_149738_a(World world) {
        return getDecayRate();
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        MagnumOpus.LOGGER.info("ephemeral stone place");
        // Only unstable blocks placed through this callback on the server schedule removal; blocks
        // set by other means get no tick from here.
        if (!world.field_72995_K && !isStable(state)) {
            world.func_175684_a(pos, this, getDecayRate());
        }
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        // The scheduled tick removes the block without drops, unless it has become stable in the
        // meantime.
        if (!world.field_72995_K && !isStable(state)) {
                world.func_175655_b(pos, false);
        }
    }

    /** Mobility / Drops / Spawns / Explosions **/

    @Override
    public EnumPushReaction func_149656_h(IBlockState state) {
        return EnumPushReaction.IGNORE;
    }

    @Override
    public boolean canCreatureSpawn(IBlockState state, IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type) {
        return false;
    }

    @Override
    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
        return false;
    }

    @Override
    public boolean func_176214_u(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149659_a(Explosion explosionIn) {
        return false;
    }

    @Override
    public int quantityDropped(IBlockState state, int fortune, Random random) {
        // Only stable blocks drop anything, and then exactly one item.
        return isStable(state) ? 1 : 0;
    }

    @Override
    public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
        return !field_149764_J.func_76230_c();
    }

    /** COLLISION / FALL / DESTROY **/

    @Override
    public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entity, boolean isActualState) {
        // Unstable blocks collide with every entity. Stable ones let players, ocelots and animals
        // passing func_110167_bD go through; all other entities collide.
        if (!isStable(state) || (isStable(state) && !(entity instanceof EntityPlayer) && !(entity instanceof EntityOcelot) && (!(entity instanceof EntityAnimal) || !((EntityAnimal)entity).func_110167_bD()))) {
            super.func_185477_a(state, world, pos, entityBox, collidingBoxes, entity, isActualState);
        }
    }

    @Override
    public float func_176195_g(IBlockState state, World world, BlockPos pos) {
        // Returning -1 makes an unstable block impossible to dig, while a stable one uses its
        // stored hardness.
        return isStable(state) ? field_149782_v : -1;
    }

    @Override
    public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance) {
        // Sneaking entities get the parent's fall handling. Others get func_180430_e with a
        // multiplier of 0, and a fall over 4 breaks an unstable block.
        if (entity.func_70093_af())
            super.func_180658_a(world, pos, entity, fallDistance);
        else {
            IBlockState state = world.func_180495_p(pos);
            entity.func_180430_e(fallDistance, 0);
            if (!isStable(state) && fallDistance > 4)
                world.func_175655_b(pos, false);
        }
    }

    @Override
    public void func_176216_a(World world, Entity entity) {
        // Non-sneaking entities moving down bounce: their vertical motion is reversed. Non-living
        // ones keep 80% of it, so -0.5 becomes 0.4.
        if (entity.func_70093_af())
            super.func_176216_a(world, entity);
        else if (entity.field_70181_x < 0) {
            entity.field_70181_x = -entity.field_70181_x;
            if (!(entity instanceof EntityLivingBase))
                entity.field_70181_x *= 0.8;
        }
    }

    @Override
    public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) {
        // Only stable blocks can be destroyed by entities.
        return isStable(state);
    }

    @Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
        // On the server, an entity inside an unstable block has its x and z motion scaled by 0.75
        // on each call, and func_70066_B is called on it.
        if (!world.field_72995_K && !isStable(state)) {
            entity.field_70159_w *= 0.75;
            entity.field_70179_y *= 0.75;
            entity.func_70066_B();
        }
    }

    /**  USAGE **/

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        Block block = Block.func_149634_a(stack.func_77973_b());
        // For an Anchored item, one item is used up and this position becomes that block's default
        // state, coloured from the stack's metadata through EnumDyeColor. The result is true only
        // if anchorBlock and then setPhase both succeed; if anchorBlock fails, setPhase is
        // skipped.
        if (block instanceof Anchored) {
            stack.func_190918_g(1);
            world.func_175656_a(pos, block.func_176223_P().func_177226_a(IColor.COLOR, EnumDyeColor.func_176764_b(stack.func_77960_j())));
            IBlockState newstate = world.func_180495_p(pos);
            Block newblock = newstate.func_177230_c();
            return ((Anchored) newblock).anchorBlock(world, pos, player) && ((Anchored) newblock).setPhase(world, pos, newstate, true);
        }
        // For an IPhased item, one item is used up and the placement state comes from the item
        // block's own logic. For ShelfHalf, a hit above 0.5 gives FRONT and anything else gives
        // BACK.
        if (block instanceof IPhased) {
            stack.func_190918_g(1);
            IBlockState placement_state = block.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, stack.func_77960_j(), player, hand);
            if (block instanceof ShelfHalf) {
                placement_state = placement_state.func_177226_a(ShelfHalf.HALF, hitY > 0.5F ? ShelfHalf.EnumShelf.FRONT : ShelfHalf.EnumShelf.BACK);
            }
            world.func_180501_a(pos, placement_state, 2);
            // When a tile exists, it gets the stack's "type" string if it implements ITypeNBT, and
            // the player's horizontal facing index if it implements IRotation.
            if (block.hasTileEntity(state)) {
                TileEntity tile = world.func_175625_s(pos);
                if (tile != null) {
                    if (tile instanceof ITypeNBT) {
                        ((ITypeNBT) tile).setType(NBTHelper.getString(stack, "type"));
                    }
                    if (tile instanceof IRotation) {
                        ((IRotation) tile).setRotation((byte) player.func_174811_aO().func_176736_b());
                    }
                }
            }
            // The state is read again after tile setup so that setPhase acts on the block actually
            // placed.
            IBlockState newstate = world.func_180495_p(pos);
            Block newblock = newstate.func_177230_c();
            return ((IPhased) newblock).setPhase(world, pos, newstate, true);
        }
        return super.func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ);
    }

    /**  BLOCKSTATE **/

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, STABILITY);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Metadata carries only stability, converted through EnumStability in both directions.
        return this.func_176223_P().func_177226_a(STABILITY, EnumStability.byMetadata(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return getStability(state).getMetadata();
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // Any placement yields EPHEMERAL whatever the meta, so a placed stone always starts out
        // unstable.
        return this.func_176223_P().func_177226_a(STABILITY, EnumStability.EPHEMERAL);
    }

}

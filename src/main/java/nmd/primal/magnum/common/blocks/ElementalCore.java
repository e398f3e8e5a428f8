/*
 * Defines a crystal container block whose behaviour depends on the elemental type string held by
 * its TileElemental tile. A player who is not creative and does not hold an approving
 * ISpecialHarvest item gets a type-specific effect instead of removing the block, and the same
 * effect runs on left-click. An explosion, or a neighbour change that leaves air below, moves the
 * core to a random nearby spot with support underneath, copying the type string to the new tile.
 * Right-clicking with shards either tags a clear shard with this position or repairs a matching
 * shard. The type is exposed as the TYPE property only through the actual state, so metadata is
 * always 0.
 */
package nmd.primal.magnum.common.blocks;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.interfaces.ISpecialHarvest;
import nmd.primal.core.api.interfaces.types.ITypeNBT;
import nmd.primal.core.common.blocks.AbstractContainer;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.helper.StackHelper;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.enums.ElementalType;
import nmd.primal.magnum.common.MagnumOpus;
import nmd.primal.magnum.common.helper.FXHelper;
import nmd.primal.magnum.common.helper.MagicHelper;
import nmd.primal.magnum.common.tiles.TileElemental;

public class ElementalCore extends AbstractContainer<TileElemental>
{
    public ElementalCore(){
        super(Material.field_151566_D, MapColor.field_151678_z);
        this.func_149711_c(10);
        this.func_149752_b(6000000.0F);
        this.func_149715_a(0.8375F);
        this.func_149713_g(0);
    }

    /* Creature / Explosions / Pathfinding */

    @Override
    public float func_176195_g(IBlockState blockState, World world, BlockPos pos) {
        TileEntity tile = world.func_175625_s(pos);
        if (tile != null && !tile.func_145837_r() && tile instanceof TileElemental) {
            // Hardness varies per element: the tile's type string is matched to an ElementalType,
            // which supplies the value.
            return ElementalType.byName(((TileElemental) tile).getType()).getHardness();
        }
        // Falls back to the block's stored hardness when the tile is missing, invalid or not a
        // TileElemental.
        return field_149782_v;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_190948_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {

    }

    @Override
    public SoundType getSoundType(IBlockState state, World world, BlockPos pos, @Nullable Entity entity) {
        return MagnumAPI.Sounds.CRYSTAL;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // Any exception from construction is rethrown unchecked, so callers need not handle it.
        try {
            return new TileElemental();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean canCreatureSpawn(IBlockState state, IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type) {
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
    public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
        return !field_149764_J.func_76230_c();
    }

    @Override
    public EnumPushReaction func_149656_h(IBlockState state) {
        return EnumPushReaction.IGNORE;
    }

    @Override
    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
        return true;
    }

    @Override
    public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) {
        // The dragon, the wither and wither skulls can never break the core; every other entity
        // gets the parent's answer.
        if (    entity instanceof EntityDragon ||
                entity instanceof EntityWither ||
                entity instanceof EntityWitherSkull
        ) {
            return false;
        }
        return super.canEntityDestroy(state, world, pos, entity);
    }

    /** Touches, interact **/

    @Override
    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
        // Only the main-hand item is checked, whichever hand is in use.
        ItemStack stack = player.func_184586_b(EnumHand.MAIN_HAND);
        // Real removal needs either func_184812_l_ on the player or a main-hand item implementing
        // ISpecialHarvest whose canSpecialHarvest approves the stack.
        if (player.func_184812_l_() || (stack.func_77973_b() instanceof ISpecialHarvest && ((ISpecialHarvest) stack.func_77973_b()).canSpecialHarvest(stack))) {
            return super.removedByPlayer(state, world, pos, player, willHarvest);
        }
        // Any other player gets the touch effect, and returning false leaves the block in place.
        TileEntity tile = world.func_175625_s(pos);
        if (tile != null && !tile.func_145837_r() && tile instanceof TileElemental) {
            elementalTouch((TileElemental) tile, player);
        }
        return false;
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
        // If the position directly below has become air after a neighbour change, the core
        // relocates rather than stays unsupported.
        if (world.func_175623_d(pos.func_177977_b())) {
            teleportBlock(world, pos);
        }
    }

    @Override
    public void onBlockExploded(World world, BlockPos pos, Explosion explosion) {
        // Explosions relocate the core instead of removing it.
        teleportBlock(world, pos);
    }

    @Override
    public void func_180649_a(World world, BlockPos pos, EntityPlayer player) {
        // Runs on the server only, so the touch effect is applied once per click.
        if (world.field_72995_K) return;
        TileEntity tile = world.func_175625_s(pos);
        if (tile != null && !tile.func_145837_r() && tile instanceof TileElemental) {
            MagnumOpus.LOGGER.info("onBlockClicked ");
            elementalTouch((TileElemental) tile, player);
        }
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Every branch acts on the server only, while true is returned on both sides so the click
        // counts as handled.
        if (!world.field_72995_K) {
            ItemStack stack = player.func_184586_b(hand);
            // A clear shard gets a new compound holding only this core's position under "pos",
            // replacing whatever tag it had before.
            if (stack.func_77973_b() == MagnumAPI.Items.ELEMENTAL_SHARD_CLEAR) {
                FXHelper.soundCrystalTap(world, pos, 1F);
                NBTTagCompound nbt = new NBTTagCompound();
                nbt.func_74782_a("pos", NBTUtil.func_186859_a(pos));
                stack.func_77982_d(nbt);

            } else if (matchShard(world, pos, stack)) {
                FXHelper.soundCrystalTap(world, pos, 1F);
                StackHelper.repairTool(stack, 0.5F);
            } else {
                FXHelper.soundCrystalTouch(world, pos, 1F);
            }
        }
        return true;
    }

    /**
     * Six types (EARTH, AIR, WATER, FIRE, LIFE, DEATH) each deal Float.MAX_VALUE damage with their
     * own DamageSource. DIMENSION hands the player to MagicHelper with 600, 1200 and 24, VOID
     * calls func_184204_a with 1, and any other type does nothing.
     */
    private void elementalTouch(TileElemental tile, EntityPlayer player) {
        ElementalType type = ElementalType.byName(tile.getType());
        switch (type) {
            case EARTH: player.func_70097_a(DamageSource.field_76368_d, Float.MAX_VALUE); break;
            case AIR: player.func_70097_a(DamageSource.field_76379_h, Float.MAX_VALUE); break;
            case WATER: player.func_70097_a(DamageSource.field_76369_e, Float.MAX_VALUE); break;
            case FIRE: player.func_70097_a(DamageSource.field_76372_a, Float.MAX_VALUE); break;
            case LIFE: player.func_70097_a(DamageSource.field_76366_f, Float.MAX_VALUE); break;
            case DEATH: player.func_70097_a(DamageSource.field_82727_n, Float.MAX_VALUE); break;
            case DIMENSION:
                MagicHelper.teleportRandomSpawn(player, 600, 1200, 24);
                break;

            case VOID: player.func_184204_a(1); break;

            default: break;
        }
    }

    // Moves the core to a random nearby air position that has a solid block below it
    private void teleportBlock(World world, BlockPos origin) {
        IBlockState state = world.func_180495_p(origin);
        // Nothing happens unless this block is still at origin with a TileElemental. The type
        // string is read first because destroying the original removes its tile.
        if (state.func_177230_c() == this) {
            TileEntity tile = world.func_175625_s(origin);
            if (tile instanceof TileElemental) {
                String type = ((TileElemental) tile).getType();
                // Tries up to 1000 candidates; if none qualify the core stays put. Each offset is
                // a difference of two uniform draws, so x and z fall in -15..15 and y in -7..7,
                // clustered near zero.
                for (int i = 0; i < 1000; i++) {
                    BlockPos target = origin.func_177982_a(RANDOM.nextInt(16) - RANDOM.nextInt(16), RANDOM.nextInt(8) - RANDOM.nextInt(8), RANDOM.nextInt(16) - RANDOM.nextInt(16));
                    // A candidate must be air and pass canBlockStay, i.e. have a suitable material
                    // directly below it.
                    if (world.func_175623_d(target) && canBlockStay(world, target)) {
                        // The client only draws a particle trail and never changes the world. It
                        // picks its target from its own random draws, so the trail need not match
                        // where the server moves the core.
                        if (world.field_72995_K) {
                            for (int j = 0; j < 128; j++) {
                                // fraction places each particle on the line from target to origin.
                                // Example: target x 10, origin x 18, fraction 0.25 gives 10 + 8 *
                                // 0.25 = 12, then jitter and the 0.5 offset put it between 12 and
                                // 13. Velocities lie in -0.1..0.1.
                                double fraction = RANDOM.nextDouble();
                                float velX = (RANDOM.nextFloat() - 0.5F) * 0.2F;
                                float velY = (RANDOM.nextFloat() - 0.5F) * 0.2F;
                                float velZ = (RANDOM.nextFloat() - 0.5F) * 0.2F;
                                double particleX = target.func_177958_n() + (origin.func_177958_n() - target.func_177958_n()) * fraction + (RANDOM.nextDouble() - 0.5) + 0.5;
                                double particleY = target.func_177956_o() + (origin.func_177956_o() - target.func_177956_o()) * fraction + RANDOM.nextDouble() - 0.5;
                                double particleZ = target.func_177952_p() + (origin.func_177952_p() - target.func_177952_p()) * fraction + (RANDOM.nextDouble() - 0.5) + 0.5;
                                world.func_175688_a(EnumParticleTypes.PORTAL, particleX, particleY, particleZ, velX, velY, velZ);
                            }
                        } else {
                            // The original is destroyed without drops before the copy is placed
                            // with flag 2. The new tile is freshly created, so the saved type
                            // string is applied to it afterwards.
                            world.func_175655_b(origin, false);
                            FXHelper.soundSpaceTravelArrive(world, target, 1F);
                            world.func_180501_a(target, state, 2);
                            TileEntity target_tile = world.func_175625_s(target);
                            if (target_tile instanceof TileElemental) {
                                ((TileElemental) target_tile).setType(type);
                            }
                        }
                        // Stops at the first valid target, on either side.
                        break;
                    }
                }
            }
        }
    }

    /* ITEM / BLOCK INTERACTION */

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        // Placement is allowed if any of the six neighbours gives support according to
        // canPlaceBlock.
        for (EnumFacing facing : EnumFacing.values()) {
            if (canPlaceBlock(world, pos, facing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) {
        // The side is reversed so that the neighbour tested is the block being placed against.
        return canPlaceBlock(world, pos, side.func_176734_d());
    }

    private static boolean canPlaceBlock(World world, BlockPos pos, EnumFacing facing) {
        BlockPos neighborPos = pos.func_177972_a(facing);
        IBlockState state = world.func_180495_p(neighborPos);
        // Support means the neighbour's face toward pos is solid, or the neighbour allows a torch
        // on top.
        return state.isSideSolid(world, pos, facing.func_176734_d()) || state.func_177230_c().canPlaceTorchOnTop(state, world, pos);
    }

    private void dropItemBlock(World world, BlockPos pos, IBlockState state, int fortune) {
        func_180653_a(world, pos, state, 1.0F, fortune);
    }

    public boolean canBlockStay(World world, BlockPos pos) {
        // Judges only the material of the block directly below; teleportBlock uses this to accept
        // targets.
        return world.func_180495_p(pos.func_177977_b()).func_185904_a().func_76230_c();
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }

    @Override
    public boolean func_185481_k(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    /**  RENDER **/

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        // Every side is drawn regardless of neighbours.
        return true;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // A small centred box: 0.3 wide on x and z (0.35 to 0.65), from 0.125 to 0.5 in height.
        return new AxisAlignedBB(0.35D, 0.125D, 0.35D, 0.65D, 0.5D, 0.65D);
    }

    /* HELPERS */

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) {
        // One stack per ElementalType, with that type's metadata and its name in the "type" NBT
        // string. The placement hook below reads this string back into the tile.
        for (ElementalType type : ElementalType.values()) {
            ItemStack stack = new ItemStack(this, 1, type.getMetadata());
            NBTHelper.setString(stack, "type", type.func_176610_l());
            list.add(stack);
        }
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        TileEntity tile = world.func_175625_s(pos);
        // The placed tile takes its type from the item's "type" string, not from its metadata.
        if (tile instanceof ITypeNBT) {
            ((ITypeNBT) tile).setType(NBTHelper.getString(stack, "type"));
        }
    }

    @Override
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        return getItemStack(world, pos, state);
    }

    /**
     * Rebuilds the item form from the tile, with metadata from the matching ElementalType and the
     * raw type string in NBT, mirroring the creative-tab stacks. Without a typed tile it returns
     * the empty stack.
     */
    public ItemStack getItemStack(IBlockAccess world, BlockPos pos, IBlockState state) {
        TileEntity tile = world.func_175625_s(pos);
        if (tile instanceof ITypeNBT) {
            ItemStack stack = new ItemStack(this, 1, ElementalType.byName(((ITypeNBT) tile).getType()).getMetadata());
            NBTHelper.setString(stack, "type", ((ITypeNBT) tile).getType());
            return stack;
        }
        return ItemStack.field_190927_a;
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        // Yields up to nine copies of the type's shard, skipping empty ones.
        for (int i = 0; i < 9; i++) {
            ItemStack drop = getShard(world, pos);
            if (!drop.func_190926_b()) drops.add(drop);
        }
    }

    /**  BLOCKSTATE **/

    public static PropertyEnum<ElementalType> TYPE = PropertyEnum.func_177709_a("type", ElementalType.class);

    @Override
    protected BlockStateContainer func_180661_e() {
        // TYPE is the only property. It is filled from the tile in the actual state and never
        // stored in metadata.
        return new BlockStateContainer(this, TYPE);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Metadata is ignored in both directions; the stored state is always the default, and the
        // type lives only in the tile.
        return this.func_176223_P();
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return 0;
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        TileEntity tile = world.func_175625_s(pos);
        if (tile instanceof TileElemental) {
            ElementalType type = ((TileElemental) tile).getElemental();
            return state.func_177226_a(TYPE, type);
        }
        return state;
    }

    /* PUBLIC */

    public ElementalType getType(IBlockAccess world, BlockPos pos) {
        TileEntity tile = world.func_175625_s(pos);
        if (tile instanceof TileElemental) {
            return ((TileElemental) tile).getElemental();
        }
        // CLEAR is the fallback when no TileElemental is at pos, so drops and shard matching then
        // use the clear shard.
        return ElementalType.CLEAR;
    }

    public ItemStack getShard(IBlockAccess world, BlockPos pos) {
        ElementalType type = getType(world, pos);
        MagnumOpus.LOGGER.info("getShard: " + type.func_176610_l() + ", stack: " + type.getShard());
        return type.getShard();
    }

    public boolean matchShard(IBlockAccess world, BlockPos pos, ItemStack stack) {
        // Compares with func_185136_b against the shard for this position's type.
        return getShard(world, pos).func_185136_b(stack);
    }
}

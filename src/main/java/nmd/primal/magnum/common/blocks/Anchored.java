/*
 * A coloured block tied to a player through its TileAnchored, which keeps the owner, an anchor
 * flag and a phase flag. A player who places it becomes its owner. While phased, collision is
 * skipped for the owner and for ocelots. With INDESTRUCTIBLE_ANCHORED_STONE on, only the owner can
 * remove it, and no entity can destroy it. The colour lives in the COLOR state property, and the
 * block's metadata and the dropped item's damage both map to it.
 */
package nmd.primal.magnum.common.blocks;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.core.api.interfaces.IPhased;
import nmd.primal.core.api.interfaces.types.IColor;
import nmd.primal.core.common.blocks.AbstractContainer;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.common.init.ModConfig;
import nmd.primal.magnum.common.tiles.TileAnchored;

/**
 * Dyed stone or glass anchored to its owner (TileAnchored). With INDESTRUCTIBLE_ANCHORED_STONE
 * only the owner can break an anchored block. A phased block lets its owner and ocelots walk
 * through it.
 */
public class Anchored extends AbstractContainer<TileAnchored> implements IPhased, IColor {

    public Anchored(Material material) {
        super(material);
        this.func_149711_c(10.0F);
        // A very high explosion resistance, so blasts do not break it in practice.
        this.func_149752_b(6000000.0F);
        // White is the default state, and it is also the state for metadata 0.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(COLOR, EnumDyeColor.WHITE));
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileAnchored();
    }

    /**
     * Null when there is no tile or a tile of another type, so every caller checks for null before
     * using the result.
     */
    @Nullable
    private static TileAnchored getTile(IBlockAccess world, BlockPos pos) {
        TileEntity tile = world.func_175625_s(pos);
        return tile instanceof TileAnchored ? (TileAnchored) tile : null;
    }

    /**
     * Makes the player the block's owner and anchors it.
     */
    public boolean anchorBlock(World world, BlockPos pos, EntityPlayer player) {
        TileAnchored tile = getTile(world, pos);
        // Returns false and leaves the block unowned when the tile or the player is missing.
        if (tile == null || player == null) return false;
        // The owner is recorded by the player's UUID, as PlayerHelper gives it, and not by name.
        tile.setBlockOwner(PlayerHelper.getPlayerUUID(player));
        tile.setAnchor(true);
        return true;
    }

    @Override
    public boolean setPhase(World world, BlockPos pos, IBlockState state, boolean phase) {
        TileAnchored tile = getTile(world, pos);
        // Without a tile there is nowhere to keep the phase flag, so the request reports failure.
        if (tile == null) return false;
        tile.setPhase(phase);
        return true;
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Blocks placed by any placer that is not a player stay unowned and unanchored.
        if (placer instanceof EntityPlayer) anchorBlock(world, pos, (EntityPlayer) placer);
    }

    @Override
    public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entity, boolean isActualState) {
        TileAnchored tile = getTile(world, pos);
        // An entity passes only when the tile exists and is phased, and the entity is an ocelot or
        // the owning player. A null entity never passes.
        boolean passes = tile != null && tile.isPhased() && (entity instanceof EntityOcelot || (entity instanceof EntityPlayer && tile.isBlockOwner((EntityPlayer) entity)));
        if (!passes) {
            // Skipping this call adds no collision boxes, which is what lets a passing entity walk
            // through.
            super.func_185477_a(state, world, pos, entityBox, collidingBoxes, entity, isActualState);
        }
    }

    @Override
    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
        TileAnchored tile = getTile(world, pos);
        // Returning false leaves the block in place. With the option on, a non-owner gets false.
        // With the option off, or with no tile, the base removal applies to anyone.
        if (ModConfig.Features.INDESTRUCTIBLE_ANCHORED_STONE && tile != null && !tile.isBlockOwner(player)) return false;
        return super.removedByPlayer(state, world, pos, player, willHarvest);
    }

    @Override
    public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) {
        // With the option on, every entity is refused; otherwise the base rules decide.
        return !ModConfig.Features.INDESTRUCTIBLE_ANCHORED_STONE && super.canEntityDestroy(state, world, pos, entity);
    }

    @Override
    public SoundType getSoundType(IBlockState state, World world, BlockPos pos, @Nullable Entity entity) {
        return MagnumAPI.Sounds.ANCHORED;
    }

    /* COLOR */

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, COLOR);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Metadata indexes the dye colours: 0 is white and 14 is red.
        return this.func_176223_P().func_177226_a(COLOR, EnumDyeColor.func_176764_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // The saved metadata and the drop damage use the same mapping, so a broken block drops the
        // item of its own colour.
        return getMetaData(state);
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return getMetaData(state);
    }

    @Override
    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) {
        // The creative tab entries come from IColor's getTypes for this block's item.
        getTypes(Item.func_150898_a(this), tab, list);
    }
}

package nmd.primal.magnum.common.blocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.items.ItemHandlerHelper;

import nmd.primal.core.common.blocks.AbstractContainer;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.magnum.api.events.RitualEvent;
import nmd.primal.magnum.common.crafting.RitualRecipe;
import nmd.primal.magnum.common.tiles.TileAltar;

/**
 * Stone altar holding one item (drawn above it by RenderAltar). A right-click with an item lays
 * one on it, an empty hand takes it back. On its scheduled tick (20 ticks after an item is laid
 * on, 60 after a sacrifice) an item that matches a ritual recipe starts the ritual:
 * RitualEvent.Pre, then Post unless Pre was cancelled.
 */
public class Altar extends AbstractContainer<TileAltar> {

    public Altar() {
        // Rock material with stone sound; hardness 5 and resistance 20 follow.
        super(Material.field_151576_e, MapColor.field_151665_m);
        this.func_149672_a(SoundType.field_185851_d);
        this.func_149711_c(5.0F);
        this.func_149752_b(20.0F);
        this.func_149713_g(0);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileAltar();
    }

    @Nullable
    public TileAltar getTileEntity(World world, BlockPos pos) {
        TileEntity tile = world.func_175625_s(pos);
        // A tile that has been invalidated is treated as absent.
        return tile instanceof TileAltar && !tile.func_145837_r() ? (TileAltar) tile : null;
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
        // Only the main hand acts. An off-hand call always passes.
        if (hand == EnumHand.OFF_HAND) return false;
        // The client reports the click as handled, and the server does the work.
        if (world.field_72995_K) return true;
        TileAltar tile = getTileEntity(world, pos);
        if (tile == null) return false;
        ItemStack held = player.func_184586_b(hand);
        if (!held.func_190926_b() && tile.getItem().func_190926_b()) {
            // Only one item is copied in, whatever the held stack size.
            tile.getStorageHandler().insertItem(0, ItemHandlerHelper.copyStackWithSize(held, 1), false);
            // A canceled AltarItemEvent.Add.Pre leaves the slot empty, and the item stays in hand.
            if (!tile.getItem().func_190926_b()) {
                // The hand loses its item only once the slot really holds it.
                held.func_190918_g(1);
                tile.scheduleUpdate(20);
            }
            return true;
        }
        if (held.func_190926_b() && !tile.getItem().func_190926_b()) {
            // Extracting 64 empties the slot. Items that do not fit the inventory are dropped at
            // the player.
            ItemHandlerHelper.giveItemToPlayer(player, tile.getStorageHandler().extractItem(0, 64, false));
            return true;
        }
        return false;
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        if (world.field_72995_K) return;
        TileAltar tile = getTileEntity(world, pos);
        if (tile != null) {
            // Null means no recipe matches, and the tick does nothing.
            RitualRecipe recipe = tile.matchRecipe();
            // post returns true when Pre was cancelled, which skips Post.
            if (recipe != null && !MinecraftForge.EVENT_BUS.post(new RitualEvent.Pre(tile, recipe))) {
                MinecraftForge.EVENT_BUS.post(new RitualEvent.Post(tile, recipe));
            }
        }
    }

    /**
     * The item on the altar drops when the altar goes.
     */
    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        TileAltar tile = getTileEntity(world, pos);
        if (tile != null && !world.field_72995_K) {
            // Items drop before super runs, while the tile still holds them.
            RecipeHelper.dropSlotItems(world, pos, 0.7F, tile.getStorageHandler());
        }
        super.func_180663_b(world, pos, state);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        // Not opaque, so neighbours keep their touching faces drawn and light passes.
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        // Not a full cube, matching the altar's own shape.
        return false;
    }
}

// Stand-in for the primal library's AbstractPottery: a clay vessel with a tile and a lid that comes off as an item.
package nmd.primal.core.common.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.api.interfaces.IPickup;
import nmd.primal.core.common.items.PrimalItem;

public abstract class AbstractPottery<TILE extends TileEntity> extends AbstractContainer<TILE> implements IPickup {
    /** The lid every vessel takes. */
    private static final Item LID = new PrimalItem().func_77655_b("pottery_lid");

    public AbstractPottery() {
        super(Material.field_151571_B);
    }

    public ItemStack getLid(World world, BlockPos pos, IBlockState state) {
        return new ItemStack(LID);
    }

    public boolean isLid(World world, BlockPos pos, IBlockState state, ItemStack stack) {
        return !stack.func_190926_b() && stack.func_77973_b() == LID;
    }

    /** What a vessel leaves behind when it is broken; nothing here. */
    public void dropItemsAndBlock(World world, BlockPos pos, IBlockState state) {}

    /** Breaking the vessel drops what dropItemsAndBlock gives, while its tile is still there. */
    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        this.dropItemsAndBlock(world, pos, state);
        super.func_180663_b(world, pos, state);
    }
}

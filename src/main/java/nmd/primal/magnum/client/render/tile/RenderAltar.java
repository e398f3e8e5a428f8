/*
 * Draws the stack held in slot 0 of an altar's storage handler. Its size, height and turn depend
 * on whether the item is a block, an IRenderSpecial item or a plain item.
 */
package nmd.primal.magnum.client.render.tile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.interfaces.IRenderSpecial;
import nmd.primal.core.client.render.tiles.TileRenderHelper;
import nmd.primal.magnum.common.tiles.TileAltar;

@SideOnly(Side.CLIENT)
public class RenderAltar extends AbstractTESR<TileAltar> {

    @Override
    public boolean shouldRender(TileAltar tile, World world, BlockPos pos, IBlockState state) {
        return tile.getStorageHandler() != null;
    }

    @Override
    public void renderTile(TileAltar tile, World world, BlockPos pos, IBlockState state, double x, double y, double z, float partialTicks, int destroyStage) {
        TileRenderHelper.initRenderAndRotate(state, x, y, z);
        final ItemStack stack = tile.getStorageHandler().getStackInSlot(0);
        if (!stack.func_190926_b()) {
            final boolean is_block = stack.func_77973_b() instanceof ItemBlock;
            final boolean is_special = stack.func_77973_b() instanceof IRenderSpecial;
            // A block item wins over IRenderSpecial when an item is both. Worked cases: a block
            // gets scale 0.8, y offset 1.8 and no rotation; a special item gets 1.2, 1.8 and 0;
            // any other item gets 1.5, 1.4 and a 90 degree turn.
            final float scale = is_block ? 0.8F : is_special ? 1.2F : 1.5F;
            final float yoffset = (!is_block && !is_special) ? 1.4F : 1.8F;
            final float rotation = (!is_block && !is_special) ? 90.0F : 0.0F;
            TileRenderHelper.renderItem(world, renderItem, stack, rotation, scale, 0.75F, yoffset, 1.0F, 0.0F);
        }
    }
}

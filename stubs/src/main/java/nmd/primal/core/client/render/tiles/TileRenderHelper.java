// Stand-in for the primal library's TileRenderHelper: sets up the matrix for a tile's special renderer and draws an
// item in it. The renderer pops the matrix that initRenderAndRotate pushed.
package nmd.primal.core.client.render.tiles;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class TileRenderHelper {

    /** Pushes a matrix moved to the block's centre. */
    public static void initRenderAndRotate(IBlockState state, double x, double y, double z) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x + 0.5D, y, z + 0.5D);
    }

    /** Draws the stack y_offset up, turned by rotation about the vertical and scaled; the other values are not used here. */
    public static void renderItem(World world, RenderItem render, ItemStack stack, float rotation, float scale, float a, float y_offset, float b, float c) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(0.0F, y_offset, 0.0F);
        GlStateManager.func_179114_b(rotation, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179152_a(scale, scale, scale);
        render.func_181564_a(stack, ItemCameraTransforms.TransformType.GROUND);
        GlStateManager.func_179121_F();
    }
}

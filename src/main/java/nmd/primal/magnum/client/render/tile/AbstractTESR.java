/*
 * Base client renderer for tile entities that does the shared gatekeeping before any drawing.
 * func_192841_a checks the ModConfig.Development.ENABLE_TESR switch, then world and tile
 * conditions and a squared-distance limit, then the subclass's shouldRender, and only then calls
 * renderTile followed by one GlStateManager call. Subclasses supply just the two abstract hooks
 * and can use the shared renderItem to draw stacks.
 */
package nmd.primal.magnum.client.render.tile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.init.ModConfig;

@SideOnly(Side.CLIENT)
public abstract class AbstractTESR<T extends TileEntity> extends TileEntitySpecialRenderer<T> {

    public final RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();

    @Override
    public void func_192841_a(T tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        if (ModConfig.Development.ENABLE_TESR) {
            final World world = this.func_178459_a();
            final BlockPos pos = tile.func_174877_v();
            final IBlockState state = world.func_180495_p(pos);
            final double distance_square = Minecraft.func_71410_x().field_71439_g.func_174818_b(pos);
            // The limit compares squared distances, so TILE_RENDER_DISTANCE_SQUARE holds the
            // square of the range: a 32-block range would be 1024. If any of the three conditions
            // fails, the tile is skipped for this frame.
            if (world.func_175668_a(pos, false) && !tile.func_145837_r() && distance_square <= ModConfig.Development.TILE_RENDER_DISTANCE_SQUARE) {
                if (shouldRender(tile, world, pos, state)) {
                    renderTile(tile, world, pos, state, x, y, z, partialTicks, destroyStage);
                    // This runs once after every renderTile call and never when shouldRender
                    // returns false, so renderTile implementations are written with this trailing
                    // call in mind; RenderAltar, for example, opens with
                    // TileRenderHelper.initRenderAndRotate.
                    GlStateManager.func_179121_F();
                }
            }
        }
    }

    /**
     * Both hooks are package-private, so only renderers in this package can implement them; a
     * subclass may widen them to public, as RenderAltar does.
     */
    abstract void renderTile(T tile, World world, BlockPos pos, IBlockState state, double x, double y, double z, float partialTicks, int destroyStage);
    abstract boolean shouldRender(T tile, World world, BlockPos pos, IBlockState state);
}

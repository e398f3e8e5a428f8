/*
 * Tile-entity renderer with empty render hooks. renderFluid only fetches an icon from the water
 * block and pushes, rotates and pops a GL matrix, with no drawing in between.
 */
package nmd.primal.magnum.tiles;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class TileBitumenCauldron extends TileEntitySpecialRenderer {

	public void renderEntityAt(TileBitumenCauldron tile, double px, double py,
			double pz, float partialTicks) {

	}

	public void renderFluid(TileBitumenCauldron tile, double x, double y,
			double z) {

		Blocks.field_150355_j.func_149691_a(0, 0);

		GL11.glPushMatrix();
		GL11.glRotatef(90, -1, 0, 0);

		GL11.glPopMatrix();
	}

	public void func_147500_a(TileEntity arg0, double arg1, double arg2,
			double arg3, float arg4) {

	}
}

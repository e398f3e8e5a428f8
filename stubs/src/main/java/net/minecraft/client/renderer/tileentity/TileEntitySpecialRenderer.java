// Stand-in for the engine's TileEntitySpecialRenderer: a tile renderer (generic in 1.12, raw in 1.7.10; nothing draws).
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {}

	// 1.12: draws the tile (nothing draws here) and the world it draws in.
	public void func_192841_a(T tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {}

	protected net.minecraft.world.World func_178459_a() { return net.minecraft.client.Minecraft.func_71410_x().field_71441_e; }
}

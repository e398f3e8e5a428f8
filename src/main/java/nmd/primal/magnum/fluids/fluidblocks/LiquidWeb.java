package nmd.primal.magnum.fluids.fluidblocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import nmd.primal.magnum.fluids.CommonFluidBlock;
import nmd.primal.magnum.tiles.TileLiquidWeb;

/**
 * A cloud of liquid web: whatever moves through it is caught as in a cobweb. Each cell carries a
 * TileLiquidWeb that counts its age and, once ModConfig.webCloudDecayTimer has passed, thins it
 * away through updateLiquidState.
 */
public class LiquidWeb extends CommonFluidBlock {

	public LiquidWeb(String fluidName, Material material) {
		super(fluidName, material);
	}

	@Override
	public boolean hasTileEntity(int meta) {
		// True for every meta, so every cell of the cloud carries its own TileLiquidWeb.
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, int meta) {
		return new TileLiquidWeb();
	}

	/**
	 * Called every tick of a decaying cell: one time in twenty the cell thins by one level, and
	 * the thinnest level (meta 7) turns to air.
	 */
	public void updateLiquidState(World world, int x, int y, int z) {
		// Only one call in 20 goes on. A cell at meta 0 needs eight such steps (0 to 7, then air),
		// about 160 calls on average.
		if (world.field_73012_v.nextInt(20) != 0) {
			return;
		}
		int meta = world.func_72805_g(x, y, z);
		// Using >= also clears any meta above 7 at once.
		if (meta >= 7) {
			world.func_147468_f(x, y, z);
		} else {
			world.func_72921_c(x, y, z, meta + 1, 2);
		}
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		// Applies to any entity in the cell, with no check on its type.
		entity.func_70110_aj();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		field_149761_L = register.func_94245_a("nmd:liquidWeb");
	}
}

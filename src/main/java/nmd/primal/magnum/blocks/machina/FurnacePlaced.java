package nmd.primal.magnum.blocks.machina;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import nmd.primal.magnum.tiles.TileFurnacePlaced;

/**
 * A stone furnace built as a BrickOven pair, furnacePlacedOn and furnacePlacedOff, with
 * cobblestone furnace hardness.
 */
public class FurnacePlaced extends BrickOven {

	public FurnacePlaced(String name, boolean lit) {
		// name must be furnacePlacedOn or furnacePlacedOff to match the twin lookups in BrickOven.
		super(3.5F, 3.5F, name, "furnacePlaced", lit);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileFurnacePlaced();
	}
}

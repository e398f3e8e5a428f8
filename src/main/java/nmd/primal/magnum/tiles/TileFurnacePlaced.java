package nmd.primal.magnum.tiles;

/**
 * The FurnacePlaced blocks' tile: a TileBrickOven shown under the furnace's own name.
 */
public class TileFurnacePlaced extends TileBrickOven {

	@Override
	public String func_145825_b() {
		// A custom name from the base class wins; otherwise the raw string "Furnace" is shown.
		return this.func_145818_k_() ? super.func_145825_b() : "Furnace";
	}
}

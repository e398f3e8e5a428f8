package nmd.primal.magnum.tiles;

/**
 * The leather chest's inventory. DeathEvents fills it with a dead player's drops, one drop per
 * slot, so it has 54 slots: room for a whole inventory with armour.
 */
public class TileLeatherChest extends TileNetherChest {

	public TileLeatherChest() {
		// 54 is twice a plain chest's 27; a full player inventory with armour takes 40.
		super(54);
	}
}

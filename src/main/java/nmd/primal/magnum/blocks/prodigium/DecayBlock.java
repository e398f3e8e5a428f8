package nmd.primal.magnum.blocks.prodigium;

/**
 * An EphemeralStone that cannot be broken (hardness -1): it only goes away by decaying.
 */
public class DecayBlock extends EphemeralStone {

	/**
	 * The hardness is passed on as given; only -1 makes the block unbreakable.
	 */
	public DecayBlock(float hardness, float resistance, String name) {
		super(hardness, resistance, name);
	}
}

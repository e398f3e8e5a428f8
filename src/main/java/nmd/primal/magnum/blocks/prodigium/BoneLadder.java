package nmd.primal.magnum.blocks.prodigium;

import nmd.primal.magnum.blocks.parts.NetherLadder;

/**
 * A NetherLadder of bone with its own hardness and resistance.
 */
public class BoneLadder extends NetherLadder {

	public BoneLadder(float hardness, float resistance, String name) {
		super(name);
		// These replace the hardness and resistance set by NetherLadder's constructor.
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
	}
}

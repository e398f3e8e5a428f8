package nmd.primal.magnum.world.custom;

import net.minecraft.block.Block;

import nmd.primal.magnum.world.common.WorldStrangePlants;

/**
 * Rare plants (monk's hood) scatter like the strange plants; their rarity lies in the caller's
 * rolls.
 */
public class WorldRarePlants extends WorldStrangePlants {

	public WorldRarePlants(Block block, int meta, int count) {
		super(block, meta, count);
	}
}

/*
 * Builds a bucket on BucketBase with the nether bucket item set from ModFluids and the
 * "netherBucket" name.
 */
package nmd.primal.magnum.fluids.buckets;

import net.minecraft.block.Block;

import nmd.primal.magnum.fluids.ModFluids;

public class NetherBucket extends BucketBase {

	public NetherBucket(Block fluidBlock, String fluidName) {
		super(fluidBlock, ModFluids.netherBucket_empty, ModFluids.netherBucket_lava, ModFluids.netherBucket_water, "netherBucket", fluidName);
	}

}

/*
 * Builds a bucket on BucketBase with the quartz bucket item set from ModFluids and the
 * "quartzBucket" name.
 */
package nmd.primal.magnum.fluids.buckets;

import net.minecraft.block.Block;

import nmd.primal.magnum.fluids.ModFluids;

public class QuartzBucket extends BucketBase {

	public QuartzBucket(Block fluidBlock, String fluidName) {
		super(fluidBlock, ModFluids.quartzBucket_empty, ModFluids.quartzBucket_lava, ModFluids.quartzBucket_water, "quartzBucket", fluidName);
	}

}

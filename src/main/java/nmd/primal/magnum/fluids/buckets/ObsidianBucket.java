/*
 * Builds a bucket on BucketBase with the obsidian bucket item set from ModFluids and the
 * "obsidianBucket" name.
 */
package nmd.primal.magnum.fluids.buckets;

import net.minecraft.block.Block;

import nmd.primal.magnum.fluids.ModFluids;

public class ObsidianBucket extends BucketBase {

	public ObsidianBucket(Block fluidBlock, String fluidName) {
		super(fluidBlock, ModFluids.obsidianBucket_empty, ModFluids.obsidianBucket_lava, ModFluids.obsidianBucket_water, "obsidianBucket", fluidName);
	}

}

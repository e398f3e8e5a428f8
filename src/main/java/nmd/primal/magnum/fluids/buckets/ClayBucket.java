/*
 * Clay variant of the bucket base, binding the clay empty, lava and water bucket items and the
 * clayBucket name prefix.
 */
package nmd.primal.magnum.fluids.buckets;

import net.minecraft.block.Block;

import nmd.primal.magnum.fluids.ModFluids;

public class ClayBucket extends BucketBase
{
    public ClayBucket(Block fluid, String fluidName)
    {
        super(fluid, ModFluids.clayBucket_empty, ModFluids.clayBucket_lava, ModFluids.clayBucket_water, "clayBucket", fluidName);
    }
}

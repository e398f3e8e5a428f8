/*
 * Builds a bucket on BucketBase with three vanilla Items fields as its item set and the
 * "ironBucket" name.
 */
package nmd.primal.magnum.fluids.buckets;

import net.minecraft.block.Block;
import net.minecraft.init.Items;

public class IronBucket extends BucketBase {

	public IronBucket(Block fluidBlock, String fluidName) {
		super(fluidBlock, Items.field_151133_ar, Items.field_151129_at, Items.field_151131_as, "ironBucket", fluidName);
	}

}

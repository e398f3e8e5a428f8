package nmd.primal.magnum.entities;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.world.World;

/**
 * The mod's own falling block, registered so that its falling blocks are tracked with the mod's
 * entities.
 */
public class EntityFalling extends EntityFallingBlock {

	/**
	 * The world-only constructor lets the registered entity be rebuilt; spawning code uses the
	 * positioned one.
	 */
	public EntityFalling(World world) {
		super(world);
	}

	public EntityFalling(World world, double x, double y, double z, Block block) {
		super(world, x, y, z, block);
	}
}

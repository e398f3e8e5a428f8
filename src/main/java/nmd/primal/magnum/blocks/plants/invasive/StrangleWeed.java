package nmd.primal.magnum.blocks.plants.invasive;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A climbing weed that catches living things moving through it, as a web does.
 */
public class StrangleWeed extends NetherVine {

	public StrangleWeed(float hardness, float resistance, String name) {
		super(hardness, resistance, name);
	}

	/**
	 * Only living entities are slowed as if in a web; items and other entities pass freely.
	 */
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		if (entity instanceof EntityLivingBase) entity.func_70110_aj();
	}
}

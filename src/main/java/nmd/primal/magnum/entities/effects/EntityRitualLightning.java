package nmd.primal.magnum.entities.effects;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.world.World;

/**
 * The lightning bolt of altar rituals, registered as the mod's own effect entity.
 */
public class EntityRitualLightning extends EntityLightningBolt {

	public EntityRitualLightning(World world) {
		// Kept for registration. It delegates with a position of 0, 0, 0.
		this(world, 0.0D, 0.0D, 0.0D);
	}

	public EntityRitualLightning(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}

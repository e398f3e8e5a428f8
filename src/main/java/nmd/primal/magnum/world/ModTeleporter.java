package nmd.primal.magnum.world;

import net.minecraft.entity.Entity;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/**
 * Moves a player between dimensions without looking for or building a portal; the pearls that use
 * it set the arrival position themselves after the move.
 */
public class ModTeleporter extends Teleporter {

	/**
	 * Takes the destination world as the vanilla Teleporter does; only the placement step is
	 * replaced below.
	 */
	public ModTeleporter(WorldServer world) {
		super(world);
	}

	/**
	 * Places the entity in no portal: it keeps the position it arrives with.
	 */
	public void func_77185_a(Entity entity, double x, double y, double z, float yaw) {
	}
}

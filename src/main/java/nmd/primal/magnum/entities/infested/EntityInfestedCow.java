package nmd.primal.magnum.entities.infested;

import net.minecraft.entity.passive.EntityCow;
import net.minecraft.world.World;

/**
 * A cow carrying silverfish larvae, which burst out when it dies.
 */
public class EntityInfestedCow extends EntityCow {

	public EntityInfestedCow(World world) {
		super(world);
	}

	protected void func_70628_a(boolean playerKill, int looting) {
		// The usual cow drops come first and are unchanged; the larvae come after.
		super.func_70628_a(playerKill, looting);
		EntityInfestationHybrid.releaseLarvae(this);
	}
}

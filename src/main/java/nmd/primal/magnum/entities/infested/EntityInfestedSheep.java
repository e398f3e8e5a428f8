package nmd.primal.magnum.entities.infested;

import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.world.World;

/**
 * A sheep carrying silverfish larvae, which burst out when it dies.
 */
public class EntityInfestedSheep extends EntitySheep {

	public EntityInfestedSheep(World world) {
		super(world);
	}

	protected void func_70628_a(boolean playerKill, int looting) {
		// The usual sheep drops come first and are unchanged; the larvae come after.
		super.func_70628_a(playerKill, looting);
		EntityInfestationHybrid.releaseLarvae(this);
	}
}

package nmd.primal.magnum.entities.infested;

import net.minecraft.entity.passive.EntityPig;
import net.minecraft.world.World;

/**
 * A pig carrying silverfish larvae, which burst out when it dies.
 */
public class EntityInfestedPig extends EntityPig {

	public EntityInfestedPig(World world) {
		super(world);
	}

	protected void func_70628_a(boolean playerKill, int looting) {
		// The usual pig drops come first and are unchanged; the larvae come after.
		super.func_70628_a(playerKill, looting);
		EntityInfestationHybrid.releaseLarvae(this);
	}
}

package nmd.primal.magnum.entities.infested;

import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.world.World;

/**
 * A chicken carrying silverfish larvae, which burst out when it dies.
 */
public class EntityInfestedChicken extends EntityChicken {

	public EntityInfestedChicken(World world) {
		super(world);
	}

	protected void func_70628_a(boolean playerKill, int looting) {
		// The usual chicken drops come first and are unchanged; the larvae come after.
		super.func_70628_a(playerKill, looting);
		EntityInfestationHybrid.releaseLarvae(this);
	}
}

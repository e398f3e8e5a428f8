package nmd.primal.magnum.entities.living;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

/**
 * The restless spirit a player may leave behind: it haunts, wanders and douses torches, but
 * attacks no one. It passes through phased blocks.
 */
public class EntityGhost extends EntityBaseNonCorporeal {

	public EntityGhost(World world) {
		super(world);
	}

	/**
	 * Only these two values change. With no attack or target tasks inherited, it never attacks.
	 */
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}
}

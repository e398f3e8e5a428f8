package nmd.primal.magnum.entities.infested;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.world.World;

/**
 * A silverfish grown large on its hosts. Also hatches the larvae of the infested animals.
 */
public class EntityInfestationHybrid extends EntitySilverfish {

	public EntityInfestationHybrid(World world) {
		super(world);
		func_70105_a(0.6F, 0.45F);
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
	}

	/**
	 * One to three silverfish burst from a dead host, on the server only.
	 */
	public static void releaseLarvae(EntityLivingBase host) {
		World world = host.field_70170_p;
		// Returns early on the client, so each larva is spawned once.
		if (world.field_72995_K) {
			return;
		}
		// nextInt(3) gives 0 to 2, so 1 to 3 larvae. Each appears at the host's position with a
		// random yaw in [0, 360).
		for (int i = 1 + world.field_73012_v.nextInt(3); i > 0; --i) {
			EntitySilverfish larva = new EntitySilverfish(world);
			larva.func_70012_b(host.field_70165_t, host.field_70163_u, host.field_70161_v, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
			world.func_72838_d(larva);
		}
	}
}

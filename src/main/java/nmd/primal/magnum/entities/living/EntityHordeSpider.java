package nmd.primal.magnum.entities.living;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.world.World;

import nmd.primal.magnum.items.ModItems;

/**
 * A small, quick spider that hatches in groups from spider eggs; its victims may leave new eggs
 * (see DeathEvents). One in three carries a silk gland.
 */
public class EntityHordeSpider extends EntitySpider {

	public EntityHordeSpider(World world) {
		super(world);
		// the renderer draws the spider at 0.32 scale
		func_70105_a(0.45F, 0.3F);
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.9D);
	}

	/**
	 * Replaces the spider's drops entirely, with no call to super. Only the one-in-three silk
	 * gland remains, whatever the looting.
	 */
	protected void func_70628_a(boolean playerKill, int looting) {
		if (field_70146_Z.nextInt(3) == 0) {
			func_145779_a(ModItems.silkGland, 1);
		}
	}
}

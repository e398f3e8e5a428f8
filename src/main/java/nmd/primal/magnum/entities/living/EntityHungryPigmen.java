package nmd.primal.magnum.entities.living;

import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.world.World;

/**
 * A starving zombie pigman: unlike the vanilla one it needs no provoking, it hunts players, pigs
 * and nether sheep. Fire does not hurt it; its bones, flesh and lard come from DeathEvents.
 */
public class EntityHungryPigmen extends EntityZombie {

	public EntityHungryPigmen(World world) {
		super(world);
		field_70178_ae = true;
		// These tasks are added on top of the zombie's own. Pigs and nether sheep share rank 4 for
		// attacking and rank 3 for targeting.
		field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, EntityPig.class, 1.0D, true));
		field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, EntityNetherSheep.class, 1.0D, true));
		// Here the false flag means pigs and nether sheep are chosen without needing to be in
		// sight.
		field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPig.class, 0, false));
		field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityNetherSheep.class, 0, false));
	}

	protected String func_70639_aQ() {
		return "mob.zombiepig.zpig";
	}

	protected String func_70621_aR() {
		return "mob.zombiepig.zpighurt";
	}

	protected String func_70673_aS() {
		return "mob.zombiepig.zpigdeath";
	}
}

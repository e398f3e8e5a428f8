package nmd.primal.magnum.entities.living;

import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.ai.AIDouseTorch;

/**
 * Common base of the spirits (ghost, wraith, shadow): they do not burn, fall, drown or suffocate,
 * and they put out torches as they wander. Blocks and plants that spare spirits test for this type.
 */
public abstract class EntityBaseNonCorporeal extends EntityMob {

	public EntityBaseNonCorporeal(World world) {
		super(world);
		// This flag covers fire. Fall, drowning and suffocation are refused in func_70097_a below.
		field_70178_ae = true;
		// Lower numbers take precedence, so swimming (0) comes before dousing torches (5),
		// wandering (6) and watching (7, 8).
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(5, new AIDouseTorch(this, 1.0D));
		field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.8D));
		field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
	}

	public boolean func_70650_aV() {
		return true;
	}

	public boolean func_70097_a(DamageSource source, float damage) {
		String type = source.func_76355_l();
		// The refused names never reach the base call. Any other damage goes through as usual.
		return !type.equals("fall") && !type.equals("drown") && !type.equals("inWall") && super.func_70097_a(source, damage);
	}
}

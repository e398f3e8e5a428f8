package nmd.primal.magnum.entities.living;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import nmd.primal.magnum.items.ModItems;

/**
 * The steppe wolf: a wild wolf that hunts in packs, preys on players and sheep, and shakes itself
 * dry after a swim like a wolf does.
 */
public class EntityCanisCampestris extends EntityMob {

	/**
	 * During a shake, timeShaking climbs from 0 to just past 2. prevTimeShaking keeps last tick's
	 * value for interpolation.
	 */
	private boolean isShaking;
	private float timeShaking;
	private float prevTimeShaking;

	public EntityCanisCampestris(World world) {
		super(world);
		func_70105_a(0.6F, 0.8F);
		field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(2, new EntityAILeapAtTarget(this, 0.4F));
		field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, 1.0D, true));
		field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		// Targets in order: whoever hurt it (1), the nearest player (2), then sheep and nether
		// sheep at a shared rank 3. The true flag calls nearby kin to help.
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntitySheep.class, 200, false));
		field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityNetherSheep.class, 200, false));
	}

	public boolean func_70650_aV() {
		return true;
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		// wet: start shaking; dry: the shake runs 40 ticks (0.05 a tick up to 2) and stops
		if (func_70026_G()) {
			isShaking = true;
			// Being wet keeps resetting the shake, so it only runs its course once the wolf is
			// dry.
			timeShaking = prevTimeShaking = 0.0F;
		} else if (isShaking) {
			prevTimeShaking = timeShaking;
			timeShaking += 0.05F;
			// The test reads the previous value, so timeShaking goes one step past 2 before both
			// are reset.
			if (prevTimeShaking >= 2.0F) {
				isShaking = false;
				timeShaking = prevTimeShaking = 0.0F;
			}
		}
	}

	public boolean getWolfShaking() {
		return isShaking;
	}

	/**
	 * Darkening of the wet coat, from 0.75 at the start of a shake to 1 at its end.
	 */
	public float getShadingWhileShaking(float partialTicks) {
		// The interpolated time over 2 runs from 0 to 1. For example, halfway through (time 1.0)
		// gives 0.75 + 0.125 = 0.875.
		return 0.75F + (prevTimeShaking + (timeShaking - prevTimeShaking) * partialTicks) / 2.0F * 0.25F;
	}

	/**
	 * The tail droops as the wolf loses health: 0.55 pi at full health, 0.02 pi less per point lost.
	 */
	public float getTailRotation() {
		// There is no clamp. For example, 10 points lost gives (0.55 - 0.20) pi = 0.35 pi.
		return (0.55F - (func_110138_aP() - func_110143_aJ()) * 0.02F) * (float) Math.PI;
	}

	protected void func_70628_a(boolean playerKill, int looting) {
		// 1 to 2 pieces plus 0 to looting more; with looting 2 that is 1 to 5. Each piece is
		// dropped as its own stack of one.
		int count = 1 + field_70146_Z.nextInt(2) + field_70146_Z.nextInt(1 + looting);
		for (int i = 0; i < count; i++) {
			func_145779_a(func_70027_ad() ? ModItems.wolfMeatCooked : ModItems.wolfMeatRaw, 1);
		}
		// The pelt comes one time in three, with no looting bonus.
		if (field_70146_Z.nextInt(3) == 0) {
			func_145779_a(ModItems.wolfPelt, 1);
		}
	}

	protected String func_70639_aQ() {
		return "mob.wolf.growl";
	}

	protected String func_70621_aR() {
		return "mob.wolf.hurt";
	}

	protected String func_70673_aS() {
		return "mob.wolf.death";
	}
}

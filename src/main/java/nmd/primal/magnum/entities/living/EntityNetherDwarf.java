/*
 * Builds a fireproof mob with a 0.6 by 1.5 body. Its constructor fills two AI task lists, and its
 * base attributes are set when the entity registers them. Swimming and rain flight are listed
 * ahead of melee, and its only target task is retaliation, so it picks a foe only after something
 * hurts it.
 */
package nmd.primal.magnum.entities.living;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.ai.AIFleeRain;

/**
 * A dwarf of the Nether: fireproof, shelters from rain, and fights only when struck, its kin
 * joining in. Nether plants and soul stone spare it.
 */
public class EntityNetherDwarf extends EntityMob {

	public EntityNetherDwarf(World world) {
		super(world);
		field_70178_ae = true;
		func_70105_a(0.6F, 1.5F);
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// Rain flight sits at a lower number than the melee task, and lower numbers go first, so
		// sheltering comes before fighting.
		field_70714_bg.func_75776_a(1, new AIFleeRain(this, 1.0D));
		field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, 1.0D, true));
		field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.6D));
		field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityNetherSheep.class, 6.0F));
		field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		// This is its only target task, so taking damage is the only way it gains a target.
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
	}

	public boolean func_70650_aV() {
		return true;
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		// EntityRedDwarf calls this first and then raises attack damage from 3 to 5, keeping 24
		// health and 0.25 speed.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(24.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
	}
}

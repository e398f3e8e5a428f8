/*
 * Gives the spirit base a larger body, a melee attack and two target tasks: one for players and
 * one for whatever hurts it, with its own attributes. Each living tick damps a falling speed
 * before the inherited movement runs. Each successful melee hit on a living target adds a potion
 * effect. Its drop item is dark dust.
 */
package nmd.primal.magnum.entities.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import nmd.primal.magnum.items.ModItems;

/**
 * The shadow ghast of the Nether: a large hovering spirit that sinks slowly instead of falling,
 * blinds what it touches and leaves dark dust.
 */
public class EntityShadow extends EntityBaseNonCorporeal {

	public EntityShadow(World world) {
		super(world);
		// The 1.2 by 2.4 box replaces whatever size the parent constructors set.
		func_70105_a(1.2F, 2.4F);
		field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, 1.0D, false));
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
	}

	public void func_70636_d() {
		// hovers: a downward speed loses 40% each tick
		if (!field_70122_E && field_70181_x < 0.0D) {
			field_70181_x *= 0.6D;
		}
		// Damping before the inherited update means this tick's move uses the reduced speed, so a
		// fall speed of -0.5 becomes -0.3.
		super.func_70636_d();
	}

	public boolean func_70652_k(Entity entity) {
		if (!super.func_70652_k(entity)) {
			return false;
		}
		// Only living targets take potion effects, and 60 ticks is three seconds.
		if (entity instanceof EntityLivingBase) {
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 60));
		}
		return true;
	}

	protected Item func_146068_u() {
		return ModItems.darkDust;
	}
}

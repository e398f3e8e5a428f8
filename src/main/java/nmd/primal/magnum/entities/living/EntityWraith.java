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
 * The spirit of a player who died by fire, wither or the void: it hunts players (no armour hides
 * them from it), its touch withers, and it leaves wraith ash.
 */
public class EntityWraith extends EntityBaseNonCorporeal {

	public EntityWraith(World world) {
		super(world);
		// Same layout as the shadow: attacking at 2 outranks dousing torches at 5, retaliation
		// comes first, then players.
		field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, 1.0D, false));
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		// Against the shadow's 20, 0.3 and 4, this one has 30, 0.3 and 5.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
	}

	public boolean func_70652_k(Entity entity) {
		// Wither only follows a hit that landed.
		if (!super.func_70652_k(entity)) {
			return false;
		}
		if (entity instanceof EntityLivingBase) {
			// five seconds of wither
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 100));
		}
		return true;
	}

	protected Item func_146068_u() {
		return ModItems.wraithAsh;
	}
}

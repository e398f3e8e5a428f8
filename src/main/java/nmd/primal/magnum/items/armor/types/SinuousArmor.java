/*
 * Flesh armor set with two tiers of effects and slow self-repair. With the full set, the part-0
 * piece grants random invisibility and speed and exposes the wearer under some conditions. With
 * the body set, the part-1 piece boosts jump and step height, puts out fire and cancels short
 * falls. Any worn piece strips those effects and restores movement values once its set check
 * fails.
 */
package nmd.primal.magnum.items.armor.types;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.items.armor.FleshArmorBase;
import nmd.primal.magnum.potions.ModPotions;

public class SinuousArmor extends FleshArmorBase
{
    private int armor;

    public SinuousArmor(final ItemArmor.ArmorMaterial material, final int id, final int part, final String name, final String texture)
    {
        super(material, id, part, name, texture, EnumRarity.epic);
        this.armor = part;
    }

    @Override
    public void onArmorTick(final World world, final EntityPlayer player, final ItemStack stack)
    {
        final boolean fullarmor = ModUtils.checkFullArmor(player, this.getClass());
        final boolean bodyarmor = ModUtils.checkBodyArmor(player, this.getClass());

        if (armor == 0 && fullarmor && !world.field_72995_K)
        {
            // A 1-in-16 chance per tick, so the 120-tick effects are usually refreshed well before
            // they run out.
            if (world.field_73012_v.nextInt(16) == 0)
            {
                player.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 120, 0, true));
                player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 120, 0, true));
            }

            // Being in water, burning or carrying stuck arrows always forces visibility; only
            // plain wetness gets the 1-in-64 roll.
            if (player.func_70090_H() || player.func_70027_ad() || player.func_85035_bI() > 0)
                player.func_70690_d(new PotionEffect(ModPotions.potionVisibility.field_76415_H, 60, 0, true));

            else if (player.func_70026_G() && world.field_73012_v.nextInt(64) == 0)
                player.func_70690_d(new PotionEffect(ModPotions.potionVisibility.field_76415_H, 60, 0, true));
        }

        // No client check here, so movement values change on both client and server.
        if (armor == 1 && bodyarmor)
        {
            player.field_70747_aH = 0.06F;
            player.field_70138_W = 2;

            player.func_70066_B();

            // Fall distance under 0.6 is cleared each tick; e.g. 0.4 becomes 0, while 3.0 is kept.
            if (player.field_70143_R < 0.6f)
                player.field_70143_R = 0f;
        }

        if (!world.field_72995_K)
        {
            // Runs for every worn piece of this type. If the piece is damaged, it has a 1-in-260
            // chance per tick to lose 2 damage (e.g. 10 becomes 8), and half of those repairs cost
            // one hunger point.
            if (this.field_77697_d.nextInt(260) == 0 && this.isDamaged(stack))
            {
                if (this.field_77697_d.nextInt(2) == 0)
                    player.func_71024_bL().func_75122_a(-1, 0);
                final int dmg = this.getDamage(stack);
                this.setDamage(stack, (dmg - 2));
            }
        }

        // Removes these effects whatever their source whenever the full set check fails.
        if (!fullarmor)
        {
            player.func_82170_o(Potion.field_76441_p.field_76415_H);
            player.func_82170_o(Potion.field_76424_c.field_76415_H);
            player.func_82170_o(ModPotions.potionVisibility.field_76415_H);
        }

        if (!bodyarmor)
        {
            player.field_70138_W = 0.5F;
            player.field_70747_aH = 0.02F;
        }
    }
}

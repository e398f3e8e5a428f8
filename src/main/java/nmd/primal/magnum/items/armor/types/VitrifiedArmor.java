/*
 * Flesh armor set with a full-set speed bonus, a body-set movement and fire bonus, and slow
 * self-repair. The part-0 piece grants speed, and the part-1 piece sets jump and step height, puts
 * out fire and cancels short falls. Any worn piece strips effects and restores movement values
 * when its set check fails.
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

public class VitrifiedArmor extends FleshArmorBase
{
    private int armor;

    public VitrifiedArmor(final ItemArmor.ArmorMaterial material, final int id, final int part, final String name, final String texture)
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
            // A 1-in-16 roll per tick refreshes the 120-tick speed effect long before it expires.
            if (world.field_73012_v.nextInt(16) == 0)
                player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 120, 0, true));
        }

        // No client check, so these values are set on both sides.
        if (armor == 1 && bodyarmor)
        {
            player.func_70066_B();

            player.field_70747_aH = 0.06F;
            player.field_70138_W = 1.5f;

            // Falls under 0.6 are zeroed each tick; e.g. 0.5 becomes 0 and 2.0 is kept.
            if (player.field_70143_R < 0.6f)
                player.field_70143_R = 0f;
        }

        if (!world.field_72995_K)
        {
            // Each worn piece of this type, if damaged, has a 1-in-260 chance per tick to drop 2
            // damage (e.g. 7 to 5), and half of those repairs cost one hunger point.
            if (this.field_77697_d.nextInt(260) == 0 && this.isDamaged(stack))
            {
                if (this.field_77697_d.nextInt(2) == 0)
                    player.func_71024_bL().func_75122_a(-1, 0);
                final int dmg = this.getDamage(stack);
                this.setDamage(stack, (dmg - 2));
            }
        }

        // Also removes invisibility and visibility, though this class never grants them.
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

/*
 * Flesh armor set whose full set occasionally nauseates the wearer, rolled on the server by the
 * part-0 piece each tick.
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

public class PigmanArmor extends FleshArmorBase
{
    /**
     * Part index; only 0 runs the set check, so the roll happens once per tick.
     */
    private int armor;

    public PigmanArmor(final ItemArmor.ArmorMaterial material, final int id, final int part, final String name, final String texture)
    {
        super(material, id, part, name, texture, EnumRarity.uncommon);
        this.armor = part;
    }

    @Override
    public void onArmorTick(final World world, final EntityPlayer player, final ItemStack itemStack)
    {
        if (world.field_72995_K)
            return;

        if (armor == 0 && ModUtils.checkFullArmor(player, this.getClass()))
        {
            // A 1-in-1260 chance per tick, about once a minute at 20 ticks per second; the nausea
            // then lasts a random 0 to 159 ticks.
            if (world.field_73012_v.nextInt(1260) == 0)
                player.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, world.field_73012_v.nextInt(160), 0, true));

        }
    }
}

/*
 * Flesh armor set whose full set occasionally gives the wearer hunger, rolled on the server by the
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

public class ZombieArmor extends FleshArmorBase
{
    /**
     * Part index; only 0 runs the roll, once per tick for the whole set.
     */
    private int armor;

    public ZombieArmor(final ItemArmor.ArmorMaterial material, final int id, final int part, final String name, final String texture)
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
            // A 1-in-980 chance per tick, about once every 49 seconds at 20 ticks per second; the
            // hunger then lasts a random 0 to 299 ticks.
            if (world.field_73012_v.nextInt(980) == 0)
                player.func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, world.field_73012_v.nextInt(300), 0, true));

        }
    }
}

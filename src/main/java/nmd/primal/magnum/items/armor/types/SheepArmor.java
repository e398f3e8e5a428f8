/*
 * Flesh armor set that, when worn in full, keeps the wearer from burning but inflicts sun burn,
 * handled server-side by the part-0 piece.
 */
package nmd.primal.magnum.items.armor.types;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.items.armor.FleshArmorBase;
import nmd.primal.magnum.potions.ModPotions;

public class SheepArmor extends FleshArmorBase
{
    private int armor;

    public SheepArmor(final ItemArmor.ArmorMaterial material, final int id, final int part, final String name, final String texture)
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
            // Fire is put out and the 60-tick sun burn is refreshed on every tick, so the burn
            // persists up to 60 ticks after the set comes off.
            player.func_70066_B();
            player.func_70690_d(new PotionEffect(ModPotions.potionSunBurnI.field_76415_H, 60, 0, true));
        }
    }
}

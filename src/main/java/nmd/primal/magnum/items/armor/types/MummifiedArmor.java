/*
 * Rare flesh armor piece. It stores its part index like the other flesh sets, but its onArmorTick
 * override has an empty body, so wearing it applies no per-tick effect from this class, even as a
 * full set.
 */
package nmd.primal.magnum.items.armor.types;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.items.armor.FleshArmorBase;

public class MummifiedArmor extends FleshArmorBase
{
    private int armor;

    public MummifiedArmor(final ItemArmor.ArmorMaterial material, final int id, final int part, final String name, final String texture)
    {
        super(material, id, part, name, texture, EnumRarity.rare);
        this.armor = part;
    }

    @Override
    public void onArmorTick(final World world, final EntityPlayer player, final ItemStack itemStack)
    {

    }
}

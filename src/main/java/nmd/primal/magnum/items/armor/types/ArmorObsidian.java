/*
 * Armor item on ArmorBase with uncommon rarity and no behaviour of its own; the constructor passes
 * every argument straight through to the base.
 */
package nmd.primal.magnum.items.armor.types;

import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;

import nmd.primal.magnum.items.armor.ArmorBase;

public class ArmorObsidian extends ArmorBase
{

    public ArmorObsidian(final ItemArmor.ArmorMaterial material, final int id, final int part, final String name, final String texture)
    {
        super(material, id, part, name, texture, EnumRarity.uncommon);
    }
}

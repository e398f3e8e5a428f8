/*
 * Rare armor item that, once dropped in the world, is represented by an EntityFireProofItem
 * instead of the default item entity. Forge's custom-entity hook drives this: hasCustomEntity
 * reports true, so createEntity is called to build the replacement.
 */
package nmd.primal.magnum.items.armor.types;

import net.minecraft.entity.Entity;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.EntityFireProofItem;
import nmd.primal.magnum.items.armor.ArmorBase;

public class ArmorVanadium extends ArmorBase
{

    public ArmorVanadium(final ItemArmor.ArmorMaterial material, final int id, final int part, final String name, final String texture)
    {
        super(material, id, part, name, texture, EnumRarity.rare);
    }

    @Override
    public boolean hasCustomEntity(final ItemStack stack)
    {
        return true;
    }

    /**
     * Places the replacement at the dropped entity's position and copies its motion so the throw
     * arc is kept. It then sets a 12-tick pickup delay before the item can be collected.
     */
    @Override
    public Entity createEntity(final World world, final Entity location, final ItemStack stack)
    {
        final EntityFireProofItem entity = new EntityFireProofItem(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, stack);

        entity.field_70159_w = location.field_70159_w;
        entity.field_70181_x = location.field_70181_x;
        entity.field_70179_y = location.field_70179_y;

        entity.field_145804_b = 12;

        return entity;
    }
}

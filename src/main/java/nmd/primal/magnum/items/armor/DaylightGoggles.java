/*
 * Armour item that reuses ArmorBase registration but fixes its worn texture to
 * daylight_goggles.png, reports uncommon rarity and accepts no repair material.
 */
package nmd.primal.magnum.items.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class DaylightGoggles extends ArmorBase 
{
    public DaylightGoggles( ItemArmor.ArmorMaterial material, int id, int part, String name ) 
    {
        super(material, id, part, name, "daylight_goggles", EnumRarity.rare );
        this.func_77656_e(12000);
    }

    @ Override
    @SideOnly( Side.CLIENT )
    public void func_94581_a( IIconRegister icon )
    {
        // Icon name is "nmd:" plus func_77658_a() with its first five characters dropped.
        this.field_77791_bV = icon.func_94245_a("nmd:" + func_77658_a().substring( 5 ) );
    }

    @ Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) 
    {
        return "nmd:textures/entity/armor/daylight_goggles.png";
    }

    @ Override
    public boolean func_82789_a( ItemStack item, ItemStack repair ) 
    {
        // Returning false for any stack bypasses the material check in ArmorBase, so no item
        // repairs it.
        return false;
    }

    @ Override
    public EnumRarity func_77613_e(ItemStack stack) 
    {
        return EnumRarity.uncommon;
    }
}

/*
 * Shared armour item that registers itself, takes its rarity and repair rule from constructor
 * arguments, and builds its worn texture path from a texture name plus a layer number. Subclasses
 * reuse this constructor and override the texture and repair methods as needed.
 */
package nmd.primal.magnum.items.armor;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

import nmd.primal.magnum.common.ModCreativeTabs;
import nmd.primal.magnum.items.tools.ToolHelper;

public class ArmorBase extends ItemArmor {

    private EnumRarity rarity;
    private ArmorMaterial armorMaterial;
    private String texture;

    public ArmorBase( ArmorMaterial material , int id , int part , String name , String texture , EnumRarity rarity ) {
        super(material, id, part);
        this.field_77777_bU = 1;
        this.armorMaterial = material;
        this.texture = texture;
        this.rarity = rarity;

        // func_77658_a() must return at least five characters here, or substring(5) throws
        // StringIndexOutOfBoundsException.
        func_111206_d( "nmd" + ":" + func_77658_a().substring( 5 ) );
        func_77637_a( ModCreativeTabs.tabMagnumOpus );
        func_77655_b( name );

        func_111206_d( "MagnumOpus" + ":" + name );
        GameRegistry.registerItem( this , name );
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return rarity;
    }

    @ Override
    @SideOnly(Side.CLIENT)
    public boolean hasEffect(ItemStack stack, int pass)
    {
        return false;
    }

    @ Override
    public boolean func_82789_a( ItemStack item, ItemStack repair ) {
        // Repair is judged by ToolHelper from the material given to the constructor.
        return ToolHelper.isArmorRepairMaterial( armorMaterial , repair );
    }

    @ Override
    @SideOnly( Side.CLIENT )
    public void func_94581_a( IIconRegister icon ) {
        this.field_77791_bV = icon.func_94245_a( "nmd" + ":" + func_77658_a().substring( 5 ) );
    }

    @ Override
    public String getArmorTexture( ItemStack stack , Entity entity , int slot , String type ) {

        // Layer 2 is picked only when field_77881_a is 2; for texture "bone" and field_77881_a 0
        // the path is "nmd:textures/entity/armor/bone_layer_1.png".
        int suffix = field_77881_a == 2 ? 2 : 1;

        return "nmd" + ":textures/entity/armor/" + texture + "_layer_" + suffix + ".png";
    }
}

/*
 * Armour whose dropped form is a fire-proof item entity, which adds no attribute modifiers, cannot
 * be repaired, and whose worn texture switches to an "invisible" set when the wearer's
 * func_82150_aj() is true. Forge calls createEntity because hasCustomEntity returns true.
 */
package nmd.primal.magnum.items.armor;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.EntityFireProofItem;

public class FleshArmorBase extends ArmorBase {

    /**
     * Kept here as well because the copy in ArmorBase is private and getArmorTexture needs it.
     */
    private String texture;

    public FleshArmorBase( ItemArmor.ArmorMaterial material , int id , int part , String name , String texture, EnumRarity rarity  ) {
        super(material, id, part , name ,  texture , rarity );
        this.texture = texture;
    }

    @ Override
    public boolean hasCustomEntity(ItemStack stack) {
        return true;
    }

    @ Override
    public Entity createEntity(World world, Entity location, ItemStack itemstack) {

        // The new item entity starts at the original entity's position with its three motion
        // fields copied, so the drop keeps moving as before; field_145804_b is set to 24.
        EntityFireProofItem entity = new EntityFireProofItem(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
        entity.field_70159_w = location.field_70159_w;
        entity.field_70181_x = location.field_70181_x;
        entity.field_70179_y = location.field_70179_y;
        entity.field_145804_b = 24;
        
        return entity;
    }

    @Override
    public Multimap getAttributeModifiers(ItemStack stack) {
        // A new empty multimap is returned on every call, so the armour adds no attribute
        // modifiers.
        return HashMultimap.create();
    }

    @Override
    public boolean func_82789_a( ItemStack item, ItemStack repair ) {
        return false;
    }

    @ Override
    @SideOnly( Side.CLIENT )
    public void func_94581_a( IIconRegister icon ) {
        this.field_77791_bV = icon.func_94245_a( "nmd" + ":" + func_77658_a().substring( 5 ) );
    }

    @ Override
    public String getArmorTexture( ItemStack stack , Entity entity , int slot , String type ) {

        // E.g. an entity whose func_82150_aj() is true, with field_77881_a 2, gives
        // "nmd:textures/entity/armor/invisible_layer_2.png" whatever the texture name.
        String textureActive = entity.func_82150_aj() ? "invisible" : texture ;
        int suffix = field_77881_a == 2 ? 2 : 1;

        return "nmd" + ":textures/entity/armor/" + textureActive + "_layer_" + suffix + ".png";
    }
}

/*
 * Defines a pickaxe item on MaterialsAPI.toolFlint that sets its names and creative tab and then
 * registers itself with GameRegistry in its constructor, so every instance built is registered
 * under the given name. Because hasCustomEntity answers true, Forge hands the dropped item to
 * createEntity, which replaces the default drop with an EntityFireProofItem. Repair checks go
 * through ToolHelper using the toolMaterial field, and the client-only icon method builds its icon
 * name from the unlocalized name.
 */
package nmd.primal.magnum.items.tools.types;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.api.MaterialsAPI;
import nmd.primal.magnum.common.ModCreativeTabs;
import nmd.primal.magnum.entities.EntityFireProofItem;
import nmd.primal.magnum.items.tools.ToolHelper;

public class FlintPick extends ItemPickaxe {

	private Item.ToolMaterial toolMaterial;
    public FlintPick(String name) {
        super(MaterialsAPI.toolFlint);
        this.func_77655_b(name);
        this.func_111206_d("MagnumOpus:" + name);
        this.func_77637_a(ModCreativeTabs.tabMagnumOpus);
        this.toolMaterial = MaterialsAPI.toolVanadium;
               
        // Registration runs last, after the name, texture string and tab have been set on the
        // item.
        GameRegistry.registerItem(this, name);
    }
    
    @Override
    public boolean hasCustomEntity(ItemStack stack) {    	
    	// True for every stack, so Forge calls createEntity whenever this item is dropped into the
    	// world.
    	return true;
    }
    
    @Override
    public Entity createEntity(World world, Entity location, ItemStack itemstack) {
    	// The replacement is constructed from three of location's fields and the stack, then takes
    	// three more fields from location and sets field_145804_b to 24.
    	EntityFireProofItem entity = new EntityFireProofItem(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
    	entity.field_70159_w = location.field_70159_w;
    	entity.field_70181_x = location.field_70181_x;
    	entity.field_70179_y = location.field_70179_y;
    	entity.field_145804_b = 24;    	
        return entity;
    }
    
    @Override
    public boolean func_82789_a(ItemStack item, ItemStack repair) {
        // Delegates to ToolHelper with the toolMaterial field set in the constructor, not with the
        // material passed to super.
        return ToolHelper.isToolRepairMaterial(this.toolMaterial, repair);
    }
	
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister icon)
    {
        // Drops the first five characters of the unlocalized name and adds the "nmd:" prefix, so a
        // name like "item.flintPick" gives "nmd:flintPick"; a name shorter than five characters
        // makes substring throw.
        this.field_77791_bV = icon.func_94245_a("nmd:" + this.func_77658_a().substring(5));
    }
}

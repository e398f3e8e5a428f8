/*
 * Vanadium variant of ToolBase that fixes the material to MaterialsAPI.toolVanadium. Unlike the
 * flint, obsidian and quartz tool classes, it drops as an EntityFireProofItem.
 */
package nmd.primal.magnum.items.tools.types;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.api.MaterialsAPI;
import nmd.primal.magnum.entities.EntityFireProofItem;
import nmd.primal.magnum.items.tools.ToolBase;
import nmd.primal.magnum.items.tools.ToolHelper;

public class VanadiumTool extends ToolBase {
	
    public VanadiumTool(float damage, ToolHelper.ToolType type, String unlocalizedName) {
        super(damage, MaterialsAPI.toolVanadium, type, unlocalizedName);
    }
    
    @Override
    public boolean hasCustomEntity(ItemStack stack) {    	
    	// True for every stack, so Forge hands each drop of this item to createEntity.
    	return true;
    }
    
    @Override
    public Entity createEntity(World world, Entity location, ItemStack itemstack) {
    	// Constructed from three of location's fields and the stack, then takes three more fields
    	// from location and sets field_145804_b to 24, matching the vanadium pick and swords.
    	EntityFireProofItem entity = new EntityFireProofItem(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
    	entity.field_70159_w = location.field_70159_w;
    	entity.field_70181_x = location.field_70181_x;
    	entity.field_70179_y = location.field_70179_y;
    	entity.field_145804_b = 24;    	
        return entity;
    }
 
    
 
}

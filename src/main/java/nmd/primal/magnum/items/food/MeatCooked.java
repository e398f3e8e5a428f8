/*
 * Food item whose dropped stacks spawn as EntityFireProofItem instead of the default item entity.
 */
package nmd.primal.magnum.items.food;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.EntityFireProofItem;

public class MeatCooked extends FoodItems {
	
	public MeatCooked(int foodAmount, float saturation, boolean bool, String name, String info) {
		
		super(foodAmount, saturation, bool, name, info);
    }
	
    @Override
    public boolean hasCustomEntity(ItemStack stack) {
    	
        return true;
    }
    
    @Override
    public Entity createEntity(World world, Entity location, ItemStack stack) {
    	
        // The replacement takes over the default entity's position and all three motion
        // components, so the drop keeps the path it was thrown on.
        EntityFireProofItem entity  = new EntityFireProofItem(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, stack);
        entity.field_70159_w = location.field_70159_w;
        entity.field_70181_x = location.field_70181_x;
        entity.field_70179_y = location.field_70179_y;
        entity.field_145804_b = 24;
         return entity;
    }
}

/*
 * Makes this item's stacks spawn as EntityFireProofItem instead of the default entity.
 * hasCustomEntity returns true, so Forge calls createEntity, which builds the replacement at the
 * source entity's position and copies its three motion fields.
 */
package nmd.primal.magnum.items.tools;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.EntityFireProofItem;
import nmd.primal.magnum.items.CommonItem;

public class BrokenToolItem extends CommonItem {
	
	public BrokenToolItem(String name) {
		super(name);
		this.field_77777_bU = 1;
				
	}
	
	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		return true;
	}
	
	@Override
	public Entity createEntity(World world, Entity location, ItemStack itemstack)
    {
        EntityFireProofItem entity = new EntityFireProofItem(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
        entity.field_70159_w = location.field_70159_w;
        entity.field_70181_x = location.field_70181_x;
        entity.field_70179_y = location.field_70179_y;
        // Every replacement gets field_145804_b = 24, the same value ToolBase.createEntity uses.
        entity.field_145804_b = 24;
        return entity;
    }
}

/*
 * Sword built on WeaponBase that handles certain blocks itself and drops as a fire-proof entity.
 * func_150894_a returns true at once for a fixed set of blocks and for any IShearable, and
 * func_150893_a returns fixed values for some blocks; both defer to WeaponBase for everything
 * else. The hot and cold sword classes extend this one, so they inherit these block rules and the
 * EntityFireProofItem drop.
 */
package nmd.primal.magnum.items.tools.types;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;

import nmd.primal.magnum.entities.EntityFireProofItem;
import nmd.primal.magnum.items.tools.WeaponBase;

public class VanadiumSword extends WeaponBase {
	
    public VanadiumSword(Item.ToolMaterial material, String unlocalizedName) 
    {	
        // The third WeaponBase argument comes from the material's func_78000_c value, so it
        // follows whichever material the caller supplies.
        super(material, unlocalizedName, material.func_78000_c());
    }
    
    
    
    @Override
    public boolean func_150894_a(ItemStack itemstack, World world, Block blockID, int x, int y, int z, EntityLivingBase entity)
    { 
    	// A block that matches the field_151584_j material, is one of the four listed Blocks
    	// constants or implements IShearable returns true here, and the WeaponBase version is
    	// never called for it.
    	if(blockID.func_149688_o() == Material.field_151584_j ||
    			blockID == Blocks.field_150321_G || 
    			blockID == Blocks.field_150329_H ||
    			blockID == Blocks.field_150395_bd ||
    			blockID == Blocks.field_150473_bD ||
    			(blockID instanceof IShearable)){

    	return true;
    	}
        return super.func_150894_a(itemstack, world, blockID, x, y, z, entity);
    }
    
    
    
	@Override
    public float func_150893_a(ItemStack stack, Block block) 
	{	
		// The checks run in order: field_150321_G or the field_151584_j material gives 15.0,
		// field_150325_L gives 5.0, and any other block gets WeaponBase's value.
		if(block == Blocks.field_150321_G || block.func_149688_o() == Material.field_151584_j)
        {
            return 15.0F;
        }
		else
		if(block == Blocks.field_150325_L)
		{
			return 5.0F;
		}
		else
        {
            return super.func_150893_a(stack, block);
        }
    }
    
    
    
    
	@Override
    public boolean hasCustomEntity(ItemStack stack) {    	
    	return true;
    }
    
    @Override
    public Entity createEntity(World world, Entity location, ItemStack itemstack) {
    	// Same fire-proof drop as the pickaxes: the entity is constructed from three of location's
    	// fields, takes three more fields from location, and has field_145804_b set to 24.
    	EntityFireProofItem entity = new EntityFireProofItem(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
    	entity.field_70159_w = location.field_70159_w;
    	entity.field_70181_x = location.field_70181_x;
    	entity.field_70179_y = location.field_70179_y;
    	entity.field_145804_b = 24;    	
        return entity;
    }
    
    
}

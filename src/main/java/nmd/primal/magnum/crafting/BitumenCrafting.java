package nmd.primal.magnum.crafting;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.fluids.ModFluids;

public class BitumenCrafting {

	public static boolean bitumenRecipe(World world, int x, int y, int z, EntityItem entity, ItemStack stack, ItemStack product) {
		
		ItemStack raw = entity.func_92059_d();
		
		// Matches the item and its damage value; one item of the stack is used up for each
		// product, and the entity goes once it is empty.
		if (raw.func_77969_a(stack)) {
			
            if (--raw.field_77994_a <= 0) {
            entity.func_70106_y();
            }
            
            // Smoke is placed only into air, so a solid block above is never replaced.
            if(world.func_147437_c(x, y+1, z)){
            world.func_147465_d(x, y+1, z, ModFluids.smokeBlock, 0, 2);
            }
            
            world.func_72908_a((double)((float)x + 0.5F), (double)((float)y + 0.5F), (double)((float)z + 0.5F), "random.fizz", 0.5F, 2.6F + (world.field_73012_v.nextFloat() - MagnumOpus.random.nextFloat()) * 0.8F);
            
            world.func_72838_d(new EntityItem(world, (double)x, (double)y, (double)z, product));
        
            return true;
        }

		return false;
	}
		
	
}

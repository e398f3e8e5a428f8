/*
 * Handles crafted-item events so that the listed tools, WorkBlade and WorkMallet items stay in the
 * crafting grid with one more point of damage instead of being consumed. Each grid slot is checked
 * in turn. A matching tool is replaced by a damaged copy carrying the same enchantments, and a
 * mallet also plays an anvil sound.
 */
package nmd.primal.magnum.crafting;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.items.ModItems;
import nmd.primal.magnum.items.tools.WorkBlade;
import nmd.primal.magnum.items.tools.WorkMallet;

public class CraftingEvents {

	/**
	 * Extra items treated as reusable tools alongside WorkBlade and WorkMallet; they are matched
	 * through ModUtils.isItemInArray.
	 */
	public Item[] craftingTools = {ModItems.flintRoughBlade, ModItems.quartzRoughBlade, ModItems.mortarPestle, ModItems.repairKitLeather, ModItems.diamondBufferPad, ModItems.searingLaceLighter, Items.field_151033_d};

	@SubscribeEvent
	public void onItemCrafting(PlayerEvent.ItemCraftedEvent event) {

		for (int index = 0; index < event.craftMatrix.func_70302_i_(); ++index) {
            if (event.craftMatrix.func_70301_a(index) != null && event.craftMatrix.func_70301_a(index).func_77973_b() != null) {

            	ItemStack stack = event.craftMatrix.func_70301_a(index);
            	Item item = stack.func_77973_b();
            	int dmg = 1;
            	
            	ModUtils.debugLogger(3, "crafting", "tool check: " + stack);
                
            	
            	//tools that stay in the grid and take damage
        		if(item instanceof WorkBlade || item instanceof WorkMallet 
        				|| ModUtils.isItemInArray(craftingTools, item)) {
        			
        			ModUtils.debugLogger(3, "crafting", "tool found: " + stack);
    				// The count is 2 so that one tool remains after the grid removes its usual
    				// single item; damage goes up by dmg, e.g. from 5 to 6.
    				ItemStack usedTool = new ItemStack(item, 2, stack.func_77960_j() + dmg );    				
    				
    				event.craftMatrix.func_70299_a(index, usedTool);
    				
    				if(stack.func_77973_b() instanceof WorkMallet) {
                    	event.player.field_70170_p.func_72956_a(event.player, "random.anvil_use", 0.5F, 1.0F);
                    }
    				
    				if(stack.func_77948_v()) EnchantmentHelper.func_82782_a(EnchantmentHelper.func_82781_a(stack), usedTool);

    				// At or past maximum damage the count drops to 1, so the grid's removal
    				// empties the slot and the tool is used up.
    				if(usedTool.func_77960_j() >= usedTool.func_77958_k()) usedTool.field_77994_a--;
    			}
            }                    
        }	
			
	}
	
}

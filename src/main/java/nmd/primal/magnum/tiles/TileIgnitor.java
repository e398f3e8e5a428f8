/*
 * On the server, every 20 world ticks, asks the Ignitor block at this position to update its
 * state. The tile also keeps one item stack that is saved with it.
 */
package nmd.primal.magnum.tiles;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import nmd.primal.magnum.blocks.machina.Ignitor;

public class TileIgnitor extends TileEntity
{
    private ItemStack itemStack;
    public boolean canUpdate(){return true;}
    public void func_145845_h() {

    	// Clients and a tile without a world skip the update; for example, world times 40 and 60
    	// run it, while 41 through 59 do not.
    	if (field_145850_b != null && !field_145850_b.field_72995_K) {
            // only run once every 20 ticks
            if (field_145850_b.func_82737_E() % 20L == 0L) {
                // The block type is fetched again so the Ignitor check sees whatever block is at
                // this position now.
                field_145854_h = func_145838_q();
                if (field_145854_h != null && field_145854_h instanceof Ignitor) {
                    ((Ignitor) field_145854_h).updateState(field_145850_b, field_145851_c, field_145848_d, field_145849_e);
                }
            }
        }
    }
	
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        // Tag type 10 is a compound, so the full stack is preferred. The numeric id is used only
        // when the full stack is absent and the id is above zero, and it gives a stack of count 1
        // and damage 0.
        if (nbt.func_150297_b("InputStack", 10))
        {
        	putStack(ItemStack.func_77949_a(nbt.func_74775_l("InputStack")));
        }
        else if (nbt.func_74762_e("Input") > 0)
        { // fall back to the numeric item id
        	putStack(new ItemStack(Item.func_150899_d(nbt.func_74762_e("Input")), 1, 0));
        }
       
    }

    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        if (getStack() != null)
        {
        	 nbt.func_74782_a("InputStack", getStack().func_77955_b(new NBTTagCompound()));
             // The numeric id is written next to the full stack so that either load path can
             // restore it.
             nbt.func_74768_a("Input", Item.func_150891_b(getStack().func_77973_b()));
        }
       
    }

    public ItemStack getStack(){
        return itemStack;
    }

    public void putStack(ItemStack stack)
    {
    	itemStack = stack;
        func_70296_d();
    }
}

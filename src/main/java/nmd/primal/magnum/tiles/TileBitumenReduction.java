/*
 * Non-ticking tile entity holding one output ItemStack, saved both as a full stack compound and as
 * a bare item id. Loading prefers the compound and falls back to the id, rebuilding a stack of one
 * with damage 0.
 */
package nmd.primal.magnum.tiles;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileBitumenReduction extends TileEntity {
		  
	private ItemStack itemStack;
	
	@Override
	public boolean canUpdate() 
	{ return false; }
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		
		// Tag type 10 is a compound; this form keeps the stack's count, damage and tags.
		if (nbt.func_150297_b("OutputStack", 10)) {
		    this.putStack(ItemStack.func_77949_a(nbt.func_74775_l("OutputStack")));
		    
		} else if (nbt.func_74762_e("Output") > 0) {
			this.putStack(new ItemStack(Item.func_150899_d(nbt.func_74762_e("Output")), 1, 0));
		}
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		
		if (this.getStack() != null) {
		    nbt.func_74782_a("OutputStack", this.getStack().func_77955_b(new NBTTagCompound()));
		    nbt.func_74768_a("Output", Item.func_150891_b(this.getStack().func_77973_b()));
		}
	}

	public void putStack(ItemStack stack) {
		// Marks the tile changed so the new stack gets saved.
		this.itemStack = stack;
		this.func_70296_d();
	}
	
	public ItemStack getStack() {
		return this.itemStack;
	}

}

/*
 * Holds a four-slot inventory for a quern (slot 0 input, slot 1 fuel, slots 2 and 3 output) and an
 * optional custom name. The stacks and name are saved under "Items" and "CustomName" and restored
 * by slot byte. The tick method is empty and canUpdate returns false. smeltItemStack adds a result
 * into an output slot without its own size limits; canSmeltStack and canSmeltStacks provide those
 * checks. Automation sees the input slot from side 0 and the output slots from every other side.
 */
package nmd.primal.magnum.tiles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public class TileQuern extends TileEntity implements ISidedInventory{
	
	private static final int[] slots_input = new int[]{0};
    private static final int[] slots_fuel = new int[]{1};
    private static final int[] slots_output = new int[]{2, 3};
    
    /**
     * These slot indices are static, so they are shared by every quern, and they serve as offsets
     * into guiItemStacks.
     */
    private static int input = 0;
    private static int fuel  = 1;
    private static int output1 = 2;
    private static int output2 = 3;
    
    private String customName;
    
    public boolean canUpdate(){return false;};

	/**
     * The ItemStacks held in the quern's slots
     */
    private ItemStack[] guiItemStacks = new ItemStack[4];
    
    @Override
	public int func_70302_i_() {
		return guiItemStacks.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return guiItemStacks[slot];
	}
	
	@Override
    public ItemStack func_70298_a(int slot, int number)
    {
        // For example, with 10 items in the slot, asking for 4 returns 4 and leaves 6, while
        // asking for 12 returns the whole stack and empties the slot.
        if (this.guiItemStacks[slot] != null)
        {
            ItemStack itemstack;

            if (this.guiItemStacks[slot].field_77994_a <= number)
            {
                itemstack = this.guiItemStacks[slot];
                this.guiItemStacks[slot] = null;
                return itemstack;
            }
            else
            {
                itemstack = this.guiItemStacks[slot].func_77979_a(number);

                // Covers a split that left nothing behind, so the slot never keeps a zero-size
                // stack.
                if (this.guiItemStacks[slot].field_77994_a == 0)
                {
                    this.guiItemStacks[slot] = null;
                }

                return itemstack;
            }
        }
        else
        {
            return null;
        }
    }
	
	@Override
    public ItemStack func_70304_b(int slot)
    {
        if (this.guiItemStacks[slot] != null)
        {
            ItemStack itemstack = this.guiItemStacks[slot];
            this.guiItemStacks[slot] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
    }
	
	@Override
    public void func_70299_a(int slot, ItemStack stack)
    {
		// The given stack object itself is stored and, if it is larger than 64, trimmed in place;
		// for example, 70 becomes 64.
		guiItemStacks[slot] = stack;

        if (stack != null && stack.field_77994_a > this.func_70297_j_())
        {
            stack.field_77994_a = this.func_70297_j_();
        }
    }
	
	@Override
    public String func_145825_b()
    {
        return this.func_145818_k_() ? this.customName : "Stone Quern";
    }

	@Override
    public boolean func_145818_k_()
    {
        // An empty string counts as no name, so the GUI then shows "Stone Quern".
        return this.customName != null && this.customName.length() > 0;
    }
	
	public void setGuiDisplayName(String string) {
		customName = string;
	}
	
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
        // The array is rebuilt at its current length of four, which clears any slot missing from
        // the tag. Slot bytes outside 0 to 3 are skipped.
        this.guiItemStacks = new ItemStack[this.func_70302_i_()];

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
            byte b0 = nbttagcompound1.func_74771_c("Slot");

            if (b0 >= 0 && b0 < this.guiItemStacks.length)
            {
                this.guiItemStacks[b0] = ItemStack.func_77949_a(nbttagcompound1);
            }
        }
     
        // Tag type 8 is a string; without it, the previous name stays.
        if (nbt.func_150297_b("CustomName", 8))
        {
            this.customName = nbt.func_74779_i("CustomName");
        }
    }

    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        NBTTagList nbttaglist = new NBTTagList();

        // Only occupied slots are written, each tagged with its index as a byte.
        for (int i = 0; i < this.guiItemStacks.length; ++i)
        {
            if (this.guiItemStacks[i] != null)
            {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                nbttagcompound1.func_74774_a("Slot", (byte)i);
                this.guiItemStacks[i].func_77955_b(nbttagcompound1);
                nbttaglist.func_74742_a(nbttagcompound1);
            }
        }

        nbt.func_74782_a("Items", nbttaglist);

        if (this.func_145818_k_())
        {
            nbt.func_74778_a("CustomName", this.customName);
        }
    }
    
    public int func_70297_j_()
    {
        return 64;
    }
	
    @Override
    public void func_145845_h()
    {

    }
    
    /**
     * Returns true if there is an item in the input slot.
     *
     * @return
     */
    private boolean canGrind()
    {
        // Only the input slot is checked; the fuel and output slots play no part.
        if (this.guiItemStacks[this.input] == null)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public void grindItem()
    {
        if (canGrind())
        {
        }
    }

    /**
     * Returns whether the stack fits into the first output slot
     *
     * @param itemStack the stack that is being tested
     * @return true if the stack fits
     */
    public boolean canSmeltStack(ItemStack itemStack)
    {
        // Checks output slot 2 only.
        if (itemStack == null)
        {
            return false;
        }
        else if (this.guiItemStacks[this.output1] == null)
        {
            return true;
        }
        else if (!this.guiItemStacks[this.output1].func_77969_a(itemStack))
        {
            return false;
        }
        else
        {
            // The combined size must fit both the inventory limit of 64 and the item's own
            // maximum; for example, 60 already there plus 8 gives 68 and fails.
            int result = this.guiItemStacks[this.output1].field_77994_a + itemStack.field_77994_a;
            return result <= this.func_70297_j_() && result <= itemStack.func_77976_d();
        }
    }
    
    public boolean canSmeltStacks(ItemStack[] itemStack)
    {
    	// Index 0 of itemStack is checked against slot 2 and index 1 against slot 3, so the array
    	// needs at least two entries. A null first entry fails, and two empty output slots pass
    	// without any size check.
    	if (itemStack[0] == null)
        {
            return false;
        }
    	else if (this.guiItemStacks[this.output1] == null && this.guiItemStacks[this.output2] == null)
        {
            return true;
        }
    	else if ((itemStack[0] != null && this.guiItemStacks[this.output1] != null && !this.guiItemStacks[this.output1].func_77969_a(itemStack[0])) || (itemStack[1] != null && this.guiItemStacks[this.output2] != null && !this.guiItemStacks[this.output2].func_77969_a(itemStack[1])))
        {
            return false;
        }
    	else
        {
    		// A null second entry leaves result2 and maxstk2 at zero, which passes the final test.
    		// For example, 30 in slot 2 plus 20 of an item that stacks to 64 gives 50, which
    		// succeeds.
    		int result1 = 0;
    		int maxstk1 = 0;
    		if(itemStack[0] != null){
    			result1 = (this.guiItemStacks[this.output1] == null ? 0 : this.guiItemStacks[this.output1].field_77994_a) + itemStack[0].field_77994_a;
    			maxstk1 = itemStack[0].func_77976_d();
    		}
            
    		int result2 = 0;
    		int maxstk2 = 0;
    		if(itemStack[1] != null){
    			result2 = (this.guiItemStacks[this.output2] == null ? 0 : this.guiItemStacks[this.output2].field_77994_a) + itemStack[1].field_77994_a;
    			maxstk2 = itemStack[1].func_77976_d();
    		}
    		return result1 <= this.func_70297_j_() && result1 <= maxstk1 && result2 <= this.func_70297_j_() && result2 <= maxstk2;
        }
    }
    
    /**
     * Call ONLY after a canSmelt() check, this places the item in the given slot
     */
    public void smeltItemStack(ItemStack itemStack, int slot)
    {
        // A non-matching stack already in the slot leaves everything unchanged. Otherwise the size
        // is added with no cap.
        if (itemStack != null)
        {
            if (this.guiItemStacks[slot] == null)
            {
                this.guiItemStacks[slot] = itemStack.func_77946_l();
            }
            else if (this.guiItemStacks[slot].func_77969_a(itemStack))
            {
                this.guiItemStacks[slot].field_77994_a += itemStack.field_77994_a;
            }
        }
    }

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		 // Usable only while the world still has this tile at its position and the distance value
		 // to the block centre is at most 64.
		 return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e((double)this.field_145851_c + 0.5D, (double)this.field_145848_d + 0.5D, (double)this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() { }

	@Override
	public void func_70305_f() { }

	@Override
    public boolean func_94041_b(int slot, ItemStack stack)
    {
        return true;
    }

	@Override
    public int[] func_94128_d(int side)
    {
        // Side 0 gets only the input slot, and every other side gets both output slots.
        return side == 0 ? this.slots_input : this.slots_output;
    }

	@Override
    public boolean func_102007_a(int slot, ItemStack stack, int side)
    {
        // Insertion defers to func_94041_b, which accepts any stack in any slot.
        return this.func_94041_b(slot, stack);
    }

	@Override
    public boolean func_102008_b(int slot, ItemStack stack, int side)
    {
        // Extraction is refused only for slot 1 from side 0 when the item is not
        // Items.field_151133_ar; every other slot and side allows it.
        return side != 0 || slot != 1 || stack.func_77973_b() == Items.field_151133_ar;
    }

}

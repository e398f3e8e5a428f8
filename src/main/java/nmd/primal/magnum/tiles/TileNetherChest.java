/*
 * Holds a fixed-size array of item stacks as a chest inventory and saves it to NBT. The size is
 * set once per instance: 27 by default, or any size a subclass passes. Taking items, setting a
 * slot and reading NBT all work on the same array. Only the taking and setting paths mark the tile
 * changed. writeNBT saves each filled slot with its index, and readNBT puts the stacks back into
 * those slots.
 */
package nmd.primal.magnum.tiles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * A chest inventory of 27 slots, saved with its contents.
 */
public class TileNetherChest extends CommonTile implements IInventory {

	/**
	 * Null marks an empty slot.
	 */
	private ItemStack[] chestContents;

	public TileNetherChest() {
		this(27);
	}

	protected TileNetherChest(int size) {
		this.chestContents = new ItemStack[size];
	}

	@Override
	public int func_70302_i_() {
		return this.chestContents.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return this.chestContents[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int count) {
		ItemStack stack = this.chestContents[slot];
		if (stack == null) return null;
		// Taking the whole stack or more empties the slot.
		if (stack.field_77994_a <= count) {
			this.chestContents[slot] = null;
			this.func_70296_d();
			return stack;
		}
		// func_77979_a takes count items off the stored stack and returns them as a new one, so
		// the slot keeps the rest: with 10 stored and a count of 4, it returns 4 and the slot
		// keeps 6.
		ItemStack part = stack.func_77979_a(count);
		this.func_70296_d();
		return part;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		// Empties the slot and hands its stack back, without marking the tile changed.
		ItemStack stack = this.chestContents[slot];
		this.chestContents[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		this.chestContents[slot] = stack;
		// Trims an oversized stack to 64 in place, on the object the caller passed in.
		if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
			stack.field_77994_a = this.func_70297_j_();
		}
		this.func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return "container.chest";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Still in place, and the player within 8 blocks.
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this
				&& player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}

	@Override
	public NBTTagCompound readNBT(NBTTagCompound nbt) {
		NBTTagList list = nbt.func_150295_c("Items", 10);
		// Starts from an empty array of the current size, so slots missing from the list end up
		// empty.
		this.chestContents = new ItemStack[this.func_70302_i_()];
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound tag = list.func_150305_b(i);
			// & 255 reads the index as unsigned, undoing writeNBT's (byte) cast so that slots 0 to
			// 255 round-trip. Saved indices at or beyond the size are dropped.
			int slot = tag.func_74771_c("Slot") & 255;
			if (slot < this.chestContents.length) {
				this.chestContents[slot] = ItemStack.func_77949_a(tag);
			}
		}
		return nbt;
	}

	@Override
	public NBTTagCompound writeNBT(NBTTagCompound nbt) {
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.chestContents.length; i++) {
			if (this.chestContents[i] != null) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) i);
				this.chestContents[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("Items", list);
		return nbt;
	}
}

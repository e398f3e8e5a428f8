// Stand-in for the engine's Container: a server-side inventory view; the crafting grid reports changes to it.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public final java.util.List<Slot> field_75151_b = new java.util.ArrayList<>();

	protected Slot func_75146_a(Slot slot) {
		slot.slotNumber = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public ItemStack func_82846_b(EntityPlayer player, int index) { return null; }

	/** Moves the stack into slots start..end-1 (backwards when asked): first onto equal stacks, then into empty slots. */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean backwards) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && stack.field_77994_a > 0; pass++)
			for (int n = 0; n < end - start && stack.field_77994_a > 0; n++) {
				Slot slot = field_75151_b.get(backwards ? end - 1 - n : start + n);
				ItemStack there = slot.func_75211_c();
				if (pass == 0 && there != null && there.func_77969_a(stack) && !there.func_77942_o() && !stack.func_77942_o()) {
					int move = Math.min(stack.field_77994_a, stack.func_77976_d() - there.field_77994_a);
					if (move <= 0) continue;
					there.field_77994_a += move;
					stack.field_77994_a -= move;
					slot.func_75218_e();
					moved = true;
				} else if (pass == 1 && there == null) {
					slot.func_75215_d(stack.func_77946_l());
					stack.field_77994_a = 0;
					moved = true;
				}
			}
		return moved;
	}

	/**
	 * This is always true here; in the engine each container decides.
	 */
	public boolean func_75145_c(EntityPlayer player) { return true; }

	public void func_75130_a(IInventory inventory) {}

	/** The redstone level of a comparator reading an inventory: 0 when empty, 1-15 by fullness. */
	public static int func_94526_b(IInventory inventory) {
		if (inventory == null) return 0;
		float fill = 0.0F;
		int used = 0;
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			var s = inventory.func_70301_a(i);
			if (s == null) continue;
			fill += s.field_77994_a / (float) Math.min(inventory.func_70297_j_(), s.func_77976_d());
			used++;
		}
		return inventory.func_70302_i_() == 0 ? 0 : (int) Math.floor(fill / inventory.func_70302_i_() * 14.0F) + (used > 0 ? 1 : 0);
	}

	/** 1.12: the comparator signal of a tile: from its inventory when it has one. */
	public static int func_178144_a(net.minecraft.tileentity.TileEntity tile) { return tile instanceof IInventory inv ? func_94526_b(inv) : 0; }
}

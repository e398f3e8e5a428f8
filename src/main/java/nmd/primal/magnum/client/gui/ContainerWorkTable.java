package nmd.primal.magnum.client.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;

import nmd.primal.magnum.tiles.TileWorkTable;

/**
 * Work table container. Slot 0 is the result, 1-9 the 3x3 matrix, 10-27 the table's 18 storage
 * slots, 28-63 the player's inventory. The matrix and the result are the tile's own, so they stay
 * on the table when the screen closes and every screen open on the table sees the same stacks.
 */
public class ContainerWorkTable extends Container {

	private final TileWorkTable tile;
	private final World world;
	public InventoryCrafting craftMatrix = new InventoryCrafting(this, 3, 3) {
		@Override public ItemStack func_70301_a(int slot) { return tile.craftMatrix[slot]; }
		@Override public void func_70299_a(int slot, ItemStack stack) {
			tile.craftMatrix[slot] = stack;
			func_75130_a(this);
		}
		@Override public ItemStack func_70298_a(int slot, int count) {
			ItemStack stack = tile.craftMatrix[slot];
			if (stack == null) return null;
			ItemStack taken = stack.field_77994_a <= count ? stack : stack.func_77979_a(count);
			if (taken == stack) tile.craftMatrix[slot] = null;
			func_75130_a(this);
			return taken;
		}
	};
	public IInventory craftResult;

	public ContainerWorkTable(InventoryPlayer inventory, TileWorkTable tile, World world) {
		this.tile = tile;
		this.world = world;
		this.craftResult = tile.craftResult;
		this.func_75146_a(new SlotCrafting(inventory.field_70458_d, craftMatrix, craftResult, 0, 124, 35));
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 3; col++) {
				this.func_75146_a(new Slot(craftMatrix, col + row * 3, 30 + col * 18, 17 + row * 18));
			}
		}
		for (int row = 0; row < 2; row++) {
			for (int col = 0; col < 9; col++) {
				this.func_75146_a(new Slot(tile, col + row * 9, 8 + col * 18, 84 + row * 18));
			}
		}
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				this.func_75146_a(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 140 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			this.func_75146_a(new Slot(inventory, col, 8 + col * 18, 198));
		}
		func_75130_a(craftMatrix);
	}

	@Override
	public void func_75130_a(IInventory inventory) {
		craftResult.func_70299_a(0, CraftingManager.func_77594_a().func_82787_a(craftMatrix, world));
		tile.func_70296_d();
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return tile.func_70300_a(player);
	}

	/**
	 * Shift-click: the result, matrix and storage go to the player's inventory (the result into
	 * the hotbar first), the player's inventory goes to storage.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = (Slot) this.field_75151_b.get(index);
		if (slot == null || !slot.func_75216_d()) return null;
		ItemStack stack = slot.func_75211_c();
		ItemStack copy = stack.func_77946_l();
		if (index < 28 ? !this.func_75135_a(stack, 28, 64, index == 0) : !this.func_75135_a(stack, 10, 28, false)) {
			return null;
		}
		if (index == 0) slot.func_75220_a(stack, copy);
		if (stack.field_77994_a == 0) {
			slot.func_75215_d(null);
		} else {
			slot.func_75218_e();
		}
		if (stack.field_77994_a == copy.field_77994_a) return null;
		slot.func_82870_a(player, stack);
		return copy;
	}
}

// Stand-in for the engine's SlotCrafting: the result slot; taking from it uses up one of each grid stack.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class SlotCrafting extends Slot {
	private final IInventory craftMatrix;
	private final EntityPlayer player;

	public SlotCrafting(EntityPlayer player, IInventory matrix, IInventory result, int index, int x, int y) {
		super(result, index, x, y);
		this.player = player;
		this.craftMatrix = matrix;
	}

	@Override public boolean func_75214_a(ItemStack stack) { return false; }

	@Override
	public void func_82870_a(EntityPlayer player, ItemStack stack) {
		// Unlike the engine, skips onCrafting (created hook, crafting stats) and destroying a
		// container item past its max damage.
		cpw.mods.fml.common.FMLCommonHandler.instance().bus().post(new cpw.mods.fml.common.gameevent.PlayerEvent.ItemCraftedEvent(player, stack, craftMatrix));
		for (int i = 0; i < craftMatrix.func_70302_i_(); i++) {
			ItemStack s = craftMatrix.func_70301_a(i);
			if (s == null) continue;
			craftMatrix.func_70298_a(i, 1);
			if (s.func_77973_b().hasContainerItem(s)) {
				ItemStack container = s.func_77973_b().getContainerItem(s);
				if (!s.func_77973_b().func_77630_h(s) || !player.field_71071_by.func_70441_a(container)) {
					if (craftMatrix.func_70301_a(i) == null) craftMatrix.func_70299_a(i, container);
					else player.func_71019_a(container, false);
				}
			}
		}
	}
}

// Stand-in for Forge's ShapelessOreRecipe: ingredients (stacks or ore names) in any arrangement.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapelessOreRecipe implements IRecipe {
	private final ItemStack output;
	private final List<Object> input = new ArrayList<>();

	public ShapelessOreRecipe(Block result, Object... recipe) { this(new ItemStack(result), recipe); }
	public ShapelessOreRecipe(Item result, Object... recipe) { this(new ItemStack(result), recipe); }

	public ShapelessOreRecipe(ItemStack result, Object... recipe) {
		output = result.func_77946_l();
		for (Object o : recipe) input.add(ShapedOreRecipe.ingredient(o));
	}

	public List<Object> getInput() { return input; }

	@Override public ItemStack func_77571_b() { return output; }
	@Override public int func_77570_a() { return input.size(); }

	@Override
	public boolean func_77569_a(InventoryCrafting grid, World world) {
		List<Object> wanted = new ArrayList<>(input);
		for (int i = 0; i < grid.func_70302_i_(); i++) {
			ItemStack have = grid.func_70301_a(i);
			// Only null counts as an empty slot here; Forge's version skips empty stacks, while
			// here they must match an ingredient.
			if (have == null) continue;
			Object hit = null;
			for (Object want : wanted)
				if (ShapedOreRecipe.fits(want, have)) {
					hit = want;
					break;
				}
			if (hit == null) return false;
			wanted.remove(hit);
		}
		return wanted.isEmpty();
	}
}

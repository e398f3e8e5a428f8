// Stand-in for Forge's OreDictionary: stacks registered under ore names, and the stack matching recipes use.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;
	private static final Map<String, ArrayList<ItemStack>> ORES = new LinkedHashMap<>();

	static {
		// The loader's own names for vanilla things that the project's recipes use.
		registerOre("stickWood", net.minecraft.init.Items.field_151055_y);
		// Only six vanilla entries are registered in this stub, where Forge's OreDictionary
		// registers many more vanilla entries (logs, planks, ores, dyes and others), so any other
		// name starts with an empty list here.
		registerOre("ingotIron", net.minecraft.init.Items.field_151042_j);
		registerOre("ingotGold", net.minecraft.init.Items.field_151043_k);
		registerOre("dustRedstone", net.minecraft.init.Items.field_151137_ax);
		registerOre("slimeball", net.minecraft.init.Items.field_151123_aH);
		registerOre("blockGlass", net.minecraft.init.Blocks.field_150359_w);
	}

	public static void registerOre(String name, ItemStack stack) { getOres(name).add(stack.func_77946_l()); }
	public static void registerOre(String name, Item item) { registerOre(name, new ItemStack(item)); }
	public static void registerOre(String name, Block block) { registerOre(name, new ItemStack(block)); }

	public static ArrayList<ItemStack> getOres(String name) { return ORES.computeIfAbsent(name, k -> new ArrayList<>()); }

	public static String[] getOreNames() { return ORES.keySet().toArray(new String[0]); }

	public static int getOreID(String name) { getOres(name); return new ArrayList<>(ORES.keySet()).indexOf(name); }

	public static String getOreName(int id) {
		List<String> names = new ArrayList<>(ORES.keySet());
		return id >= 0 && id < names.size() ? names.get(id) : "Unknown";
	}

	public static int[] getOreIDs(ItemStack stack) {
		List<String> names = new ArrayList<>(ORES.keySet());
		List<Integer> ids = new ArrayList<>();
		for (int i = 0; i < names.size(); i++)
			for (ItemStack s : ORES.get(names.get(i)))
				if (itemMatches(s, stack, false)) {
					ids.add(i);
					break;
				}
		return ids.stream().mapToInt(Integer::intValue).toArray();
	}

	/** Same item, and the same damage unless the target's damage is the wildcard; strict also requires equal damage. */
	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
		if (input == null || target == null) return input == target;
		if (target.func_77973_b() != input.func_77973_b()) return false;
		return target.func_77960_j() == WILDCARD_VALUE && !strict || target.func_77960_j() == input.func_77960_j();
	}
}

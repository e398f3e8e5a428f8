// Stand-in for the engine's EnchantmentHelper: the enchantment hooks of a hit. No stand-in item carries thorns or
// bane of arthropods, so both hooks leave the entities as they are.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
	public static void func_151384_a(EntityLivingBase user, Entity attacker) {}

	public static void func_151385_b(EntityLivingBase user, Entity target) {}

	/** 1.7.10: a stack's enchantments, id to level, from its "ench" tag list. */
	public static Map<Integer, Integer> func_82781_a(ItemStack stack) {
		Map<Integer, Integer> map = new LinkedHashMap<>();
		if (stack == null || stack.func_77978_p() == null) return map;
		// Only "ench" is read; the engine reads an enchanted book's stored enchantments instead.
		NBTTagList list = stack.func_77978_p().func_150295_c("ench", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound e = list.func_150305_b(i);
			map.put((int) e.func_74765_d("id"), (int) e.func_74765_d("lvl"));
		}
		return map;
	}

	/** 1.7.10: writes the enchantments as the stack's "ench" tag list. */
	public static void func_82782_a(Map<Integer, Integer> enchantments, ItemStack stack) {
		NBTTagList list = new NBTTagList();
		for (Map.Entry<Integer, Integer> e : enchantments.entrySet()) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74777_a("id", (short) (int) e.getKey());
			tag.func_74777_a("lvl", (short) (int) e.getValue());
			list.func_74742_a(tag);
		}
		if (stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
		if (list.func_74745_c() > 0) stack.func_77978_p().func_74782_a("ench", list);
		else stack.func_77978_p().func_82580_o("ench");
	}
}

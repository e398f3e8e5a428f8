// Stand-in for the engine's EnumEnchantmentType: what an enchantment applies to. The lower-case constants are the
// 1.7.10 names, the upper-case ones the 1.12 names.
package net.minecraft.enchantment;

public enum EnumEnchantmentType {
	all, armor, armor_feet, armor_legs, armor_torso, armor_head, weapon, digger, fishing_rod, breakable, bow,
	ALL, ARMOR, ARMOR_FEET, ARMOR_LEGS, ARMOR_CHEST, ARMOR_HEAD, WEAPON, DIGGER, FISHING_ROD, BREAKABLE, BOW, WEARABLE
}

// Stand-in for the engine's EnumRarity.
package net.minecraft.item;

// The lower-case constants are the 1.7.10 names, the upper-case ones the 1.12 names.
public enum EnumRarity { common, uncommon, rare, epic, COMMON, UNCOMMON, RARE, EPIC }

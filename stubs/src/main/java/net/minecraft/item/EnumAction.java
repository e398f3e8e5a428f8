// Stand-in for the engine's EnumAction: what holding use does.
package net.minecraft.item;

// The lower-case constants are the 1.7.10 names, the upper-case ones the 1.12 names.
public enum EnumAction { none, eat, drink, block, bow, NONE, EAT, DRINK, BLOCK, BOW }

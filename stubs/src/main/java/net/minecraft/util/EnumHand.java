// Stand-in for the engine's EnumHand.
package net.minecraft.util;

public enum EnumHand { MAIN_HAND, OFF_HAND }

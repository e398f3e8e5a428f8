// Stand-in for the 1.7.10 engine's Facing: side offsets by side index (0 down, 1 up, 2 north, 3 south, 4 west, 5 east).
package net.minecraft.util;

public class Facing {
	public static final int[] field_71588_a = {1, 0, 3, 2, 5, 4};
	public static final int[] field_71586_b = {0, 0, 0, 0, -1, 1};
	public static final int[] field_71587_c = {-1, 1, 0, 0, 0, 0};
	public static final int[] field_71585_d = {0, 0, -1, 1, 0, 0};
}

// Stand-in for the 1.7.10 engine's Direction: horizontal directions (0 south, 1 west, 2 north, 3 east).
package net.minecraft.util;

public class Direction {
	/** The side index each horizontal direction faces. */
	public static final int[] field_71579_d = {3, 4, 2, 5};
}

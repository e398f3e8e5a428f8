// Stand-in for the engine's IPosition: a point in the world.
package net.minecraft.dispenser;

public interface IPosition {
	/**
	 * Zero here; the engine's interface leaves each coordinate to the implementer.
	 */
	default double func_82615_a() { return 0; }
	default double func_82617_b() { return 0; }
	default double func_82616_c() { return 0; }
}

package nmd.primal.magnum.blocks.plants;

import java.util.Random;

/** A random source whose rolls a test picks: each nextInt(n) gives the next listed value (the last one repeats),
 * at most n - 1; gaussians give the listed offsets in turn, then 0. */
public class Rolls extends Random {
	/** Every 1-in-n chance passes. */
	public static Random pass() { return new Rolls(0); }
	/** No 1-in-n chance passes. */
	public static Random fail() { return new Rolls(Integer.MAX_VALUE); }

	private final int[] ints;
	private double[] gaussians = {};
	private int i, g;

	public Rolls(int... ints) { this.ints = ints; }

	public Rolls gaussians(double... values) {
		gaussians = values;
		return this;
	}

	@Override
	public int nextInt(int bound) { return Math.min(ints[Math.min(i++, ints.length - 1)], bound - 1); }

	@Override
	public double nextGaussian() { return g < gaussians.length ? gaussians[g++] : 0; }
}

// Stand-in for Forge's FluidRegistry: fluids by name (water and lava are always there).
package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Blocks;

public class FluidRegistry {
	private static final Map<String, Fluid> FLUIDS = new LinkedHashMap<>();

	public static final Fluid WATER = new Fluid("water").setBlock(Blocks.field_150355_j);
	public static final Fluid LAVA = new Fluid("lava").setBlock(Blocks.field_150353_l).setLuminosity(15).setDensity(3000).setViscosity(6000).setTemperature(1300);

	static {
		registerFluid(WATER);
		registerFluid(LAVA);
	}

	/** False when a fluid of that name is already registered. */
	public static boolean registerFluid(Fluid fluid) {
		if (FLUIDS.containsKey(fluid.getName())) return false;
		FLUIDS.put(fluid.getName(), fluid);
		standin.Registered.add("fluids", fluid.getName());
		return true;
	}

	public static boolean isFluidRegistered(String name) { return FLUIDS.containsKey(name); }

	public static Fluid getFluid(String name) { return FLUIDS.get(name); }

	public static FluidStack getFluidStack(String name, int amount) {
		Fluid fluid = FLUIDS.get(name);
		return fluid == null ? null : new FluidStack(fluid, amount);
	}

	/**
	 * Hands out the live map, while Forge returns an immutable copy of it.
	 */
	public static Map<String, Fluid> getRegisteredFluids() { return FLUIDS; }

	// 1.12: the fluids given a universal bucket.
	private static final java.util.Set<Fluid> BUCKETS = new java.util.LinkedHashSet<>();

	public static boolean addBucketForFluid(Fluid fluid) { return fluid != null && BUCKETS.add(fluid); }

	public static java.util.Set<Fluid> getBucketFluids() { return java.util.Collections.unmodifiableSet(BUCKETS); }
}

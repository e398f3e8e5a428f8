// Stand-in for Forge's FluidStack: an amount (mB) of a fluid.
package net.minecraftforge.fluids;

public class FluidStack {
	public int amount;
	private final Fluid fluid;

	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	public Fluid getFluid() { return fluid; }

	public FluidStack copy() { return new FluidStack(fluid, amount); }

	/**
	 * Forge also compares NBT tags; this stub compares the fluid only.
	 */
	public boolean isFluidEqual(FluidStack other) { return other != null && other.fluid == fluid; }
}

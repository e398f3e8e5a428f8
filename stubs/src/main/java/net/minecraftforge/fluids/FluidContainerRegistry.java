// Stand-in for Forge's FluidContainerRegistry (1.7.10): filled containers with their fluid and empty form.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class FluidContainerRegistry {
	public static final int BUCKET_VOLUME = 1000;

	/** A filled container, the fluid in it and the container it empties into. */
	public record FluidContainerData(FluidStack fluid, ItemStack filledContainer, ItemStack emptyContainer) {}

	private static final List<FluidContainerData> DATA = new ArrayList<>();

	public static boolean registerFluidContainer(FluidStack fluid, ItemStack filled, ItemStack empty) {
		// Forge refuses a filled container that is already registered; here it is added again, and
		// lookups take the earliest match.
		if (fluid == null || filled == null) return false;
		DATA.add(new FluidContainerData(fluid.copy(), filled.func_77946_l(), empty == null ? null : empty.func_77946_l()));
		return true;
	}

	public static FluidStack getFluidForFilledItem(ItemStack container) {
		for (FluidContainerData d : DATA) if (d.filledContainer.func_77969_a(container)) return d.fluid.copy();
		return null;
	}

	public static ItemStack fillFluidContainer(FluidStack fluid, ItemStack empty) {
		for (FluidContainerData d : DATA)
			if (d.emptyContainer != null && d.emptyContainer.func_77969_a(empty) && d.fluid.isFluidEqual(fluid) && fluid.amount >= d.fluid.amount)
				return d.filledContainer.func_77946_l();
		return null;
	}
}

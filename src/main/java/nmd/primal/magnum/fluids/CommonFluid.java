/*
 * Creates a Forge fluid and registers it with FluidRegistry as soon as it is constructed.
 */
package nmd.primal.magnum.fluids;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class CommonFluid extends Fluid{

	public CommonFluid(String fluidName){
		super(fluidName);
		FluidRegistry.registerFluid(this);
	}
}

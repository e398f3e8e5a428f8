package nmd.primal.magnum.fluids;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.material.Material;
import net.minecraftforge.fluids.BlockFluidFinite;
import net.minecraftforge.fluids.FluidRegistry;

/**
 * A finite fluid block (smoke, steam): its volume spreads out but is never renewed. Named and
 * registered like CommonFluidBlock.
 */
public class CommonFluidFinite extends BlockFluidFinite {

	public CommonFluidFinite(String fluidName, Material material) {
		// As in CommonFluidBlock, the fluid must be registered under fluidName before this runs.
		// Each new instance registers itself as a block.
		super(FluidRegistry.getFluid(fluidName), material);
		func_149663_c(fluidName);
		GameRegistry.registerBlock(this, fluidName);
	}
}

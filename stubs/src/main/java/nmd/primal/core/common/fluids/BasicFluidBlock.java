// Stand-in for the primal library's BasicFluidBlock: the block of a fluid.
package nmd.primal.core.common.fluids;

import net.minecraft.block.material.Material;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.IFluidBlock;

public class BasicFluidBlock extends BlockFluidClassic implements IFluidBlock {
    public BasicFluidBlock(Fluid fluid, Material material) {
        super(fluid, material);
    }
}

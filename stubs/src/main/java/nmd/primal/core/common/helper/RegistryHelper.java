// Stand-in for the primal library's RegistryHelper: the members this project calls.
package nmd.primal.core.common.helper;

import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.IFluidBlock;

public class RegistryHelper {

    /** "modid.name", the translation name of a block or item. */
    public static String formatUnlocalizedName(String modid, String name) {
        return modid + "." + name;
    }

    /**
     * Makes and registers the fluid with textures under modid:blocks/fluids/, lets the applier set its properties, and
     * gives it the factory's block, which joins `blocks`. A fluid of that name already registered is used instead.
     */
    public static <T extends Block & IFluidBlock> Fluid createFluid(String name, String modid, Set<IFluidBlock> blocks, int color, boolean hasFlowIcon, Consumer<Fluid> propertyApplier, Function<Fluid, T> blockFactory) {
        ResourceLocation still = new ResourceLocation(modid, "blocks/fluids/" + name + "_still");
        ResourceLocation flowing = hasFlowIcon ? new ResourceLocation(modid, "blocks/fluids/" + name + "_flow") : still;
        Fluid fluid = new Fluid(name, still, flowing).setColor(color);
        if (FluidRegistry.registerFluid(fluid)) {
            propertyApplier.accept(fluid);
        } else {
            fluid = FluidRegistry.getFluid(name);
        }
        T block = blockFactory.apply(fluid);
        fluid.setBlock(block);
        blocks.add(block);
        return fluid;
    }
}

/*
 * Registers six fluids with their blocks during Forge's block registration, then registers the
 * matching items during item registration. Each fluid is built by createFluid from a name, a
 * colour, a property setter and a block factory, and is stored into a MagnumAPI.Fluids field
 * before its block is registered. FLUID_BLOCKS links the two steps: createFluid hands it to the
 * core helper, and the item handler later passes the same set on. Forge fires the block registry
 * event before the item one, so the set is filled by the time items are registered.
 */
package nmd.primal.magnum.common.init;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.IFluidBlock;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.materials.MaterialGas;
import nmd.primal.core.common.fluids.BasicFluidBlock;
import nmd.primal.core.common.helper.RegistryHelper;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.common.MagnumOpus;
import nmd.primal.magnum.common.fluids.ArgesAnemoi;
import nmd.primal.magnum.common.fluids.Sanguine;

@SuppressWarnings("unused")
public final class ModFluids
{
    /**
     * Shared between the block and item steps. Being a HashSet, item registration order does not
     * follow the order the fluids are declared in.
     */
    public static final Set<IFluidBlock> FLUID_BLOCKS = new HashSet<>();

    /**
     * Static nested class so the event bus can find these static handlers for the "magnum" mod id.
     */
    @Mod.EventBusSubscriber(modid = "magnum")
    public static class RegistrationHandler
    {
        @SubscribeEvent
        public static void registryFluidBlocks(RegistryEvent.Register<Block> event)
        {
            MagnumOpus.LOGGER.info("Registering Fluid Blocks");
            // Each call below assigns the new fluid to its API field inside the argument list, so
            // the field is already set when registerFluidBlock runs.
            IForgeRegistry<Block> registry = event.getRegistry();

            // Holy
            nmd.primal.magnum.common.helper.RegistryHelper.registerFluidBlock(registry, MagnumAPI.Fluids.SANCTIFIED_WATER = ModFluids.createFluid("sanctified_water", -1, true,
                    fluid -> fluid.setDensity(2000).setViscosity(2000).setTemperature(300).setLuminosity(0).setGaseous(false),
                    (fluid) -> new BasicFluidBlock(fluid, Material.field_151586_h)));

            // Same properties and block type as sanctified water; only the name differs.
            nmd.primal.magnum.common.helper.RegistryHelper.registerFluidBlock(registry, MagnumAPI.Fluids.ANOINTING_OIL = ModFluids.createFluid("anointing_oil", -1, true,
                    fluid -> fluid.setDensity(2000).setViscosity(2000).setTemperature(300).setLuminosity(0).setGaseous(false),
                    (fluid) -> new BasicFluidBlock(fluid, Material.field_151586_h)));

            // Viscosity 6000 is three times the holy fluids' 2000, and luminosity 8 makes it give
            // off light.
            nmd.primal.magnum.common.helper.RegistryHelper.registerFluidBlock(registry, MagnumAPI.Fluids.SANGUINE_VITA = ModFluids.createFluid("sanguine_vita", -1, true,
                    fluid -> fluid.setDensity(2000).setViscosity(6000).setTemperature(400).setLuminosity(8).setGaseous(false),
                    (fluid) -> new Sanguine(fluid, Material.field_151586_h)));

            // Matches sanguine_vita except for temperature, 100 here against 400.
            nmd.primal.magnum.common.helper.RegistryHelper.registerFluidBlock(registry, MagnumAPI.Fluids.SANGUINE_SICCUS = ModFluids.createFluid("sanguine_siccus", -1, true,
                    fluid -> fluid.setDensity(2000).setViscosity(6000).setTemperature(100).setLuminosity(8).setGaseous(false),
                    (fluid) -> new Sanguine(fluid, Material.field_151586_h)));

            // Zero viscosity and full luminosity 15, with a gas material block despite
            // setGaseous(false).
            nmd.primal.magnum.common.helper.RegistryHelper.registerFluidBlock(registry, MagnumAPI.Fluids.ARGES = ModFluids.createFluid("arges", -1183243, true,
                    fluid -> fluid.setDensity(1000).setViscosity(0).setTemperature(100).setLuminosity(15).setGaseous(false),
                    (fluid) -> new ArgesAnemoi(fluid, new MaterialGas(MapColor.field_151666_j))));

            // Same colour and block as arges, but density -1000 instead of 1000 and gaseous, so
            // Forge treats it as lighter than air.
            nmd.primal.magnum.common.helper.RegistryHelper.registerFluidBlock(registry, MagnumAPI.Fluids.ANEMOI = ModFluids.createFluid("anemoi", -1183243, true,
                    fluid -> fluid.setDensity(-1000).setViscosity(0).setTemperature(100).setLuminosity(15).setGaseous(true),
                    (fluid) -> new ArgesAnemoi(fluid, new MaterialGas(MapColor.field_151666_j))));
        }


        /**
         * LOWEST priority makes this run after other handlers of the item event.
         */
        @SubscribeEvent(priority = EventPriority.LOWEST)
        public static void registryFluidItems(RegistryEvent.Register<Item> event)
        {
            MagnumOpus.LOGGER.info("Registering Fluid Items");
            IForgeRegistry<Item> registry = event.getRegistry();
            nmd.primal.magnum.common.helper.RegistryHelper.registerFluidItems(registry, FLUID_BLOCKS);
        }
    }


    /**
     * The intersection bound forces the factory to return something that is both a Block and an
     * IFluidBlock, and the mod id and shared set are fixed here so callers pass only per-fluid
     * details.
     */
    private static <T extends Block & IFluidBlock> Fluid createFluid(String name, int color, boolean hasFlowIcon, Consumer<Fluid> fluidPropertyApplier, Function<Fluid, T> blockFactory)
    {
        return RegistryHelper.createFluid(name, "magnum", FLUID_BLOCKS, color, hasFlowIcon, fluidPropertyApplier, blockFactory);
    }
}

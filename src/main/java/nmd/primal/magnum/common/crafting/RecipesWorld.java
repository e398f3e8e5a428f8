/*
 * Registers five in-world flaking recipes once the FlakeRecipe registry opens, each with three
 * float settings, an input stack and one or two outputs. They form two chains: vitrified bone
 * breaks into a sharp piece and a flake, the sharp piece into five flakes, and each flake into
 * three points. Quartz ignis breaks into three flakes, and each of those into two points.
 */
package nmd.primal.magnum.common.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.recipes.inworld.FlakeRecipe;
import nmd.primal.magnum.api.MagnumAPI;

@GameRegistry.ObjectHolder("magnum")
@Mod.EventBusSubscriber
public final class RecipesWorld {

    /**
     * LOWEST priority places this after handlers of higher priority for the same registry event.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void registerFlakeRecipes(RegistryEvent.Register<FlakeRecipe> event) {
        PrimalAPI.logger(7, "Magnum: Registering Flake Recipes");
        IForgeRegistry<FlakeRecipe> registry = event.getRegistry();
        // The only recipe here with two outputs, one sharp piece and one flake.
        registry.register(new FlakeRecipe(3F, 0.30F, 1F,
                new ItemStack(MagnumAPI.Items.BONE_VITRIFIED),
                new ItemStack(MagnumAPI.Items.BONE_VITRIFIED_SHARP, 1),
                new ItemStack(MagnumAPI.Items.BONE_VITRIFIED_FLAKE, 1)
        ).setRegistryName("magnum","flakebone_vitrified"));
        registry.register(new FlakeRecipe(3F, 0.250F, 0.95F,
                new ItemStack(MagnumAPI.Items.BONE_VITRIFIED_SHARP),
                new ItemStack(MagnumAPI.Items.BONE_VITRIFIED_FLAKE, 5)
        ).setRegistryName("magnum","flakebone_vitrified_flake"));
        registry.register(new FlakeRecipe(3F, 0.150F, 0.90F,
                new ItemStack(MagnumAPI.Items.BONE_VITRIFIED_FLAKE),
                new ItemStack(MagnumAPI.Items.BONE_VITRIFIED_POINT, 3)
        ).setRegistryName("magnum","flakebone_vitrified_point"));
        // Its input is the item the smelter's quartz_ignis recipe produces.
        registry.register(new FlakeRecipe(2F, 0.250F, 0.95F,
                new ItemStack(MagnumAPI.Items.QUARTZ_IGNIS),
                new ItemStack(MagnumAPI.Items.QUARTZ_IGNIS_FLAKE, 3)
        ).setRegistryName("magnum","flakequartz_ignis_flake"));
        registry.register(new FlakeRecipe(2F, 0.150F, 0.95F,
                new ItemStack(MagnumAPI.Items.QUARTZ_IGNIS_FLAKE),
                new ItemStack(MagnumAPI.Items.QUARTZ_IGNIS_POINT, 2)
        ).setRegistryName("magnum","flakequartz_ignis_point"));
    }
}

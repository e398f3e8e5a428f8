// Stand-in for the primal library's SmelterRecipe: ore-dictionary inputs smelted into one output, kept in a registry.
package nmd.primal.core.common.recipes.tile;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryBuilder;

import nmd.primal.core.common.crafting.AbstractRecipe;
import nmd.primal.core.common.helper.RecipeHelper.OreStack;

@Mod.EventBusSubscriber
public class SmelterRecipe extends AbstractRecipe<SmelterRecipe> {
    public static IForgeRegistry<SmelterRecipe> REGISTRY;

    private final int cook_time;
    private final List<OreStack> inputs;
    private final ItemStack output;
    private boolean passive;

    public SmelterRecipe(int cook_time, OreStack a, OreStack b, OreStack c, OreStack d, ItemStack output) {
        this(cook_time, Arrays.asList(a, b, c, d), output);
    }

    public SmelterRecipe(int cook_time, OreStack a, OreStack b, OreStack c, ItemStack output) {
        this(cook_time, Arrays.asList(a, b, c), output);
    }

    private SmelterRecipe(int cook_time, List<OreStack> inputs, ItemStack output) {
        this.cook_time = cook_time;
        this.inputs = inputs;
        this.output = output;
    }

    /** The library makes the registry, as the loader asks for new registries. */
    @SubscribeEvent
    public static void newRegistry(RegistryEvent.NewRegistry event) {
        REGISTRY = new RegistryBuilder<SmelterRecipe>().setName(new ResourceLocation("primal", "smelter_recipes")).setType(SmelterRecipe.class).create();
    }

    public SmelterRecipe setRecipeName(String modid, String name) {
        return this.setRegistryName(modid, name);
    }

    public SmelterRecipe setPassive(boolean passive) {
        this.passive = passive;
        return this;
    }

    public boolean isPassive() {
        return this.passive;
    }

    public int getCookTime() {
        return this.cook_time;
    }

    public List<OreStack> getInputs() {
        return this.inputs;
    }

    public ItemStack getOutput() {
        return this.output.func_77946_l();
    }

    /** True for the recipe of that registry name, as "modid:name". */
    public boolean matches(String registry_name) {
        return this.getRegistryName() != null && this.getRegistryName().toString().equals(registry_name);
    }

    /** True when each input is met by one of the stacks. */
    public boolean matches(List<ItemStack> stacks) {
        for (OreStack input : this.inputs) {
            if (stacks.stream().noneMatch(input::matches)) return false;
        }
        return !this.isDisabled();
    }
}

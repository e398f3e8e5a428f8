// Stand-in for the primal library's FlakeRecipe: one stack knapped into others in the world, kept in a registry.
package nmd.primal.core.common.recipes.inworld;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryBuilder;

import nmd.primal.core.common.crafting.AbstractRecipe;

@Mod.EventBusSubscriber
public class FlakeRecipe extends AbstractRecipe<FlakeRecipe> {
    public static IForgeRegistry<FlakeRecipe> REGISTRY;

    private final float[] values;
    private final ItemStack input;
    private final ItemStack[] outputs;

    /** The three values are kept as the caller gives them. */
    public FlakeRecipe(float a, float b, float c, ItemStack input, ItemStack... outputs) {
        this.values = new float[] {a, b, c};
        this.input = input;
        this.outputs = outputs;
    }

    /** The library makes the registry, as the loader asks for new registries. */
    @SubscribeEvent
    public static void newRegistry(RegistryEvent.NewRegistry event) {
        REGISTRY = new RegistryBuilder<FlakeRecipe>().setName(new ResourceLocation("primal", "flake_recipes")).setType(FlakeRecipe.class).create();
    }

    public float[] getValues() {
        return this.values.clone();
    }

    public ItemStack getInput() {
        return this.input;
    }

    /** Copies of the output stacks. */
    public List<ItemStack> getOutputs() {
        List<ItemStack> list = new ArrayList<>();
        for (ItemStack stack : this.outputs) list.add(stack.func_77946_l());
        return list;
    }

    /** True for a stack of the input's item and damage. */
    public boolean matches(ItemStack stack) {
        return !this.isDisabled() && !stack.func_190926_b() && stack.func_77969_a(this.input);
    }
}

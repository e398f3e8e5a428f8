/*
 * Adds four passive smelter recipes under the magnum namespace when the SmelterRecipe registry
 * fires, and listens for the Pre stage of each smelt. When the smelt is the bone_treated recipe,
 * the Pre handler finds a player bone among the smelter's inputs. It copies that bone's NBT onto
 * every treated-bone output, so per-player data carries through the smelt. The two methods are
 * linked only by that recipe name.
 */
package nmd.primal.magnum.common.crafting;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.events.SmelterRecipeEvent;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.recipes.tile.SmelterRecipe;
import nmd.primal.core.common.tiles.machines.TileSmelter;
import nmd.primal.magnum.api.MagnumAPI;

@GameRegistry.ObjectHolder("magnum")
@Mod.EventBusSubscriber
public class RecipesSmelter {

    @SubscribeEvent
    public static void registerRecipes(RegistryEvent.Register<SmelterRecipe> event) {
        IForgeRegistry<SmelterRecipe> registry = event.getRegistry();
        // Each ingredient comes from RecipeHelper.getOreStack as a count followed by one or more
        // names; here either of two stick names fills the single stick slot.
        registry.register(new SmelterRecipe(16,
                RecipeHelper.getOreStack(1, "stickTreatedWood", "stickCorypha"),
                RecipeHelper.getOreStack(2, "dustSaltNetjry"),
                RecipeHelper.getOreStack(2, "resinSinuous"),
                RecipeHelper.getOreStack(2, "clayCinis"),
                new ItemStack(MagnumAPI.Items.STICK_PETRIFIED)
        ).setRecipeName("magnum", "stick_petrified").setPassive(true));
        registry.register(new SmelterRecipe(20,
                RecipeHelper.getOreStack(1, "leatherPigman"),
                RecipeHelper.getOreStack(4, "dustSaltNetjry"),
                RecipeHelper.getOreStack(4, "resinSinuous"),
                RecipeHelper.getOreStack(4, "specialCarbon"),
                new ItemStack(MagnumAPI.Items.LEATHER_PIGMAN_MUMMIFIED)
        ).setRecipeName("magnum", "leather_mummified").setPassive(true));
        // The only recipe here with three ingredients instead of four, taking one of each.
        registry.register(new SmelterRecipe(26,
                RecipeHelper.getOreStack(1, "gemQuartzVitrified"),
                RecipeHelper.getOreStack(1, "ignisfatuus"),
                RecipeHelper.getOreStack(1, "muckMolten"),
                new ItemStack(MagnumAPI.Items.QUARTZ_IGNIS)
        ).setRecipeName("magnum", "quartz_ignis").setPassive(true));
        // This recipe name must stay in step with the string onSmelterRecipe matches, or treated
        // bones will no longer receive the copied NBT.
        registry.register(new SmelterRecipe(36,
                RecipeHelper.getOreStack(1, "boneFresh"),
                RecipeHelper.getOreStack(4, "dustSaltNetjry"),
                RecipeHelper.getOreStack(4, "resinSinuous"),
                RecipeHelper.getOreStack(4, "clayCinis"),
                new ItemStack(MagnumAPI.Items.BONE_TREATED)
        ).setRecipeName("magnum", "bone_treated").setPassive(true));

    }
    /**
     * Copies the NBT from a player-specific bone into the smelted
     * treated bone.
     * */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onSmelterRecipe(SmelterRecipeEvent.Pre event) {
        SmelterRecipe recipe = event.getRecipe();
        // Every other recipe returns at once, leaving its outputs untouched.
        if(recipe.matches("magnum:bone_treated")) {
            TileSmelter smelter = event.getTile();
            List<ItemStack> outputs = event.getOutputs();
            // Looks up the smelter input that matches a BONE_PLAYER stack; when func_190926_b
            // reports true for the result, nothing is copied.
            ItemStack input_bone = smelter.getInputStack(new ItemStack(MagnumAPI.Items.BONE_PLAYER));
            if(!input_bone.func_190926_b()) {
                // Every qualifying stack in the list gets the NBT, so two treated bones would both
                // receive it; stacks of any other item fail the item check below.
                for(ItemStack output : outputs) {
                    if (!output.func_190926_b()) {
                        if (output.func_77973_b() == MagnumAPI.Items.BONE_TREATED) {
                            NBTHelper.copyStackNBT(input_bone, output);
                        }
                    }
                }
            }
        }
    }
}

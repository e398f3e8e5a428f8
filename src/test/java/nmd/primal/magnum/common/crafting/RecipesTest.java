/*
 * Looks up the smelter recipes this mod registers under the magnum namespace and the library's
 * flaking recipes, and checks their outputs. The smelt helper posts the smelter's Pre event with a
 * mutable copy of the output so this mod's listeners can rewrite it, which is how the treated bone
 * carries over a player bone's tag. The flake helper imitates one knap by taking the first
 * registered recipe that matches.
 */
package nmd.primal.magnum.common.crafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;

import nmd.primal.core.api.events.SmelterRecipeEvent;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.recipes.inworld.FlakeRecipe;
import nmd.primal.core.common.recipes.tile.SmelterRecipe;
import nmd.primal.core.common.tiles.machines.TileSmelter;
import nmd.primal.magnum.api.MagnumAPI;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The library's smelter and flaking recipes this mod adds. */
class RecipesTest {

    @BeforeAll
    static void start() {
        Host.start("nmd.primal.magnum.common.MagnumOpus");
    }

    private static SmelterRecipe smelter(String name) {
        return SmelterRecipe.REGISTRY.getValue(new ResourceLocation("magnum", name));
    }

    /** What the smelter gives for the recipe, after this mod's listeners saw it. */
    private static List<ItemStack> smelt(SmelterRecipe recipe, TileSmelter smelter) {
        // The copy is mutable because the event hands this list to listeners and the test then
        // reads back whatever they left in it.
        List<ItemStack> outputs = new ArrayList<>(List.of(recipe.getOutput()));
        MinecraftForge.EVENT_BUS.post(new SmelterRecipeEvent.Pre(recipe, smelter, outputs));
        return outputs;
    }

    @Test
    void treatedBoneKeepsThePlayerBoneTag() {
        assertSame(MagnumAPI.Items.STICK_PETRIFIED, smelter("stick_petrified").getOutput().func_77973_b());
        assertSame(MagnumAPI.Items.LEATHER_PIGMAN_MUMMIFIED, smelter("leather_mummified").getOutput().func_77973_b());
        assertSame(MagnumAPI.Items.QUARTZ_IGNIS, smelter("quartz_ignis").getOutput().func_77973_b());
        assertEquals(3, smelter("quartz_ignis").getInputs().size());
        SmelterRecipe bone = smelter("bone_treated");
        assertEquals(36, bone.getCookTime());
        TileSmelter tile = new TileSmelter();
        assertFalse(smelt(bone, tile).get(0).func_77942_o(), "no player bone in the smelter");
        ItemStack playerBone = new ItemStack(MagnumAPI.Items.BONE_PLAYER);
        NBTHelper.setString(playerBone, "tagLiving", "Steve");
        // Slot 2 gets a player bone whose tagLiving string must reappear on the treated bone
        // smelted next; the stick recipe's output gains no tag from it.
        tile.getStorageHandler().setStackInSlot(2, playerBone);
        ItemStack treated = smelt(bone, tile).get(0);
        assertSame(MagnumAPI.Items.BONE_TREATED, treated.func_77973_b());
        assertEquals("Steve", NBTHelper.getString(treated, "tagLiving"));
        assertFalse(smelt(smelter("stick_petrified"), tile).get(0).func_77942_o(), "other recipes are left alone");
    }

    /** Knaps the stack once, as the library does with the first recipe that matches it. */
    private static List<ItemStack> flake(Item item) {
        ItemStack stack = new ItemStack(item);
        // Recipes are tried in registry order and the first match wins; an item that matches no
        // recipe gives an empty list.
        for (FlakeRecipe recipe : FlakeRecipe.REGISTRY) if (recipe.matches(stack)) return recipe.getOutputs();
        return List.of();
    }

    /**
     * Takes item and count pairs in turn. Since length / 2 rounds down, an odd trailing argument
     * is never checked.
     */
    private static void assertGives(List<ItemStack> outputs, Object... itemsAndCounts) {
        assertEquals(itemsAndCounts.length / 2, outputs.size());
        for (int i = 0; i < outputs.size(); i++) {
            assertSame(itemsAndCounts[2 * i], outputs.get(i).func_77973_b());
            assertEquals(itemsAndCounts[2 * i + 1], outputs.get(i).func_190916_E());
        }
    }

    @Test
    void flakingBreaksBoneAndQuartzDownStepByStep() {
        // A vitrified bone gives one sharp bone and one flake, a sharp bone gives five flakes, and
        // a flake gives three points. Ignis quartz gives three flakes, and each of those gives two
        // points.
        assertGives(flake(MagnumAPI.Items.BONE_VITRIFIED), MagnumAPI.Items.BONE_VITRIFIED_SHARP, 1, MagnumAPI.Items.BONE_VITRIFIED_FLAKE, 1);
        assertGives(flake(MagnumAPI.Items.BONE_VITRIFIED_SHARP), MagnumAPI.Items.BONE_VITRIFIED_FLAKE, 5);
        assertGives(flake(MagnumAPI.Items.BONE_VITRIFIED_FLAKE), MagnumAPI.Items.BONE_VITRIFIED_POINT, 3);
        assertGives(flake(MagnumAPI.Items.QUARTZ_IGNIS), MagnumAPI.Items.QUARTZ_IGNIS_FLAKE, 3);
        assertGives(flake(MagnumAPI.Items.QUARTZ_IGNIS_FLAKE), MagnumAPI.Items.QUARTZ_IGNIS_POINT, 2);
        // With no pairs the expected size is 0, so the point must match no flaking recipe.
        assertGives(flake(MagnumAPI.Items.BONE_VITRIFIED_POINT));
    }
}

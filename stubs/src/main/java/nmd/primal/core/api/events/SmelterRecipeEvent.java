// Stand-in for the primal library's SmelterRecipeEvent: posted when a smelter is about to finish a recipe.
package nmd.primal.core.api.events;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

import nmd.primal.core.common.recipes.tile.SmelterRecipe;
import nmd.primal.core.common.tiles.machines.TileSmelter;

public class SmelterRecipeEvent extends Event {
    private final SmelterRecipe recipe;
    private final TileSmelter tile;
    private final List<ItemStack> outputs;

    public SmelterRecipeEvent(SmelterRecipe recipe, TileSmelter tile, List<ItemStack> outputs) {
        this.recipe = recipe;
        this.tile = tile;
        this.outputs = outputs;
    }

    public SmelterRecipe getRecipe() {
        return this.recipe;
    }

    public TileSmelter getTile() {
        return this.tile;
    }

    /** The stacks the recipe will give; listeners may change them. */
    public List<ItemStack> getOutputs() {
        return this.outputs;
    }

    public static class Pre extends SmelterRecipeEvent {
        public Pre(SmelterRecipe recipe, TileSmelter tile, List<ItemStack> outputs) {
            super(recipe, tile, outputs);
        }
    }
}

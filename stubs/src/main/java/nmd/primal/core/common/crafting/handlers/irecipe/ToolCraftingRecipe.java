// Stand-in for the primal library's ToolCraftingRecipe: the tool kinds this project names.
package nmd.primal.core.common.crafting.handlers.irecipe;

public class ToolCraftingRecipe {
    public enum EnumToolType {
        MALLET_METAL
    }
}

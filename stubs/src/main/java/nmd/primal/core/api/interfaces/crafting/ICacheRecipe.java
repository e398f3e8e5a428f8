// Stand-in for the primal library's ICacheRecipe: tiles that keep the recipes they matched.
package nmd.primal.core.api.interfaces.crafting;

import java.util.List;

public interface ICacheRecipe<T> {
    List<T> getRecipeCache();

    /** Adds a recipe once. */
    default void addRecipeCache(T recipe) {
        if (!this.getRecipeCache().contains(recipe)) {
            this.getRecipeCache().add(recipe);
        }
    }
}

// Stand-in for the primal library's AbstractRecipe: a recipe that is an entry of its own registry and may be disabled.
package nmd.primal.core.common.crafting;

import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class AbstractRecipe<T extends AbstractRecipe<T>> extends IForgeRegistryEntry.Impl<T> {
    private boolean disabled;

    public boolean isDisabled() {
        return this.disabled;
    }

    @SuppressWarnings("unchecked")
    public T setDisabled(boolean disabled) {
        this.disabled = disabled;
        return (T) this;
    }
}

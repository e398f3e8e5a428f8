/*
 * Defines a ritual recipe as a list of accepted item stacks, kept in a Forge registry that is
 * looked up once when the class loads. matches reports whether a given stack fits any entry, and a
 * disabled recipe matches nothing.
 */
package nmd.primal.magnum.common.crafting;

import java.util.Collection;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.common.crafting.AbstractRecipe;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.magnum.common.MagnumOpus;

public class RitualRecipe extends AbstractRecipe<RitualRecipe> {

	public static final IForgeRegistry<RitualRecipe> REGISTRY = GameRegistry.findRegistry(RitualRecipe.class);
	public static final Collection<RitualRecipe> RECIPES = REGISTRY.getValuesCollection();
	public static final String PREFIX = "rituals";

	private final List<ItemStack> input;

	public RitualRecipe(List<ItemStack> input) {
		this.input = input;
	}
	
	public RitualRecipe(ItemStack input) {
		// Wraps a single stack in a list through RecipeHelper.buildList.
		this(RecipeHelper.buildList(input));
	}

	public boolean matches(ItemStack item) {
		
		// Returns on the first fitting entry; an empty input list or a disabled recipe gives
		// false. Each candidate is logged at info level before the comparison.
		if(!isDisabled()) {
			for(ItemStack match : getInput()) {
				MagnumOpus.LOGGER.info("matching: " + match);
				if(match.func_185136_b(item)) {
					return true;
				}
			}
		}
			
		return false;
	}
	
	public List<ItemStack> getInput() {
		return this.input;
	}
}

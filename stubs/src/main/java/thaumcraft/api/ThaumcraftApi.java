// Stand-in for the Thaumcraft API: the aspect tags given to items (by stack) and to objects (by name).
package thaumcraft.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import thaumcraft.api.aspects.AspectList;

public class ThaumcraftApi {
	/** One tag: the stack it is for and its aspects. */
	public record ObjectTag(ItemStack stack, AspectList aspects) {}

	public static final List<ObjectTag> TAGS = new ArrayList<>();
	public static final Map<String, AspectList> NAMED_TAGS = new LinkedHashMap<>();

	/**
	 * Named tags only keep the name; Thaumcraft tags each ore dictionary stack.
	 */
	public static void registerObjectTag(ItemStack stack, AspectList aspects) { TAGS.add(new ObjectTag(stack, aspects)); }

	public static void registerObjectTag(String name, AspectList aspects) { NAMED_TAGS.put(name, aspects); }
}

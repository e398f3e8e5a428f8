// Stand-in for the Thaumcraft API's AspectEventProxy: the register an AspectRegistryEvent hands out.
package thaumcraft.api.aspects;

import net.minecraft.item.ItemStack;
import thaumcraft.api.ThaumcraftApi;

public class AspectEventProxy {
	public void registerObjectTag(ItemStack stack, AspectList aspects) { ThaumcraftApi.registerObjectTag(stack, aspects); }

	public void registerObjectTag(String name, AspectList aspects) { ThaumcraftApi.registerObjectTag(name, aspects); }
}

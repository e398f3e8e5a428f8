package nmd.primal.magnum.common;

import net.minecraft.creativetab.CreativeTabs;

/**
 * Built in a static initializer, so the tab exists before ModBlocks and ModItems construct the
 * blocks and items that put themselves on it.
 */
public class ModCreativeTabs {

	/**
	 * The label also names the tab's translation key.
	 */
	public static final CreativeTabs tabMagnumOpus = new CreativeTabs("tabMagnumOpus") {};
}

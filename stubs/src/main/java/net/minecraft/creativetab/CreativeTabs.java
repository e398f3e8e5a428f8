// Stand-in for the engine's CreativeTabs: a named tab of the creative inventory.
package net.minecraft.creativetab;

public class CreativeTabs {
	private final String label;

	/**
	 * The tab is not added to the tab list; the engine gives each new tab an index in it.
	 */
	public CreativeTabs(String label) { this.label = label; }

	public String getTabLabel() { return label; }

	// 1.12: the search tab lists every item; a tab's icon (1.12 tabs override it).
	public static final CreativeTabs field_78027_g = new CreativeTabs("search");

	public net.minecraft.item.ItemStack func_78016_d() { return net.minecraft.item.ItemStack.field_190927_a; }
}

/*
 * A piston base, sticky or plain by the constructor flag, registered under the given name in the
 * mod's tab; all piston behaviour is inherited.
 */
package nmd.primal.magnum.blocks.machina;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.BlockPistonBase;

import nmd.primal.magnum.common.ModCreativeTabs;

public class MossyPiston extends BlockPistonBase {

	public MossyPiston(String name, boolean sticky) {
		super(sticky);
		this.func_149663_c(name);
		this.func_149647_a(ModCreativeTabs.tabMagnumOpus);
		GameRegistry.registerBlock(this, name);
	}
}

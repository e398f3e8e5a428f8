/*
 * A plain wool block: cloth material and sound, registered under its name when constructed.
 */
package nmd.primal.magnum.blocks.prodigium;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.material.Material;

import nmd.primal.magnum.blocks.CommonBlock;

/**
 * Wool shorn from nether sheep.
 */
public class NetherWool extends CommonBlock {

	public NetherWool(float hardness, float resistance, String name) {
		super(Material.field_151580_n, hardness, resistance, name);
		this.func_149672_a(field_149775_l);
		GameRegistry.registerBlock(this, name);
	}
}

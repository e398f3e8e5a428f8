package nmd.primal.magnum.blocks.prodigium;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.material.Material;

import nmd.primal.magnum.blocks.CommonBlock;

/**
 * Glowstone put out by nether growth: glass-like, and it gives no light.
 */
public class DarkGlowstone extends CommonBlock {

	public DarkGlowstone(float hardness, float resistance, String name) {
		// It uses glass material and glass sound; no light level is set, which keeps it dark.
		super(Material.field_151592_s, hardness, resistance, name);
		this.func_149672_a(field_149778_k);
		GameRegistry.registerBlock(this, name);
	}
}

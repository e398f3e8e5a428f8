// Stand-in for the engine's ItemPickaxe: a pickaxe (tool class "pickaxe" at its material's level).
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;

/**
 * Checks the block's material only; the engine also demands a tool level for some blocks, such as
 * obsidian.
 */
public class ItemPickaxe extends ItemTool {
	private static final Set<Block> EFFECTIVE = Set.of(Blocks.field_150347_e, Blocks.field_150348_b, Blocks.field_150322_A, Blocks.field_150341_Y, Blocks.field_150366_p, Blocks.field_150352_o, Blocks.field_150365_q, Blocks.field_150424_aL, Blocks.field_150432_aD);

	protected ItemPickaxe(Item.ToolMaterial material) {
		super(2.0F, material, EFFECTIVE);
		setHarvestLevel("pickaxe", material.func_77996_d());
	}

	@Override
	public boolean func_150897_b(Block block) {
		Material m = block.func_149688_o();
		return m == Material.field_151576_e || m == Material.field_151573_f || m == Material.field_151574_g;
	}
}

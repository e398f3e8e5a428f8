// Stand-in for the engine's BlockStairs: stairs made from a source block and metadata.
package net.minecraft.block;

public class BlockStairs extends Block {
	protected final Block modelBlock;
	protected final int modelMeta;

	protected BlockStairs(Block block, int meta) {
		super(block.func_149688_o());
		modelBlock = block;
		modelMeta = meta;
		// Vanilla stairs also set light opacity 255 at this point; this stub leaves it unset.
		func_149711_c(block.field_149782_v);
		func_149752_b(block.blockResistance / 3.0F);
		func_149672_a(block.field_149762_H);
	}

	@Override public boolean func_149662_c() { return false; }
	@Override public boolean func_149686_d() { return false; }
	@Override public int func_149645_b() { return 10; }
}

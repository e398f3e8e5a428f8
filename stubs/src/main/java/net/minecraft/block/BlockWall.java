// Stand-in for the engine's BlockWall: a wall made from a source block.
package net.minecraft.block;

public class BlockWall extends Block {
	public BlockWall(Block source) {
		super(source.func_149688_o());
		func_149711_c(source.field_149782_v);
		func_149752_b(source.blockResistance / 3.0F);
		func_149672_a(source.field_149762_H);
	}

	@Override public boolean func_149662_c() { return false; }
	@Override public boolean func_149686_d() { return false; }
	@Override public int func_149645_b() { return 32; }
}

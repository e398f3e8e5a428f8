// Stand-in for the engine's BlockRedstoneTorch: a torch that is on or off.
package net.minecraft.block;

public class BlockRedstoneTorch extends BlockTorch {
	protected final boolean field_150113_a;

	protected BlockRedstoneTorch(boolean on) {
		field_150113_a = on;
		func_149715_a(on ? 0.5F : 0.0F);
	}

	@Override public boolean func_149744_f() { return true; }
}

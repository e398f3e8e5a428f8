// Stand-in for the engine's BlockButton: a wooden or stone button.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockButton extends Block {
	private final boolean wooden;

	protected BlockButton(boolean wooden) {
		super(Material.field_151594_q);
		this.wooden = wooden;
		func_149675_a(true);
	}

	@Override public boolean func_149662_c() { return false; }
	@Override public boolean func_149686_d() { return false; }
	@Override public boolean func_149744_f() { return true; }
	@Override public int func_149738_a(net.minecraft.world.World world) { return wooden ? 30 : 20; }
}

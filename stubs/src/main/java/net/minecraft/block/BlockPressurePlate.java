// Stand-in for the engine's BlockPressurePlate: a plate that mobs, or only players, or everything press.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockPressurePlate extends Block {
	public enum Sensitivity { everything, mobs, players }

	protected final Sensitivity sensitivity;
	private final String texture;

	protected BlockPressurePlate(String texture, Material material, Sensitivity sensitivity) {
		super(material);
		this.texture = texture;
		this.sensitivity = sensitivity;
		func_149676_a(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.0625F, 0.9375F);
	}

	@Override public boolean func_149662_c() { return false; }
	@Override public boolean func_149686_d() { return false; }
	@Override public boolean func_149744_f() { return true; }
}

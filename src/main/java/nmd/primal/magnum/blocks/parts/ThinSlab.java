package nmd.primal.magnum.blocks.parts;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.oredict.ShapedOreRecipe;

/**
 * A slab 3/16 thick. Its subclasses (TrapDoor, SmokeGrate) open by metadata bit 4 and then stand
 * upright against the side held in the low two bits, as a trap door does.
 */
public class ThinSlab extends Slabs {

	public ThinSlab(String name, Block block, int meta, float hardness, float resistance) {
		super(name, block, meta, hardness, resistance);
	}

	/**
	 * One source slab, with its metadata, makes two thin slabs.
	 */
	@Override
	public void registerCrafting(Block block, int meta) {
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(this, 2), true, new Object[] {
				"S", 'S', new ItemStack(block, 1, meta) }));
	}

	@Override
	protected float getThickness() {
		// 3/16 of a block.
		return 0.1875F;
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
		int meta = world.func_72805_g(x, y, z);
		float t = this.getThickness();
		// Closed, it lies flat as a plain slab, in the upper or lower half by bit 8.
		if ((meta & 4) == 0) {
			super.func_149719_a(world, x, y, z);
			return;
		}
		// Open, the low two bits pick the face it stands against; case 0 spans z 0.8125 to 1.
		switch (meta & 3) {
		case 0: this.func_149676_a(0.0F, 0.0F, 1.0F - t, 1.0F, 1.0F, 1.0F); break;
		case 1: this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, t); break;
		case 2: this.func_149676_a(1.0F - t, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F); break;
		default: this.func_149676_a(0.0F, 0.0F, 0.0F, t, 1.0F, 1.0F);
		}
	}
}

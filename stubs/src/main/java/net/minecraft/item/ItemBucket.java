// Stand-in for the engine's ItemBucket: a bucket holding a block (air when empty).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class ItemBucket extends Item {
	private final Block isFull;

	public ItemBucket(Block contents) {
		isFull = contents;
		field_77777_bU = 1;
	}

	/** Pours the contents at the position when it is air or not solid. */
	public boolean func_77875_a(World world, int x, int y, int z) {
		if (isFull == net.minecraft.init.Blocks.field_150350_a) return false;
		boolean open = !world.func_147439_a(x, y, z).func_149688_o().func_76220_a();
		if (!world.func_147437_c(x, y, z) && !open) return false;
		// No Nether evaporation, unlike the engine.
		world.func_147465_d(x, y, z, isFull, 0, 3);
		return true;
	}
}

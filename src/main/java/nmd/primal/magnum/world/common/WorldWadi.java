package nmd.primal.magnum.world.common;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A dry salt flat: from the spot it drops to the ground, then turns up to size surface cells of
 * sand or earth (open to the air above) around it into the flat block. Returns whether any cell
 * was turned.
 */
public class WorldWadi extends WorldGenerator {
	private Block flatBlock;
	private int size;

	public WorldWadi(Block block, int size) {
		flatBlock = block;
		this.size = size;
	}

	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		// Same drop as the fluid pools: it stops at the first non-air block or at y 5.
		while (y > 5 && world.func_147437_c(x, y, z)) {
			--y;
		}
		boolean placed = false;
		// size counts tries, not cells; a cell drawn twice counts twice, so fewer than size cells
		// may turn.
		for (int i = 0; i < size; ++i) {
			int px = x + rand.nextInt(4) - rand.nextInt(4);
			int pz = z + rand.nextInt(4) - rand.nextInt(4);
			Material ground = world.func_147439_a(px, y, pz).func_149688_o();
			// Only the cell at the one y reached is tested, so ground on a slope at another height
			// is skipped.
			if ((ground == Material.field_151595_p || ground == Material.field_151578_c || ground == Material.field_151577_b) && world.func_147437_c(px, y + 1, pz)) {
				world.func_147465_d(px, y, pz, flatBlock, 0, 2);
				placed = true;
			}
		}
		return placed;
	}
}

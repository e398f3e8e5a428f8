/*
 * Turns a single position into genBlock when it has baseMaterial directly above and below. The
 * position must also have material Material.field_151579_a or be baseMaterial. Only the four
 * horizontal neighbours are counted.
 */
package nmd.primal.magnum.world.custom;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldNetherClay extends WorldGenerator {
    private Block genBlock;
    private Block baseMaterial;

    public WorldNetherClay(Block place, Block replace) {
        genBlock = place;
        baseMaterial = replace;
    }

	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		if (world.func_147439_a(x, y + 1, z) != baseMaterial) return false;		
		if (world.func_147439_a(x, y - 1, z) != baseMaterial) return false;
		// These three checks return false. Later rejections still return true.
		if (!(world.func_147439_a(x, y, z).func_149688_o() == Material.field_151579_a || world.func_147439_a(x, y, z) == baseMaterial)) return false;		
            int baseCount = 0;

            if (world.func_147439_a(x - 1, y, z) == baseMaterial) baseCount++;
            if (world.func_147439_a(x + 1, y, z) == baseMaterial) baseCount++;
            if (world.func_147439_a(x, y, z - 1) == baseMaterial) baseCount++;
            if (world.func_147439_a(x, y, z + 1) == baseMaterial) baseCount++;
            int airCount = 0;

            if (world.func_147437_c(x - 1, y, z)) airCount++;
            if (world.func_147437_c(x + 1, y, z)) airCount++;
            if (world.func_147437_c(x, y, z - 1)) airCount++;
            if (world.func_147437_c(x, y, z + 1)) airCount++;
            
            // Exactly three baseMaterial sides and one func_147437_c side are needed. For example,
            // baseMaterial to the west, east and north with an open south qualifies. Four
            // baseMaterial sides do not, unlike the fluid generators, which accept full enclosure.
            if (baseCount == 3 && airCount == 1) {
                world.func_147465_d(x, y, z, this.genBlock, 0, 2);
                world.field_72999_e = true;
                this.genBlock.func_149674_a(world, x, y, z, rand);
                world.field_72999_e = false;
            }

            return true;
        }		
}

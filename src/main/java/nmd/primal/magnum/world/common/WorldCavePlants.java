package nmd.primal.magnum.world.common;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Scatters a block at random spots near the origin; a spot counts only if it is empty and the
 * block beneath it reports the checked material.
 */
public class WorldCavePlants extends WorldGenerator {
    private Block plantBlock;
    private int plantMeta;
    private int iteration;

    public WorldCavePlants(Block block, int meta, int size) {
        this.plantBlock = block;
        this.plantMeta = meta;
        iteration = size;
    }

    /**
     * Makes iteration tries in a box of up to 7 blocks across and 3 up or down; it always returns
     * true, even when nothing is placed.
     */
    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        for (int i = 0; i < iteration; ++i) {
            int dx = x + rand.nextInt(8) - rand.nextInt(8);
            int dy = y + rand.nextInt(4) - rand.nextInt(4);
            int dz = z + rand.nextInt(8) - rand.nextInt(8);
            Material material = world.func_147439_a(dx, dy - 1, dz).func_149688_o();
            // In a world whose provider flag is set, only spots below 127 are used; the block's
            // own placement check has the final say.
            if ((world.func_147437_c(dx, dy, dz) && material.equals(Material.field_151576_e)) && (!world.field_73011_w.field_76576_e || dy < 127) && this.plantBlock.func_149718_j(world, dx, dy, dz)) 
            	world.func_147465_d(dx, dy, dz, this.plantBlock, this.plantMeta , 2);

        }
        return true;
    }
}

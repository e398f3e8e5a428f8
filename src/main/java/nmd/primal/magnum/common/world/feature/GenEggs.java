/*
 * World feature that runs for up to iterations steps at one moving position. Each step either lays
 * a spider egg, whose type SpiderType.pickSpider picks from the biome there, or shifts the
 * position at random.
 */
package nmd.primal.magnum.common.world.feature;

import java.util.Random;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.enums.SpiderType;
import nmd.primal.magnum.common.blocks.SpiderEgg;

public class GenEggs extends WorldGenerator {
    
    private SpiderEgg egg = (SpiderEgg)MagnumAPI.Blocks.SPIDER_EGG;
    private int iterations;
    
    public GenEggs(int iterations, boolean notify) {
        super(notify);
        this.iterations = iterations;
    }
    
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        for(int i = 0; i < this.iterations; ++i) {
            // An egg is tried only when func_175623_d holds and func_175678_i does not; pos stays
            // where it is after a lay.
            if(world.func_175623_d(pos) && !world.func_175678_i(pos)) {
                for(EnumFacing enumfacing : EnumFacing.values()) {
                    if(this.egg.func_176198_a(world, pos, enumfacing)) {
                        this.egg.layEgg(world, pos, SpiderType.pickSpider(world.func_180494_b(pos)).func_176610_l(), 0x12);
                        // At most one egg is laid per step, at the first face that func_176198_a
                        // accepts.
                        break;
                    }
                }
            } else {
                // Each axis moves by nextInt(4) - nextInt(4), which ranges from -3 to 3; draws of
                // 3 and 1 give +2.
                pos = pos.func_177982_a(rand.nextInt(4) - rand.nextInt(4), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(4) - rand.nextInt(4));
                if(!world.func_175697_a(pos, 1)) {
                    // Stops early once func_175697_a(pos, 1) fails at the new spot; every path
                    // returns true.
                    return true;
                }
            }
        }
        return true;
    }
}

/*
 * Carves an elongated vein. It picks a random horizontal angle and sets two end points about
 * sizeOfDeposit/8 either side of (x+8, z+8), each with a small y jitter. It then steps along the
 * segment between them, filling an ellipsoid at each step. Each replaceable block becomes
 * minableBlock with chance 1/weightOfSubOre, and depositBlock otherwise.
 */
package nmd.primal.magnum.world.common;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldDeposit extends WorldGenerator {
	
    private Block depositBlock;
    private Block minableBlock;
    private Block replaceBlock;
    private int sizeOfDeposit;
    private int weightOfSubOre;
    

    /**
     * The argument order differs from the field order: w is the size and n is the sub-ore weight,
     * followed by the deposit, sub-ore and replace-check blocks.
     */
    public WorldDeposit(int w, int n, Block b1, Block b2, Block b3) {
    	this.depositBlock = b1;
    	this.minableBlock = b2;
    	this.replaceBlock = b3;
    	this.sizeOfDeposit = w;
    	this.weightOfSubOre = n;
    }
    
    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        // An angle between 0 and pi is enough, because the two end points mirror each other
        // through the centre.
        float secK = rand.nextFloat() * 3.1415927F;
        double X1 = (double)(x + 8 + MathHelper.func_76126_a(secK) * this.sizeOfDeposit / 8.0F);
        double X2 = (double)(x + 8 - MathHelper.func_76126_a(secK) * this.sizeOfDeposit / 8.0F);
        double Z1 = (double)(z + 8 + MathHelper.func_76134_b(secK) * this.sizeOfDeposit / 8.0F);
        double Z2 = (double)(z + 8 - MathHelper.func_76134_b(secK) * this.sizeOfDeposit / 8.0F);
        // Each end's y lies between y-2 and y.
        double Y1 = (double)(y + rand.nextInt(3) - 2);
        double Y2 = (double)(y + rand.nextInt(3) - 2);

        // walk along the line between the two end points, filling an ellipsoid at each step
        for (int i = 0; i <= this.sizeOfDeposit; ++i) {
            double baseX = X1 + (X2 - X1) * i / this.sizeOfDeposit;
            double baseY = Y1 + (Y2 - Y1) * i / this.sizeOfDeposit;
            double baseZ = Z1 - (Z1 - Z2) * i / this.sizeOfDeposit;
            // baseV grows with size. The widths follow (sin(i*pi/size)+1)*baseV+1, so the vein is
            // thickest in the middle. For example, with size 16 and baseV 0.5, the width is 2 at i
            // = 8 and 1.5 at both ends.
            double baseV = rand.nextDouble() * this.sizeOfDeposit / 16.0D;
            double lX = (double)(MathHelper.func_76126_a((float)i * 3.1415927F / (float)this.sizeOfDeposit) + 1.0F) * baseV + 1.0D;
            double lY = (double)(MathHelper.func_76126_a((float)i * 3.1415927F / (float)this.sizeOfDeposit) + 1.0F) * baseV + 1.0D;
            // This is the bounding box of the ellipsoid. The X width lX is reused for Z, so
            // horizontal cross-sections are circles.
            int D1 = MathHelper.func_76128_c(baseX - lX / 2.0D);
            int D2 = MathHelper.func_76128_c(baseY - lY / 2.0D);
            int D3 = MathHelper.func_76128_c(baseZ - lX / 2.0D);
            int D4 = MathHelper.func_76128_c(baseX + lX / 2.0D);
            int D5 = MathHelper.func_76128_c(baseY + lY / 2.0D);
            int D6 = MathHelper.func_76128_c(baseZ + lX / 2.0D);

            for (int dx = D1; dx <= D4; ++dx) {
                double distX = ((double)dx + 0.5D - baseX) / (lX / 2.0D);
                if (distX * distX < 1.0D) {
                    for (int dy = D2; dy <= D5; ++dy) {
                        double distY = ((double)dy + 0.5D - baseY) / (lY / 2.0D);
                        if (distX * distX + distY * distY < 1.0D) {
                            for (int dz = D3; dz <= D6; ++dz) {
                                double distZ = ((double)dz + 0.5D - baseZ) / (lX / 2.0D);
                                // A block changes only if its centre lies strictly inside the unit
                                // ellipsoid and isReplaceableOreGen accepts it for replaceBlock.
                                if (distX * distX + distY * distY + distZ * distZ < 1.0D && world.func_147439_a(dx, dy, dz).isReplaceableOreGen(world, dx, dy, dz, replaceBlock)) {  	
	                            	// weightOfSubOre must be positive. A value of 1 turns every
	                            	// block into minableBlock.
	                            	if (rand.nextInt(this.weightOfSubOre) == 0) {
	                            		world.func_147465_d(dx, dy, dz, this.minableBlock, 0, 2);
                            		}
	                            	else {
	                            		world.func_147465_d(dx, dy, dz, this.depositBlock, 0, 2);
	                            	}
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }
}

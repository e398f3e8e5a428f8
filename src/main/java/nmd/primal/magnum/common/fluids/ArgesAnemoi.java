package nmd.primal.magnum.common.fluids;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;

import nmd.primal.core.common.fluids.BasicFluidBlock;

/**
 * The breathable gases. Anemoi (negative density) lifts what is inside it and arges (positive
 * density) lets it sink; a sneaking player goes the other way. Players inside can breathe as
 * under water: the 60-tick effect is refreshed every tick they stay.
 */
public class ArgesAnemoi extends BasicFluidBlock {

    public ArgesAnemoi(Fluid fluid, Material material) {
        super(fluid, material);
    }

    @Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
        // Negative density drifts entities up by 0.04 per tick. Zero or positive density drifts
        // them down by the same amount.
        final double drift = getFluid().getDensity() < 0 ? 0.04D : -0.04D;
        if (entity instanceof EntityLivingBase) {
            // A sneaking player moves the other way at three quarters of the rate: in anemoi,
            // -0.03 instead of +0.04.
            entity.func_70024_g(0D, entity instanceof EntityPlayer && entity.func_70093_af() ? -drift * 0.75D : drift, 0D);
            // The effect is added on the server only. Because it is refreshed each tick, it ends
            // 60 ticks after the player leaves.
            if (!world.field_72995_K && entity instanceof EntityPlayer) {
                ((EntityPlayer) entity).func_70690_d(new PotionEffect(MobEffects.field_76427_o, 60, 0, true, false));
            }
        } else {
            // Non-living entities drift one and a half times as fast, 0.06 per tick.
            entity.func_70024_g(0D, drift * 1.5D, 0D);
        }
    }
}

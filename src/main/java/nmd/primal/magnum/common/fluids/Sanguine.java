package nmd.primal.magnum.common.fluids;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;

import nmd.primal.core.common.fluids.BasicFluidBlock;

/**
 * Liquid life. Sanguine vita regenerates the living and withers the undead; sanguine siccus, the
 * undead kind, does the reverse. The 60-tick effect is refreshed while the entity stays in it.
 */
public class Sanguine extends BasicFluidBlock {

    public Sanguine(Fluid fluid, Material material) {
        super(fluid, material);
    }

    public boolean isSiccus() {
        // Decided by fluid name. Any other sanguine fluid counts as vita.
        return "sanguine_siccus".equals(getFluid().getName());
    }

    @Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
        if (!world.field_72995_K && entity instanceof EntityLivingBase) {
            final EntityLivingBase living = (EntityLivingBase) entity;
            // The fluid feeds the undead when it is siccus and the living when it is vita.
            // Otherwise it harms.
            final boolean feeds = living.func_70662_br() == isSiccus();
            // Added only when the effect is absent, so it runs down its 60 ticks and is added
            // again afterwards. These effects act at points of their countdown, and a timer reset
            // every tick could stay clear of those points.
            if (feeds && !living.func_70644_a(MobEffects.field_76428_l)) {
                living.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 60, 0, true, false));
            } else if (!feeds && !living.func_70644_a(MobEffects.field_82731_v)) {
                living.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 60, 0, true, false));
            }
        }
    }
}

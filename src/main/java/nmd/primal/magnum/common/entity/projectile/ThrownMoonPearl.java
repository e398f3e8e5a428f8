/*
 * A thrown item whose func_70185_h returns 0.03. On impact it requests eight EXPLOSION_NORMAL
 * particles through FXHelper. Where field_72995_K is false, it then spawns a new MOON_PEARL item
 * at its own position and removes itself. A hit entity gets a func_70097_a call with amount 0 from
 * a damage source built from this entity and func_85052_h.
 */
package nmd.primal.magnum.common.entity.projectile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import nmd.primal.core.common.helper.FXHelper;
import nmd.primal.magnum.api.MagnumAPI;

public class ThrownMoonPearl extends EntityThrowable
{
    public ThrownMoonPearl(World world)
    {
        super(world);
    }

    public ThrownMoonPearl(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    public ThrownMoonPearl(World world, EntityLivingBase entity)
    {
        super(world, entity);
    }

    @Override
    protected float func_70185_h()
    {
        return 0.03F;
    }

    @Override
    protected void func_70184_a(RayTraceResult hit)
    {
        World world = this.func_130014_f_();
        hit.func_178782_a();

        if (hit.field_72308_g != null) 
        {
            float damage = 0.0f;
            hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
        }

        if (hit.field_72313_a == RayTraceResult.Type.BLOCK) 
        {
            IBlockState state = world.func_180495_p(hit.func_178782_a());
            state.func_177230_c();
        }

        // Runs before the side check, so the particles are requested on both sides.
        FXHelper.makeParticles(world, func_180425_c(), EnumParticleTypes.EXPLOSION_NORMAL, 8, 3, 0.9f, 0);

        if (!world.field_72995_K) 
        {
            // The item appears wherever the pearl is when the handler runs, before removal takes
            // the entity away.
            world.func_72838_d(new EntityItem(world, field_70165_t, field_70163_u, field_70161_v, new ItemStack(MagnumAPI.Items.MOON_PEARL)));
            func_70106_y();
        }
    }
    
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
    }
}

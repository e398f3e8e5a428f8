/*
 * An arrow that disallows pickup and sets two flags through setAttributes, which every constructor
 * reaches. It holds its own LifeDrain capability instance. Each tick, after the base update, it
 * emits two CRIT_MAGIC particles unless func_70241_g is true. On any hit it lets the base handler
 * run, sets func_85034_r to 0 on a living target and then removes itself, whether it struck a
 * block or an entity.
 */
package nmd.primal.magnum.common.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

import nmd.primal.core.common.entities.projectiles.AbstractEntityArrow;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.common.capability.lifedrain.ILifeDrain;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrain;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrainCapability;

public class ArrowEphemeral extends AbstractEntityArrow
{

    private int duration = 200;

    public ArrowEphemeral(World world)
    {
        super(world);
        setAttributes();
    }

    public ArrowEphemeral(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        setAttributes();
    }
    
    public ArrowEphemeral(World world, EntityLivingBase shooter) 
    {
        // Spawns at the shooter's position raised by func_70047_e minus 0.1 (float 0.1 widened to
        // double); the delegated constructor takes no shooter, so it is assigned on the next line.
        this(world, shooter.field_70165_t, shooter.field_70163_u + (double)shooter.func_70047_e() - 0.10000000149011612D, shooter.field_70161_v);
        this.field_70250_c = shooter;
        // Runs setAttributes a second time after the delegated constructor already did; it only
        // assigns fixed values, so the repeat changes nothing.
        setAttributes();
    }
    
    private void setAttributes() 
    {
        this.func_82142_c(true);
        this.func_174810_b(true);
        this.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
    }
    
    /**
     * One instance per arrow; getCapability returns this same object for every request of
     * LIFE_DRAIN_CAPABILITY, whatever the facing.
     */
    private final ILifeDrain drain = new LifeDrain();

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) 
    {
        if (capability == LifeDrainCapability.LIFE_DRAIN_CAPABILITY) return true;
        return super.hasCapability(capability, facing);
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) 
    {
        if (capability == LifeDrainCapability.LIFE_DRAIN_CAPABILITY) return (T) drain;
        return super.getCapability(capability, facing);
    }

    @Override
    protected ItemStack func_184550_j()
    {
        return new ItemStack(MagnumAPI.Items.ARROW_EPHEMERAL);
    }
    
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        
        if (!this.func_70241_g()) 
        {
            for (int k = 0; k < 2; ++k)
            {
                // With k = 0 and 1, the particles sit at the arrow and a quarter of its velocity
                // ahead, moving opposite to it with 0.2 added upward: velocity (2, 0, 0) gives
                // particles at x and x + 0.5 with velocity (-2, 0.2, 0).
                this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT_MAGIC, this.field_70165_t + this.field_70159_w * (double)k / 4.0D, this.field_70163_u + this.field_70181_x * (double)k / 4.0D, this.field_70161_v + this.field_70179_y * (double)k / 4.0D, -this.field_70159_w, -this.field_70181_x + 0.2D, -this.field_70179_y);
            }
        }
    }

    @Override
    protected void func_184549_a(RayTraceResult raytraceResultIn)
    {
        super.func_184549_a(raytraceResultIn);
        Entity entity = raytraceResultIn.field_72308_g;
        if (entity != null)
        {
            if (entity instanceof EntityLivingBase)
            {
                EntityLivingBase entitylivingbase = (EntityLivingBase)entity;
                entitylivingbase.func_85034_r(0);
            }
        }
        this.func_70106_y();
    }
    
    /**
     * Left empty, so the base class's handling for this call is skipped for this arrow.
     */
    @Override
    public void func_70100_b_(EntityPlayer entityIn) {}

}

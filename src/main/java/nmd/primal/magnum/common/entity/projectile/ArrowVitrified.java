/*
 * An arrow with its own LifeDrain capability and a factor of 10 from func_70242_d. Its hit handler
 * replaces the base one instead of calling super. On an entity hit it turns speed into damage and
 * applies it; on success it adds knockback, enchantment hooks and a sound before removal, and if
 * the damage is refused it bounces. On a block hit it records the block in the tile fields, parks
 * the arrow just short of the hit point and clears the flag that every constructor sets with
 * func_70243_d(true).
 */
package nmd.primal.magnum.common.entity.projectile;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SPacketChangeGameState;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

import nmd.primal.core.common.entities.projectiles.AbstractEntityArrow;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.common.capability.lifedrain.ILifeDrain;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrain;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrainCapability;

public class ArrowVitrified extends AbstractEntityArrow
{

    private int duration = 200;
    private static final DataParameter<Byte> CRITICAL = EntityDataManager.<Byte> func_187226_a(EntityArrow.class, DataSerializers.field_187191_a);
    private int xTile;
    private int yTile;
    private int zTile;
    private Block inTile;
    private int inData;
    private int ticksInGround;
    private int ticksInAir;
    /**
     * Copy of the value passed to func_70240_a, read only by the hit handler; it starts at 0, so
     * no knockback is applied unless that method is called.
     */
    private int knockbackStrength;

    public ArrowVitrified(World world)
    {
        super(world);
        this.func_70243_d(true);
    }

    public ArrowVitrified(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.func_70243_d(true);
    }
    
    public ArrowVitrified(World world, EntityLivingBase shooter) 
    {
        super(world, shooter);
        this.func_70243_d(true);
    }
    
    /**
     * Per-arrow instance handed out by getCapability; the facing argument is ignored for this
     * capability.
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
    
    protected ItemStack func_184550_j()
    {
        return new ItemStack(MagnumAPI.Items.ARROW_VITRIFIED);
    }
    
    @Override
    public double func_70242_d() 
    {
        return 10;
    }

    @Override
    public void func_70240_a(int knockbackStrengthIn)
    {
        super.func_70240_a(knockbackStrengthIn);
        this.knockbackStrength = knockbackStrengthIn;
    }

    /**
     * Empty override, so the call at the end of the entity-hit effects adds nothing.
     */
    protected void func_184548_a(EntityLivingBase living) {}

    @Override
    protected void func_184549_a(RayTraceResult raytraceResultIn)
    {
        Entity entity = raytraceResultIn.field_72308_g;
        if (entity != null)
        {
            // Damage scales with speed: speed 3.0 and damage 10 give ceil(30.0) = 30.
            float f = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
            int i = MathHelper.func_76143_f((double)f * this.func_70242_d());

            if (this.func_70241_g())
            {
                // The bonus applies when func_70241_g is true: with i = 30 it adds nextInt(17),
                // which is 0 to 16, for a total between 30 and 46.
                i += this.field_70146_Z.nextInt(i / 2 + 2);
            }

            DamageSource damagesource;
            // With no shooter in field_70250_c, the arrow itself fills both arguments of the
            // damage source.
            if (this.field_70250_c == null)
            {
                damagesource = DamageSource.func_76353_a(this, this);
            }
            else
            {
                damagesource = DamageSource.func_76353_a(this, this.field_70250_c);
            }

            // Runs before the damage call, so it takes effect even if the damage is then refused;
            // Enderman targets are left out.
            if (this.func_70027_ad() && !(entity instanceof EntityEnderman))
            {
                entity.func_70015_d(5);
            }

            if (entity.func_70097_a(damagesource, i))
            {
                if (entity instanceof EntityLivingBase)
                {
                    EntityLivingBase entitylivingbase = (EntityLivingBase)entity;

                    if (!this.field_70170_p.field_72995_K)
                    {
                        // Adds one to the target's func_85035_bI value, but only where
                        // field_72995_K is false.
                        entitylivingbase.func_85034_r(entitylivingbase.func_85035_bI() + 1);
                    }

                    if (this.knockbackStrength > 0)
                    {
                        // Uses horizontal speed only; the f1 > 0 check skips knockback for purely
                        // vertical flight and avoids dividing by zero.
                        float f1 = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);

                        if (f1 > 0.0F)
                        {
                            // Pushes along the horizontal direction of travel with size strength *
                            // 0.6, plus 0.1 upward: strength 2 moving along +x gives (1.2, 0.1,
                            // 0).
                            entitylivingbase.func_70024_g(field_70159_w * (double)this.knockbackStrength * 0.6000000238418579D / (double)f1, 0.1D, field_70179_y * (double)this.knockbackStrength * 0.6000000238418579D / (double)f1);
                        }
                    }

                    if (this.field_70250_c instanceof EntityLivingBase)
                    {
                        // Both enchantment hooks need a living shooter, and the two calls take
                        // target and shooter in swapped order.
                        EnchantmentHelper.func_151384_a(entitylivingbase, this.field_70250_c);
                        EnchantmentHelper.func_151385_b((EntityLivingBase)this.field_70250_c, entitylivingbase);
                    }

                    this.func_184548_a(entitylivingbase);

                    // Sent to the shooter's connection only when an EntityPlayerMP shooter hits a
                    // player other than itself.
                    if (this.field_70250_c != null && entitylivingbase != this.field_70250_c && entitylivingbase instanceof EntityPlayer && this.field_70250_c instanceof EntityPlayerMP)
                    {
                        ((EntityPlayerMP)this.field_70250_c).field_71135_a.func_147359_a(new SPacketChangeGameState(6, 0.0F));
                    }
                }

                // Pitch is 1.2 / (0.9 + 0.2r) for r in [0, 1), so it falls between about 1.09 and
                // 1.33.
                this.func_184185_a(SoundEvents.field_187731_t, 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));

                // An Enderman target leaves the arrow in the world after a successful hit.
                if (!(entity instanceof EntityEnderman))
                {
                    this.func_70106_y();
                }
            }
            else
            {
                // Bounce: velocity is reversed and cut to a tenth, so (1, 0, 0) becomes (-0.1, 0,
                // 0), and two fields get 180 added.
                this.field_70159_w *= -0.10000000149011612D;
                this.field_70181_x *= -0.10000000149011612D;
                this.field_70179_y *= -0.10000000149011612D;
                this.field_70177_z += 180.0F;
                this.field_70126_B += 180.0F;
                this.ticksInAir = 0;

                // A squared speed under 0.001 means a speed under about 0.032. The stack goes to
                // func_70099_a only when pickup is ALLOWED, and the arrow is removed either way.
                if (!this.field_70170_p.field_72995_K && this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y < 0.0010000000474974513D)
                {
                    if (this.field_70251_a == EntityArrow.PickupStatus.ALLOWED)
                    {
                        this.func_70099_a(this.func_184550_j(), 0.1F);
                    }

                    this.func_70106_y();
                }
            }
        }
        else
        {
            BlockPos blockpos = raytraceResultIn.func_178782_a();
            this.xTile = blockpos.func_177958_n();
            this.yTile = blockpos.func_177956_o();
            this.zTile = blockpos.func_177952_p();
            IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
            this.inTile = iblockstate.func_177230_c();
            this.inData = this.inTile.func_176201_c(iblockstate);
            // Velocity becomes the float-cast vector from the arrow to the hit point; the lines
            // below use it for its direction.
            this.field_70159_w = ((float)(raytraceResultIn.field_72307_f.field_72450_a - this.field_70165_t));
            this.field_70181_x = ((float)(raytraceResultIn.field_72307_f.field_72448_b - this.field_70163_u));
            this.field_70179_y = ((float)(raytraceResultIn.field_72307_f.field_72449_c - this.field_70161_v));
            float f2 = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
            // Backs the arrow off 0.05 along that direction: a vector (0.3, 0, 0.4) of length 0.5
            // moves it by (-0.03, 0, -0.04).
            this.field_70165_t -= this.field_70159_w / (double)f2 * 0.05000000074505806D;
            this.field_70163_u -= this.field_70181_x / (double)f2 * 0.05000000074505806D;
            this.field_70161_v -= this.field_70179_y / (double)f2 * 0.05000000074505806D;
            this.func_184185_a(SoundEvents.field_187731_t, 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
            this.field_70254_i = true;
            this.field_70249_b = 7;
            this.func_70243_d(false);

            // The block's func_180634_a is called only when its material is not field_151579_a.
            if (iblockstate.func_185904_a() != Material.field_151579_a)
            {
                this.inTile.func_180634_a(this.field_70170_p, blockpos, iblockstate, this);
            }
        }
    }
}

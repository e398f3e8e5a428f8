/*
 * A thrown egg whose spider type is a synced string parameter, TYPE, registered with the default
 * "type" and read and written through getType and setType. The type is saved and restored under
 * the NBT key "type". getTypeStack turns it into a SPIDER_EGG block stack whose metadata comes
 * from SpiderType.byName and which also carries the string as an NBT tag. On impact a hit entity
 * takes 0.5 damage from a thrown source tied to func_85052_h, and where field_72995_K is false the
 * egg removes itself.
 */
package nmd.primal.magnum.common.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.enums.SpiderType;
import nmd.primal.magnum.common.entity.living.EntityHordeSpider;

public class ThrownSpiderEgg extends EntityThrowable
{
    private static final DataParameter<String> TYPE = EntityDataManager.<String> func_187226_a(EntityHordeSpider.class, DataSerializers.field_187194_d);

    public ThrownSpiderEgg(World world)
    {
        super(world);
    }

    public ThrownSpiderEgg(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    public ThrownSpiderEgg(World world, EntityLivingBase entity)
    {
        super(world, entity);
    }
    
    @Override
    protected void func_70088_a()
    {
        // Base parameters are registered first; TYPE must be registered here before getType or
        // setType touch the data manager.
        super.func_70088_a();
        this.field_70180_af.func_187214_a(TYPE, "type");
    }

    public String getType()
    {
        return this.field_70180_af.func_187225_a(TYPE);
    }

    public void setType(String type)
    {
        this.field_70180_af.func_187227_b(TYPE, type);
    }
    
    public ItemStack getTypeStack()
    {
        String type = this.field_70180_af.func_187225_a(TYPE);
        // The type string ends up stored twice: as metadata through SpiderType and as the "type"
        // NBT tag on the stack.
        ItemStack stack = new ItemStack(MagnumAPI.Blocks.SPIDER_EGG, 1, SpiderType.byName(type).getMetadata());
        NBTHelper.setString(stack, "type", type);
        return stack;
    }
    
    public SoundEvent getTypeSound()
    {
        return SoundEvents.field_187872_fl;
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
            float damage = 0.5f;
            hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
        }

        if (!world.field_72995_K) 
        {
            getTypeStack();
            func_70106_y();
        }

    }
    
    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        compound.func_74778_a("type", getType());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        // Restores the value written above under the same key and pushes it back into the synced
        // parameter.
        setType(compound.func_74779_i("type"));
    }
}

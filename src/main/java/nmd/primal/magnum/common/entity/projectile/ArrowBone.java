/*
 * An arrow entity whose hit handler first runs the base handling, then acts only where
 * field_72995_K is false. If func_70090_H is true, it spawns its func_184550_j stack as an item at
 * its position and removes itself; otherwise it calls FireHelper.explode at its position.
 */
package nmd.primal.magnum.common.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.entities.projectiles.AbstractEntityArrow;
import nmd.primal.core.common.helper.FireHelper;

public class ArrowBone extends AbstractEntityArrow
{

    private int duration = 200;

    public ArrowBone(World world)
    {
        super(world);
    }

    public ArrowBone(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
    }

    public ArrowBone(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }
    
    @Override
    protected ItemStack func_184550_j() 
    {
        return new ItemStack(PrimalAPI.Items.ARROW_PARAFFIN);
    }
    
    @Override
    public double func_70242_d() 
    {
        return 2.5;
    }
    
    @Override
    protected void func_184549_a(RayTraceResult hit) 
    {
        super.func_184549_a(hit);
        if (!field_70170_p.field_72995_K) 
        {
            if (this.func_70090_H()) 
            {
                // The dropped stack is a new one from func_184550_j, created at the arrow's
                // current coordinates.
                field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, func_184550_j()));
                this.func_70106_y();
            }
            else 
            {
                // The strength comes from RANDOM.nextInt(2, 4), and unlike the branch above, the
                // arrow is not removed on this path.
                FireHelper.explode(field_70170_p, func_180425_c(), this, RANDOM.nextInt(2, 4), 1f, true, true);
            }
        }
    }

}

// Stand-in for the primal library's AbstractEntityArrow: the base arrow this project extends.
package nmd.primal.core.common.entities.projectiles;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

import nmd.primal.core.common.PrimalCore;

public abstract class AbstractEntityArrow extends EntityArrow {
    protected static final Random RANDOM = PrimalCore.RANDOM;

    public AbstractEntityArrow(World world) {
        super(world);
    }

    public AbstractEntityArrow(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public AbstractEntityArrow(World world, EntityLivingBase shooter) {
        super(world, shooter);
    }
}

package nmd.primal.magnum.entities.ai;

import java.util.Random;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Sends a creature that is out in the rain to a nearby spot with no sky access and a negative path
 * weight.
 */
public class AIFleeRain extends EntityAIBase
{
    /** The entity using this AI that is running away from rain. */
    private EntityCreature theCreature;
    private double shelterX;
    private double shelterY;
    private double shelterZ;
    private double movementSpeed;
    /** The world the AI is running on. */
    private World theWorld;

    public AIFleeRain(EntityCreature creature, double speed)
    {
        this.theCreature = creature;
        this.movementSpeed = speed;
        this.theWorld = creature.field_70170_p;
        // Uses mutex bit 1, the movement bit, so other movement tasks cannot run at the same time.
        this.func_75248_a(1);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a()
    {
        if (!this.theWorld.func_72896_J()) //Raining?
        {
            return false;
        }
        else if (!this.theWorld.func_72937_j(MathHelper.func_76128_c(this.theCreature.field_70165_t), (int)this.theCreature.field_70121_D.field_72338_b, MathHelper.func_76128_c(this.theCreature.field_70161_v))) //Sky check?
        {
            return false;
        }
        else
        {
            Vec3 shelterPos = this.findPossibleShelter();

            if (shelterPos == null)
            {
                return false;
            }
            else
            {
                this.shelterX = shelterPos.field_72450_a;
                this.shelterY = shelterPos.field_72448_b;
                this.shelterZ = shelterPos.field_72449_c;
                return true;
            }
        }
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    public boolean func_75253_b()
    {
        // Keeps going until the path has been completed or given up.
        return !this.theCreature.func_70661_as().func_75500_f();
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void func_75249_e()
    {
        this.theCreature.func_70661_as().func_75492_a(this.shelterX, this.shelterY, this.shelterZ, this.movementSpeed);
    }

    /**
     * This method looks for a suitable place for the creature to shelter from the rain.
     */
    private Vec3 findPossibleShelter()
    {
        Random random = this.theCreature.func_70681_au();

        // Ten random tries; if all fail, null is returned and the task does not start.
        for (int i = 0; i < 10; ++i)
        {
            // Offsets are -10 to +9 on X and Z and -3 to +2 on Y.
            int shelterX = MathHelper.func_76128_c(this.theCreature.field_70165_t + (double)random.nextInt(20) - 10.0D);
            int shelterY = MathHelper.func_76128_c(this.theCreature.field_70121_D.field_72338_b + (double)random.nextInt(6) - 3.0D);
            int shelterZ = MathHelper.func_76128_c(this.theCreature.field_70161_v + (double)random.nextInt(20) - 10.0D);

            // Only spots the creature's block weighting scores below zero are taken, i.e. places
            // it normally avoids.
            if (!this.theWorld.func_72937_j(shelterX, shelterY, shelterZ) && this.theCreature.func_70783_a(shelterX, shelterY, shelterZ) < 0.0F)
            {
                return Vec3.func_72443_a((double)shelterX, (double)shelterY, (double)shelterZ);
            }
        }

        return null;
    }
}

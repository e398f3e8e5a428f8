/*
 * A target task built from a creature and an entity to defend. It stores both and sets mutex bits
 * 1, but its start check always returns false, so the AI scheduler never begins it.
 */
package nmd.primal.magnum.entities.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;

public class AIDefendEntity extends EntityAITarget
{
    EntityLivingBase attack;
    EntityLivingBase defend;
    EntityLivingBase self;
    private int unseenTicks;

    public AIDefendEntity(EntityCreature self, EntityLivingBase defend)
    {
        super(self, false);
        this.func_75248_a(1);
        this.self = self;
        this.defend = defend;

    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a()
    {
        return false;
    }

    @Override
    public void func_75249_e()
    {
    }
}

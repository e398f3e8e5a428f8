// Stand-in for the primal library's AIRestrictRain: a sheltered creature stays put while it rains.
package nmd.primal.core.common.entities.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.world.World;

public class AIRestrictRain extends EntityAIBase {
    private final EntityCreature creature;

    public AIRestrictRain(EntityCreature creature) {
        this.creature = creature;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        World world = this.creature.field_70170_p;
        return world.func_72896_J() && !world.func_175678_i(this.creature.func_180425_c());
    }

    @Override
    public void func_75249_e() {
        this.creature.func_70661_as().func_75499_g();
    }
}

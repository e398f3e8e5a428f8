// Stand-in for the primal library's AIFleeRain: a creature caught in the rain walks to a covered spot nearby.
package nmd.primal.core.common.entities.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AIFleeRain extends EntityAIBase {
    private final EntityCreature creature;
    private final double speed;
    private BlockPos shelter;

    public AIFleeRain(EntityCreature creature, double speed) {
        this.creature = creature;
        this.speed = speed;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        World world = this.creature.field_70170_p;
        if (!world.func_72896_J() || !world.func_175678_i(this.creature.func_180425_c())) return false;
        this.shelter = this.findShelter(world);
        return this.shelter != null;
    }

    @Override
    public boolean func_75253_b() {
        return !this.creature.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75249_e() {
        this.creature.func_70661_as().func_75492_a(this.shelter.func_177958_n() + 0.5D, this.shelter.func_177956_o(), this.shelter.func_177952_p() + 0.5D, this.speed);
    }

    /** Ten tries within 10 blocks across and 3 up or down; null when all are open to the sky. */
    private BlockPos findShelter(World world) {
        BlockPos here = this.creature.func_180425_c();
        for (int i = 0; i < 10; i++) {
            BlockPos pos = here.func_177982_a(this.creature.func_70681_au().nextInt(20) - 10, this.creature.func_70681_au().nextInt(6) - 3, this.creature.func_70681_au().nextInt(20) - 10);
            if (!world.func_175678_i(pos) && world.func_175623_d(pos)) return pos;
        }
        return null;
    }
}

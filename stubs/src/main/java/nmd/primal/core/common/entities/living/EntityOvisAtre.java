// Stand-in for the primal library's EntityOvisAtre: a sheep of its own kind.
package nmd.primal.core.common.entities.living;

import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.world.World;

public class EntityOvisAtre extends EntitySheep {
    public EntityOvisAtre(World world) {
        super(world);
    }
}

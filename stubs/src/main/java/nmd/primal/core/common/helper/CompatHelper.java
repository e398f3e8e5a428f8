// Stand-in for the primal library's CompatHelper: the members this project calls.
package nmd.primal.core.common.helper;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.registry.EntityEntry;

public class CompatHelper {

    public static boolean isModEntityMatch(Entity entity, String modid, EntityEntry... entries) {
        return isModEntityMatch(entity.getClass(), modid, entries);
    }

    /** True when one of the entries (null when that mod is absent) is of the mod and of this entity class. */
    public static boolean isModEntityMatch(Class<?> entity_class, String modid, EntityEntry... entries) {
        for (EntityEntry entry : entries) {
            if (entry != null && entry.getEntityClass() == entity_class && entry.getRegistryName() != null && modid.equals(entry.getRegistryName().func_110624_b())) {
                return true;
            }
        }
        return false;
    }
}

// Stand-in for the primal library's IFace: the members this project calls.
package nmd.primal.core.api.interfaces;

import net.minecraft.block.properties.PropertyDirection;

public interface IFace {
    PropertyDirection FACING_FULL = PropertyDirection.func_177714_a("facing");
}

// Stand-in for the primal library's MaterialGas: a material for gaseous fluids.
package nmd.primal.core.api.materials;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class MaterialGas extends Material {
    public MaterialGas(MapColor color) {
        super(color);
    }

    @Override
    public boolean func_76220_a() {
        return false;
    }

    @Override
    public boolean func_76230_c() {
        return false;
    }
}

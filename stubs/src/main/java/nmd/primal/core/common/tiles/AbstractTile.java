// Stand-in for the primal library's AbstractTile: a tile that saves through readNBT/writeNBT and can refresh its block.
package nmd.primal.core.common.tiles;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public abstract class AbstractTile extends TileEntity {

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        this.readNBT(nbt);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        nbt = super.func_189515_b(nbt);
        return this.writeNBT(nbt);
    }

    /** Reads this tile's own values; nothing here. */
    public NBTTagCompound readNBT(NBTTagCompound nbt) {
        return nbt;
    }

    /** Writes this tile's own values; nothing here. */
    public NBTTagCompound writeNBT(NBTTagCompound nbt) {
        return nbt;
    }

    /** Marks the tile changed and sends a block update with the unchanged state. */
    public void updateBlock() {
        this.func_70296_d();
        if (this.field_145850_b != null) {
            IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
            this.field_145850_b.func_184138_a(this.field_174879_c, state, state, 3);
        }
    }
}

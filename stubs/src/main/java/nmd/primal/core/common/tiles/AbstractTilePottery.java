// Stand-in for the primal library's AbstractTilePottery: a vessel's tile with its lid, mud type and front face.
package nmd.primal.core.common.tiles;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.interfaces.storage.IItemStorage;
import nmd.primal.core.api.interfaces.types.ITypeMud;

public abstract class AbstractTilePottery extends AbstractTile {
    private boolean covered;
    private String type = ITypeMud.EnumType.values()[0].func_176610_l();
    private EnumFacing front = EnumFacing.NORTH;

    public boolean isCovered() {
        return this.covered;
    }

    public void setCovered(boolean covered) {
        this.covered = covered;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public EnumFacing getFrontFace() {
        return this.front;
    }

    public void setFrontFace(EnumFacing front) {
        this.front = front;
    }

    /**
     * Puts as much of the dropped item as fits into the storage; the entity keeps the rest, or goes when all went in.
     * False when nothing went in or the tile keeps no storage.
     */
    public boolean addItem(EntityItem entity) {
        if (!(this instanceof IItemStorage)) return false;
        ItemStackHandler handler = ((IItemStorage) this).getStorageHandler();
        ItemStack stack = entity.func_92059_d();
        ItemStack rest = stack.func_77946_l();
        for (int slot = 0; slot < handler.getSlots() && !rest.func_190926_b(); slot++) {
            rest = handler.insertItem(slot, rest, false);
        }
        if (rest.func_190916_E() == stack.func_190916_E() && !rest.func_190926_b()) return false;
        if (rest.func_190926_b()) {
            entity.func_70106_y();
        } else {
            stack.func_190920_e(rest.func_190916_E());
        }
        return true;
    }

    @Override
    public NBTTagCompound readNBT(NBTTagCompound nbt) {
        this.covered = nbt.func_74767_n("covered");
        if (nbt.func_74764_b("type")) this.type = nbt.func_74779_i("type");
        if (nbt.func_74764_b("front")) this.front = EnumFacing.func_82600_a(nbt.func_74762_e("front"));
        return nbt;
    }

    @Override
    public NBTTagCompound writeNBT(NBTTagCompound nbt) {
        nbt.func_74757_a("covered", this.covered);
        nbt.func_74778_a("type", this.type);
        nbt.func_74768_a("front", this.front.func_176745_a());
        return nbt;
    }
}

/*
 * Block tile that holds one spider type as a string, saves and loads it under the "type" tag key,
 * and resolves it to a SpiderType when asked.
 */
package nmd.primal.magnum.common.tiles;

import net.minecraft.nbt.NBTTagCompound;

import nmd.primal.core.api.interfaces.types.ITypeNBT;
import nmd.primal.core.common.tiles.AbstractTile;
import nmd.primal.magnum.api.enums.SpiderType;

public class TileSpiderEgg extends AbstractTile implements ITypeNBT {
    
    /**
     * Null until set; getType and setType put getDefaultType in place of null, so saved data and
     * readers see "common" instead.
     */
    private String type;
    
    public SpiderType getSpiderType() {
        // Uses the raw field, so a tile whose type was never set passes null to SpiderType.byName,
        // not "common".
        return SpiderType.byName(this.type);
    }
    
    public String getDefaultType() {
        return "common";
    }
    
    @Override
    public String getType() {
        return this.type == null ? getDefaultType() : this.type;
    }

    @Override
    public void setType(String type) {
        this.type = (type == null ? getDefaultType() : type);
    }
    
    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // Goes through setType, so any null taken from the tag is turned into the default.
        this.setType(nbt.func_74779_i("type"));
    }
    
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        nbt = super.func_189515_b(nbt);
        nbt.func_74778_a("type", this.getType());
        return nbt;
    }
    
}

/*
 * Stores an elemental type name for a block, defaulting to "clear", and saves it under the "type"
 * key. ElementalType.byName maps that name to an enum value.
 */
package nmd.primal.magnum.common.tiles;

import net.minecraft.nbt.NBTTagCompound;

import nmd.primal.core.api.interfaces.types.ITypeNBT;
import nmd.primal.core.common.tiles.AbstractTile;
import nmd.primal.magnum.api.enums.ElementalType;

public class TileElemental extends AbstractTile implements ITypeNBT {
	
	private String type;
	
	public ElementalType getElemental() {
		// Reads the raw field, not getType, so the default is not applied before setType has run.
		return ElementalType.byName(this.type);
	}
	
	
	public String getDefaultType() {
		return "clear";
	}
	
	@Override
	public String getType() {
		return this.type == null ? this.getDefaultType() : this.type;
	}
	
	@Override
	public void setType(String type) {
		// A null argument is stored as "clear", so the field is never null once set.
		this.type = type == null ? this.getDefaultType() : type;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		this.setType(nbt.func_74779_i("type"));
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt = super.func_189515_b(nbt);
		// getType supplies "clear" when nothing is set, so the written tag always holds a name.
		nbt.func_74778_a("type", this.getType());
		return nbt;
	}
}

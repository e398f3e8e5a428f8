/*
 * Stores a hot flag and an integer heat level, saved under "ishot" and "heat" through CommonTile's
 * readNBT and writeNBT. Loading goes through the setters, and nothing here changes either value
 * over time.
 */
package nmd.primal.magnum.tiles;

import net.minecraft.nbt.NBTTagCompound;

public class TileHearthStone extends CommonTile {

	// is it hot or not?
	private boolean ishot = false;
	private int heatlevel = 0;
	
    
    @Override
	public NBTTagCompound readNBT(NBTTagCompound nbt) {
        
        setHeatStatus(nbt.func_74767_n("ishot"));
        setHeatlevel(nbt.func_74762_e("heat"));
        return nbt;
	}

	@Override
	public NBTTagCompound writeNBT(NBTTagCompound nbt) {
		
        nbt.func_74757_a("ishot", getHeatStatus());
        nbt.func_74768_a("heat", getHeatLevel());
		return nbt;
	}
	
	public int getHeatLevel(){ return heatlevel; }
	public void setHeatlevel(int level){ heatlevel = level; }
	
	public boolean getHeatStatus(){ return ishot; }
	public void setHeatStatus(boolean status){ ishot = status; }
}

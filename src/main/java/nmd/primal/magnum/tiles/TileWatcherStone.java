/*
 * An anchored-block tile that opts into ticking. On the server, every 20 world ticks, it asks the
 * prodigium WatcherStone block at its position to update its state. It also keeps a passenger
 * string, which is saved and loaded under "passenger" after the superclass's data.
 */
package nmd.primal.magnum.tiles;

import net.minecraft.nbt.NBTTagCompound;

import nmd.primal.magnum.blocks.prodigium.WatcherStone;

public class TileWatcherStone extends TileAnchoredBlock
{
	/**
	 * Package-private; within this class, only the save and load methods touch it.
	 */
	String passenger = "";
	
	
	@Override
    public boolean canUpdate()
    {
        return true;
    }
	
    public void func_145845_h()
    {
        if (field_145850_b != null && !field_145850_b.field_72995_K && field_145850_b.func_82737_E() % (long)20 == 0L)
        {
            this.field_145854_h = this.func_145838_q();

            if (this.field_145854_h != null && this.field_145854_h instanceof WatcherStone)
            {
            	((WatcherStone)this.field_145854_h).updateState(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e);
            }
        }
    }
    
    public void func_145839_a(NBTTagCompound ntb)
    {
        super.func_145839_a(ntb);
        this.passenger = ntb.func_74779_i("passenger");
    }
    
    public void func_145841_b(NBTTagCompound ntb)
    {
        super.func_145841_b(ntb);
        ntb.func_74778_a("passenger", this.passenger);
    }
}

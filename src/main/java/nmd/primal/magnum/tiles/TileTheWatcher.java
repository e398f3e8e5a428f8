/*
 * On the server, every 20 world ticks, re-reads the block at this position and, if it is the
 * texture-package WatcherStone, calls its updateWatcher; the tile stores no data.
 */
package nmd.primal.magnum.tiles;

import net.minecraft.tileentity.TileEntity;

import nmd.primal.magnum.blocks.texture.WatcherStone;

public class TileTheWatcher extends TileEntity {
	
	public void func_145845_h()
    {
        if (field_145850_b != null && !field_145850_b.field_72995_K && field_145850_b.func_82737_E() % (long)20 == 0L)
        {
        	this.field_145854_h = this.func_145838_q();

            if (this.field_145854_h != null && (Object)this.field_145854_h instanceof WatcherStone)
            {
            	((WatcherStone)(Object)this.field_145854_h).updateWatcher(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e);
            }
        }
    }
}

/*
 * An anchored-block tile that opts into ticking. On the server, whenever world time is a multiple
 * of 20, it asks a PhasedMoonStone block at its position to update its moonstone phase.
 */
package nmd.primal.magnum.tiles;

import nmd.primal.magnum.blocks.prodigium.anchored.PhasedMoonStone;

public class TileMoonStone extends TileAnchoredBlock
{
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

            if (this.field_145854_h != null && this.field_145854_h instanceof PhasedMoonStone)
            {
            	((PhasedMoonStone)this.field_145854_h).updateMoonstonePhase(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e);
            }
        }
    }
}

/*
 * On the server, once every 20 world ticks, re-reads the block at this position and, if it is a
 * MoonPhaseDetector, asks it to update its state; the tile holds no data of its own.
 */
package nmd.primal.magnum.tiles;

import net.minecraft.tileentity.TileEntity;

import nmd.primal.magnum.blocks.machina.MoonPhaseDetector;

public class TileMoonPhaseDetector extends TileEntity
{

    public void func_145845_h() {

    	if (field_145850_b != null && !field_145850_b.field_72995_K) {
            // only run once every 20 ticks
            if (field_145850_b.func_82737_E() % 20L == 0L) {
                field_145854_h = func_145838_q();
                if (field_145854_h != null && field_145854_h instanceof MoonPhaseDetector) {
                    ((MoonPhaseDetector) field_145854_h).updateState(field_145850_b, field_145851_c, field_145848_d, field_145849_e);
                }
            }
        }
    }
}

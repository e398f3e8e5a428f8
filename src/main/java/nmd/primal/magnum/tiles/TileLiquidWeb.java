/*
 * On the server, counts ticks while the block at this position is a LiquidWeb. Once the count
 * passes the configured decay timer, it asks that block to update its liquid state on every tick
 * after that.
 */
package nmd.primal.magnum.tiles;

import net.minecraft.tileentity.TileEntity;

import nmd.primal.magnum.common.ModConfig;
import nmd.primal.magnum.fluids.fluidblocks.LiquidWeb;

public class TileLiquidWeb extends TileEntity
{
	
	private int iteration=0;
    public void func_145845_h() {
    	if(field_145850_b!=null && !field_145850_b.field_72995_K){
            field_145854_h = func_145838_q();
            if (field_145854_h != null && field_145854_h instanceof LiquidWeb){
            	// The count is not saved, so it restarts from zero for each new tile object; with
            	// a timer of 100, the first update comes on the 101st counted tick.
            	iteration++;
            	// start decaying once the configured number of ticks has passed
            	if(iteration> ModConfig.webCloudDecayTimer){
            		((LiquidWeb) field_145854_h).updateLiquidState(field_145850_b, field_145851_c, field_145848_d, field_145849_e);
            	}
            }
        }
    }
}

/*
 * Tile with no state whose only behaviour is a client-side check that answers true for every face.
 */
package nmd.primal.magnum.common.tiles;

import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.tiles.AbstractTile;

public class TileVoid extends AbstractTile {
    
    @SideOnly(Side.CLIENT)
    public boolean shouldRenderFace(EnumFacing face) {
        return true;
    }
    
}

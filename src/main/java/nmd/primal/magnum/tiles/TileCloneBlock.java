/*
 * Keeps a block and a meta value on a tile so another block can be copied, and saves them with the
 * tile and sends them to clients. Saving and loading call writeCustomNBT and readCustomNBT after
 * the superclass has handled its own data. The description packet carries only those custom keys.
 * On the client, onDataPacket reloads the same keys and then makes a world call at the tile's own
 * position, so that call sees the new values.
 */
package nmd.primal.magnum.tiles;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileCloneBlock extends TileEntity
{
    /**
     * Returning false opts this tile out of per-tick updates, because it only holds data.
     */
    public boolean canUpdate()
    {
        return false;
    }

    public Block clone;
    public int cloneMeta;

    private static final String TAG_CLONE = "clone";
    private static final String TAG_CLONE_META = "cloneMeta";

    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        writeCustomNBT(nbt);
    }

    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        readCustomNBT(nbt);
    }

    public void writeCustomNBT(NBTTagCompound cmp)
    {
    	// Nothing is written while clone is null, so such a tile saves neither key. The block is
    	// stored as the string key returned by the block registry.
    	if(clone != null){cmp.func_74778_a(TAG_CLONE, Block.field_149771_c.func_148750_c(clone)); cmp.func_74768_a(TAG_CLONE_META, cloneMeta);}
        
    }
    public void readCustomNBT(NBTTagCompound cmp)
    {
    	clone = Block.func_149684_b(cmp.func_74779_i(TAG_CLONE));
    	cloneMeta = cmp.func_74762_e(TAG_CLONE_META);
    }

    public S35PacketUpdateTileEntity getDescriptionPacket()
    {
        NBTTagCompound nbttagcompound = new NBTTagCompound();
        writeCustomNBT(nbttagcompound);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, -999, nbttagcompound);
    }

    @Override
    public void onDataPacket(NetworkManager manager, S35PacketUpdateTileEntity packet)
    {
        super.onDataPacket(manager, packet);
        readCustomNBT(packet.func_148857_g());
        field_145850_b.func_147458_c(field_145851_c, field_145848_d, field_145849_e, field_145851_c, field_145848_d, field_145849_e);
    }

	public Packet func_145844_m() {
		return getDescriptionPacket();
	}
}

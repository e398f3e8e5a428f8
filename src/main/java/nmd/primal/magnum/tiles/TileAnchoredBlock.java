/*
 * Non-ticking tile entity that holds an owner string, saves it under the blockOwner key and sends
 * it to clients in a description packet. On the client, the received compound goes back through
 * the normal load path and the block is marked for re-rendering. An empty owner counts as no
 * owner, so every player passes the ownership check.
 */
package nmd.primal.magnum.tiles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import nmd.primal.magnum.common.ModUtils;

public class TileAnchoredBlock extends TileEntity {

	/**
	 * Empty means unowned; otherwise it is compared with the string from ModUtils.getPlayerUUID.
	 */
	public String blockOwner = "";

	@Override
	public boolean canUpdate() {
		return false;
	}
	
	@Override
    public void func_145839_a(NBTTagCompound ntb)
    {
        super.func_145839_a(ntb);
        this.blockOwner = ntb.func_74779_i("blockOwner");
    }
    
    @Override
    public void func_145841_b(NBTTagCompound ntb)
    {
        super.func_145841_b(ntb);
        ntb.func_74778_a("blockOwner", this.blockOwner);
    }	
	
	public S35PacketUpdateTileEntity getDescriptionPacket()
	{
	    NBTTagCompound ntb = new NBTTagCompound();
	    this.func_145841_b(ntb);
	    // The packet carries the complete saved compound, including base tile data and the owner.
	    return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, -999, ntb);
	}
      
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
	    super.onDataPacket(net, pkt);
	    this.func_145839_a(pkt.func_148857_g());
	    // Re-renders exactly this block (the range start and end are the same position) so the
	    // updated data shows.
	    this.field_145850_b.func_147458_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	public String getBlockOwner() {
		return this.blockOwner;
	}
	
	public void setBlockOwner(String owner) {
		this.blockOwner = owner;
	}

	public boolean isBlockOwner(EntityPlayer player) {
		// True when the player's UUID string matches the stored owner, or when no owner has been
		// set.
		return this.getBlockOwner().equals(ModUtils.getPlayerUUID(player)) || blockOwner.equals("");
	}
	
	@Override
	public Packet func_145844_m()
	{ return getDescriptionPacket(); }

}

/*
 * Records an owner UUID plus anchored and phased flags for a block, and saves them under the
 * "owner", "anchor" and "phase" keys. A block counts as anchored only when its flag is set and a
 * real owner is recorded, and isBlockOwner grants access to anyone while the block is not
 * anchored.
 */
package nmd.primal.magnum.common.tiles;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import nmd.primal.core.api.interfaces.IOwner;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.tiles.AbstractTile;

public class TileAnchored extends AbstractTile implements IOwner
{

    /**
     * A null owner is reported by getBlockOwner as a fixed fallback UUID.
     */
    private UUID OWNER_UUID;
    private String OWNER_NAME;
    private boolean ANCHORED;
    private boolean PHASED;
    
    public NBTTagCompound readNBT(NBTTagCompound nbt)
    {
        setBlockOwner(nbt.func_186857_a("owner"));
        setAnchor(nbt.func_74767_n("anchor"));
        setPhase(nbt.func_74767_n("phase"));
    	return nbt;
    }

    public NBTTagCompound writeNBT(NBTTagCompound nbt)
    {
        // getBlockOwner never returns null, so the fallback UUID is written when no owner is set.
        nbt.func_186854_a("owner", getBlockOwner());
        nbt.func_74757_a("anchor", isAnchored());
        nbt.func_74757_a("phase", isPhased());
        return nbt;
    }
    
    public boolean isAnchored()
    {
    	// Needs the flag plus an owner that is neither null nor the fallback UUID, so a block
    	// loaded with the fallback owner never counts as anchored.
    	return ANCHORED && OWNER_UUID != null && !OWNER_UUID.equals(UUID.fromString("00000000-0000-0000-0000-000000000000"));
    }

    public void setAnchor(boolean anchor)
    {
    	this.ANCHORED = anchor;
    }
    
    public boolean isPhased()
    {
    	return PHASED;
    }

    public void setPhase(boolean phase)
    {
    	this.PHASED = phase;
    }

    /** Block Owner */
    public UUID getBlockOwner()
    {
    	return OWNER_UUID == null ? UUID.fromString("00000000-0000-0000-0000-000000000000") : OWNER_UUID;
    }
    
    public void setBlockOwner(UUID player) 
    {
    	this.OWNER_UUID = player;
    }
    
    public boolean isBlockOwner(EntityPlayer player)
    {
    	// True for the recorded owner, and also true for every player whenever the block is not
    	// anchored.
    	return getBlockOwner().equals(PlayerHelper.getPlayerUUID(player)) || !isAnchored();
	}

}

/*
 * Tile that stores the UUID of an owning player, saves and loads it with the tile's data, and
 * checks a given player against it.
 */
package nmd.primal.magnum.common.tiles;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import nmd.primal.core.api.interfaces.IOwner;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.tiles.AbstractTile;

public class TileWatcher extends AbstractTile implements IOwner {
    
    private UUID OWNER_UUID;
    private String OWNER_NAME;
    private boolean ANCHORED, PHASED;
    
    public NBTTagCompound readNBT(NBTTagCompound nbt) {
        // The owner is the only value this method reads back from the tag.
        this.setBlockOwner(nbt.func_186857_a("owner"));
        return nbt;
    }
    
    public NBTTagCompound writeNBT(NBTTagCompound nbt) {
        nbt.func_186854_a("owner", this.getBlockOwner());
        nbt.func_186854_a("log", this.getBlockOwner());
        return nbt;
    }
    
    public UUID getBlockOwner() {
        // Falls back to a fixed UUID when no owner is set, so writeNBT and isBlockOwner never
        // receive null.
        return this.OWNER_UUID == null ? UUID.fromString("00000000-0000-0000-0000-000000000000") : this.OWNER_UUID;
    }
    
    public void setBlockOwner(UUID player) {
        this.OWNER_UUID = player;
    }
    
    public boolean isBlockOwner(EntityPlayer player) {
        // Ownership is decided only by UUID equality with PlayerHelper.getPlayerUUID(player),
        // never by name.
        return this.getBlockOwner().equals(PlayerHelper.getPlayerUUID(player));
    }
    
}

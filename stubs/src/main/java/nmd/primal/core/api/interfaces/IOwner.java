// Stand-in for the primal library's IOwner: the members this project calls.
package nmd.primal.core.api.interfaces;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;

public interface IOwner {
    UUID getBlockOwner();

    void setBlockOwner(UUID owner);

    boolean isBlockOwner(EntityPlayer player);
}

package nmd.primal.magnum.common.helper;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Player skins for armour that shows a player's face. Profiles are made offline, without asking
 * any server, so a name always gets the default skin its offline id picks.
 */
public class SkinUtil
{
    /**
     * The offline profile of a name: its id is derived from "OfflinePlayer:" + name.
     */
    public static GameProfile getProfileFromUsername(String name)
    {
        // A name-based UUID, so the same name always gives the same id and the same skin. Names
        // differing only in case give different ids.
        return new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
    }

    /**
     * Client only, because DefaultPlayerSkin exists only on the client. Calling this on a
     * dedicated server fails.
     */
    @SideOnly(Side.CLIENT)
    public static ResourceLocation getSkin(GameProfile profile)
    {
        return DefaultPlayerSkin.func_177334_a(profile.getId());
    }
}

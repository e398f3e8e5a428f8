// Stand-in for the 1.12 loader's FMLCommonHandler: the side and the game events the code fires.
package net.minecraftforge.fml.common;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public static FMLCommonHandler instance() { return INSTANCE; }

    public Side getSide() { return standin.Host.side(); }

    /**
     * Same as getSide here, whereas the loader picks the side from the calling thread.
     */
    public Side getEffectiveSide() { return getSide(); }

    public MinecraftServer getMinecraftServerInstance() { return MinecraftServer.func_71276_C(); }

    public void firePlayerSmeltedEvent(EntityPlayer player, ItemStack smelted) { MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemSmeltedEvent(player, smelted)); }
}

// Stand-in for the engine's MinecraftForge: the one event bus both versions post on.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus("EVENT_BUS");
}

// Stand-in for the 1.12 loader's FMLServerStartingEvent.
package net.minecraftforge.fml.common.event;

/**
 * Forge's event gives the server and registers commands; this stub has neither.
 */
public class FMLServerStartingEvent extends FMLEvent {}

// Stand-in for the 1.12 loader's FMLServerStartedEvent.
package net.minecraftforge.fml.common.event;

public class FMLServerStartedEvent extends FMLEvent {}

// Stand-in for the 1.12 loader's FMLServerStoppedEvent.
package net.minecraftforge.fml.common.event;

public class FMLServerStoppedEvent extends FMLEvent {}

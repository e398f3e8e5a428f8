// Stand-in for the 1.12 loader's FMLServerStoppingEvent.
package net.minecraftforge.fml.common.event;

public class FMLServerStoppingEvent extends FMLEvent {}

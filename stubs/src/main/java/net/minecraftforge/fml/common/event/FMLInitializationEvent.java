// Stand-in for the 1.12 loader's FMLInitializationEvent.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent extends FMLEvent {}

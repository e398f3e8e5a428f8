// Stand-in for the 1.12 loader's FMLModIdMappingEvent.
package net.minecraftforge.fml.common.event;

public class FMLModIdMappingEvent extends FMLEvent {}

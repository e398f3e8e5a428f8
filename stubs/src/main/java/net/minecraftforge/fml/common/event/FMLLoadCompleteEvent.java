// Stand-in for the 1.12 loader's FMLLoadCompleteEvent.
package net.minecraftforge.fml.common.event;

public class FMLLoadCompleteEvent extends FMLEvent {}

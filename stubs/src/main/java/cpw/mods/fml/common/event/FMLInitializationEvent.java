// Stand-in for the 1.7.10 loader's FMLInitializationEvent.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent extends FMLEvent {}

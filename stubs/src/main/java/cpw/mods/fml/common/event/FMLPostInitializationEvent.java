// Stand-in for the 1.7.10 loader's FMLPostInitializationEvent.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent extends FMLEvent {}

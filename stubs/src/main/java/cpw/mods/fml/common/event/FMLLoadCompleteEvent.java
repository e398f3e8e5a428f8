// Stand-in for the 1.7.10 loader's FMLLoadCompleteEvent.
package cpw.mods.fml.common.event;

public class FMLLoadCompleteEvent extends FMLEvent {}

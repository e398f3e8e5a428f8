// Stand-in for the 1.7.10 loader's life-cycle event base; the stand-in host constructs and hands these on.
package cpw.mods.fml.common.event;

public class FMLEvent {
	public String getEventType() { return getClass().getSimpleName(); }
}

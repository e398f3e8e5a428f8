// Stand-in for the 1.7.10 loader's EventBus: the one bus implementation of the stand-in.
package cpw.mods.fml.common.eventhandler;

public class EventBus extends net.minecraftforge.fml.common.eventhandler.EventBus {
	public EventBus(String name) { super(name); }
}

// Stand-in for the 1.7.10 loader's Event: the 1.12 Event's state, so that both versions' events post on one bus.
package cpw.mods.fml.common.eventhandler;

public class Event extends net.minecraftforge.fml.common.eventhandler.Event {}

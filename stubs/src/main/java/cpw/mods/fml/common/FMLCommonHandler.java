// Stand-in for the 1.7.10 loader's FMLCommonHandler: its own event bus and the effective side.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus("FML_BUS");

	public static FMLCommonHandler instance() { return INSTANCE; }

	public EventBus bus() { return bus; }

	public Side getEffectiveSide() { return Side.valueOf(standin.Host.side().name()); }

	/**
	 * Here the physical side is the effective side; FML keeps the two apart.
	 */
	public Side getSide() { return getEffectiveSide(); }
}

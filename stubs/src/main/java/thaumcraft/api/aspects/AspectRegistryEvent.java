// Stand-in for the Thaumcraft API's AspectRegistryEvent: posted when aspects may be registered.
package thaumcraft.api.aspects;

public class AspectRegistryEvent extends net.minecraftforge.fml.common.eventhandler.Event {
	public AspectEventProxy register = new AspectEventProxy();
}

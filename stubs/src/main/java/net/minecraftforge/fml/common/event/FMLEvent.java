// Stand-in for the 1.12 loader's life-cycle event base; the stand-in host constructs and hands these on.
package net.minecraftforge.fml.common.event;

public class FMLEvent {
    public String getEventType() { return getClass().getSimpleName(); }
}

// Stand-in for the 1.12 loader's GenericEvent: an event the bus hands only to listeners of its type argument.
package net.minecraftforge.fml.common.eventhandler;

public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) { this.type = type; }

    public Class<T> getGenericType() { return type; }
}

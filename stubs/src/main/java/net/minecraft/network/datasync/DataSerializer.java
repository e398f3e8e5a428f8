// Stand-in for the engine's DataSerializer: the kind of a synced entity value (nothing is sent here).
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
    default DataParameter<T> func_187161_a(int id) { return new DataParameter<>(id, this); }
}

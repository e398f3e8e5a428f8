// Stand-in for the engine's DataSerializers: the value kinds the code names.
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final DataSerializer<Byte> field_187191_a = new DataSerializer<>() {};
    public static final DataSerializer<Integer> field_187192_b = new DataSerializer<>() {};
    public static final DataSerializer<Float> field_187193_c = new DataSerializer<>() {};
    public static final DataSerializer<String> field_187194_d = new DataSerializer<>() {};
    public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<>() {};
}

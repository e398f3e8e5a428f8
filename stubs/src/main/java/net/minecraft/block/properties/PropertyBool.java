// Stand-in for the engine's PropertyBool: a true/false property.
package net.minecraft.block.properties;

import java.util.Collection;
import java.util.List;

/**
 * Unlike the engine's, equality here is identity.
 */
public class PropertyBool extends PropertyHelper<Boolean> {
    protected PropertyBool(String name) { super(name, Boolean.class); }

    public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }

    @Override public Collection<Boolean> func_177700_c() { return List.of(true, false); }
    @Override public String func_177702_a(Boolean value) { return value.toString(); }
}

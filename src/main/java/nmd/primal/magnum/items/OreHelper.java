/*
 * Holds the OreType enum with two constants, IRON and COAL.
 */
package nmd.primal.magnum.items;

public class OreHelper {

    public enum OreType{
        IRON,
        COAL;
    }

}

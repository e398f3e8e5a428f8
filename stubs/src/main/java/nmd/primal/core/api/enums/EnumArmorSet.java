// Stand-in for the primal library's EnumArmorSet: the armour sets this project names.
package nmd.primal.core.api.enums;

public enum EnumArmorSet {
    NONE, FRAME, MUMMIFIED, SINUOUS, VITRIFIED
}

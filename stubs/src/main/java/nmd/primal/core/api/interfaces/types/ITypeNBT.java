// Stand-in for the primal library's ITypeNBT: tiles that keep a type name.
package nmd.primal.core.api.interfaces.types;

public interface ITypeNBT {
    String getType();

    void setType(String type);
}

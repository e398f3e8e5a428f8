// Stand-in for the primal library's IRotation: the members this project calls.
package nmd.primal.core.api.interfaces;

public interface IRotation {
    void setRotation(byte rotation);
}

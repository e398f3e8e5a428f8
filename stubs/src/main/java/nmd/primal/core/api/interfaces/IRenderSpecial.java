// Stand-in for the primal library's IRenderSpecial: a marker for items drawn in their own way.
package nmd.primal.core.api.interfaces;

public interface IRenderSpecial {
}

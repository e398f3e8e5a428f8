/*
 * Adds nothing to TorchFading; the constructor just forwards name and lit.
 */
package nmd.primal.magnum.blocks.machina;

public class TorchSmoking extends TorchFading {

    public TorchSmoking(String name, boolean lit) {
        super(name, lit);
    }

}

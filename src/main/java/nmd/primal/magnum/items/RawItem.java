/*
 * Fire-proof item adding nothing to what CommonItemFireProof already provides.
 */
package nmd.primal.magnum.items;

public class RawItem extends CommonItemFireProof {

    public RawItem(String itemName) {
        super(itemName);
    }
}

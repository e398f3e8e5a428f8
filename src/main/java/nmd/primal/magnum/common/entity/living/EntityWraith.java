/*
 * Declares an EntityWraith class with no fields or methods.
 */
package nmd.primal.magnum.common.entity.living;

public class EntityWraith {

}

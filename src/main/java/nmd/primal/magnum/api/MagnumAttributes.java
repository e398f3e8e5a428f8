/*
 * Empty public class with no fields or methods declared.
 */
package nmd.primal.magnum.api;

public class MagnumAttributes {
}

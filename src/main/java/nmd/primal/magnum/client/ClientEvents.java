package nmd.primal.magnum.client;

/**
 * Forge event handler for client-side events. It is registered on both sides, so any handler
 * added here must be marked @SideOnly(Side.CLIENT), as FluidEvents does for texture stitching.
 * This version handles no client events.
 */
public class ClientEvents {
}

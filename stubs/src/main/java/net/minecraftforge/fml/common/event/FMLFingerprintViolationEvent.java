// Stand-in for the 1.12 loader's FMLFingerprintViolationEvent.
package net.minecraftforge.fml.common.event;

/**
 * Forge's event carries the source and the found and expected fingerprints; this stub carries
 * none.
 */
public class FMLFingerprintViolationEvent extends FMLEvent {}

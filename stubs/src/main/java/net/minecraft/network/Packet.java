// Stand-in for the engine's Packet: nothing is sent.
package net.minecraft.network;

public abstract class Packet {}

// Stand-in for the engine's NetworkManager: handed to packet handlers; nothing is sent.
package net.minecraft.network;

public class NetworkManager {}

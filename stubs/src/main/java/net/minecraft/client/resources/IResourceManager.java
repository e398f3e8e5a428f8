// Stand-in for the engine's IResourceManager: the client's resources (none are loaded here).
package net.minecraft.client.resources;

public interface IResourceManager {}

// Stand-in for the 1.7.10 engine's IChatComponent: a chat message.
package net.minecraft.util;

public interface IChatComponent {}

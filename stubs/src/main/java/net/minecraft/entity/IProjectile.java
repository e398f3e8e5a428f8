// Stand-in for the engine's IProjectile: something that can be launched in a direction.
package net.minecraft.entity;

public interface IProjectile {
	default void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {}
}

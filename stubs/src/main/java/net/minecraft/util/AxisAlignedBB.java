// Stand-in for the 1.7.10 engine's AxisAlignedBB: a box between two corners.
package net.minecraft.util;

public class AxisAlignedBB {
	public double minX, field_72338_b, minZ, maxX, maxY, maxZ;

	private AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = x1; field_72338_b = y1; minZ = z1; maxX = x2; maxY = y2; maxZ = z2;
	}

	public static AxisAlignedBB func_72330_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	public boolean intersects(AxisAlignedBB o) {
		return o.maxX > minX && o.minX < maxX && o.maxY > field_72338_b && o.field_72338_b < maxY && o.maxZ > minZ && o.minZ < maxZ;
	}

	public AxisAlignedBB offset(double dx, double dy, double dz) {
		minX += dx; field_72338_b += dy; minZ += dz; maxX += dx; maxY += dy; maxZ += dz;
		return this;
	}
}

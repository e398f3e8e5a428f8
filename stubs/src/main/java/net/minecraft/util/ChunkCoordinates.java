// Stand-in for the 1.7.10 engine's ChunkCoordinates: a block position.
package net.minecraft.util;

public class ChunkCoordinates {
	public int posX, posY, posZ;

	public ChunkCoordinates(int x, int y, int z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	@Override public boolean equals(Object o) { return o instanceof ChunkCoordinates c && c.posX == posX && c.posY == posY && c.posZ == posZ; }
	/**
	 * The 1.7.10 engine hashes differently, so hash order can differ.
	 */
	@Override public int hashCode() { return (posX * 31 + posY) * 31 + posZ; }
}

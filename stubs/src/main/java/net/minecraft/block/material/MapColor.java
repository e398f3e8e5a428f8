// Stand-in for the engine's MapColor: the colours this project names.
package net.minecraft.block.material;

public class MapColor {
	public static final MapColor AIR = new MapColor(0, 0);
	public static final MapColor GRASS = new MapColor(1, 8368696);
	public static final MapColor SAND = new MapColor(2, 16247203);
	public static final MapColor CLOTH = new MapColor(3, 10987431);
	public static final MapColor TNT = new MapColor(4, 16711680);
	public static final MapColor ICE = new MapColor(5, 10526975);
	public static final MapColor IRON = new MapColor(6, 10987431);
	public static final MapColor FOLIAGE = new MapColor(7, 31744);
	public static final MapColor field_151666_j = new MapColor(8, 16777215);
	public static final MapColor CLAY = new MapColor(9, 10791096);
	public static final MapColor DIRT = new MapColor(10, 12020271);
	public static final MapColor field_151665_m = new MapColor(11, 7368816);
	public static final MapColor WATER = new MapColor(12, 4210943);
	public static final MapColor WOOD = new MapColor(13, 6837042);
	public static final MapColor field_151655_K = new MapColor(35, 7340544);
	public static final MapColor field_151670_w = new MapColor(21, 5000268);
	public static final MapColor field_151678_z = new MapColor(24, 8339378);
	public static final MapColor field_151646_E = new MapColor(29, 1644825);

	public final int index, color;

	/**
	 * Unlike the engine's constructor, this one does not store the colour in a table by its index.
	 */
	public MapColor(int index, int color) { this.index = index; this.color = color; }
}

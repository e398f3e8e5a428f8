package nmd.primal.magnum.client.render;

/**
 * Render type of the nether levers: parts/NetherLever returns model from func_149645_b. It holds
 * the base game's lever type, 12, so the levers are drawn as levers with their own icon.
 */
public class BlockNetherLeverRender {

	/**
	 * This is public and not final, so changing it alters the render type every nether lever
	 * reports.
	 */
	public static int model = 12;
}

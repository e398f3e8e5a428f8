package nmd.primal.magnum.client.model.living;

import net.minecraft.client.model.ModelBiped;

/**
 * The nether dwarf's model: the plain biped shape, which the renderer squashes to dwarf height.
 */
public class EntityNetherDwarfModel extends ModelBiped {

	public EntityNetherDwarfModel(float scale) {
		// scale inflates every box. The dwarf height comes from the renderer.
		super(scale);
	}
}

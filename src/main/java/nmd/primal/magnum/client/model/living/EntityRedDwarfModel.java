package nmd.primal.magnum.client.model.living;

import net.minecraft.client.model.ModelBiped;

/**
 * The red dwarf's model: the plain biped shape.
 */
public class EntityRedDwarfModel extends ModelBiped {

	public EntityRedDwarfModel(float scale) {
		// scale inflates every box equally.
		super(scale);
	}
}

package nmd.primal.magnum.client.model.living;

import net.minecraft.client.model.ModelBiped;

/**
 * The ghost's model: the plain biped shape.
 */
public class EntityGhostModel extends ModelBiped {

	public EntityGhostModel() {
		// A scale of 0 adds no inflation to the boxes.
		super(0.0F);
	}
}

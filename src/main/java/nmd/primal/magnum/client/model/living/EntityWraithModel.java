package nmd.primal.magnum.client.model.living;

import net.minecraft.client.model.ModelBiped;

/**
 * The wraith's model: the plain biped shape.
 */
public class EntityWraithModel extends ModelBiped {

	public EntityWraithModel() {
		// A scale of 0 adds no inflation to the boxes.
		super(0.0F);
	}
}

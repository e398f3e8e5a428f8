package nmd.primal.magnum.client.model.living;

import net.minecraft.client.model.ModelBiped;

/**
 * The hungry pigman's model: the plain biped shape. The renderer also builds inflated copies for
 * armour layers.
 */
public class EntityHungryPigmenModel extends ModelBiped {

	public EntityHungryPigmenModel() {
		// The body layer uses no inflation.
		super(0.0F);
	}

	/**
	 * scale inflates every box (1.0 and 0.5 for the armour layers); the flag of the zombie model
	 * this mirrors, which picks a texture sheet height, has no art here and is ignored.
	 */
	public EntityHungryPigmenModel(float scale, boolean armour) {
		// Only the scale reaches the biped.
		super(scale);
	}
}

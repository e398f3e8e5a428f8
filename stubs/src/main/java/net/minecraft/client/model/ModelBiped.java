// Stand-in for the engine's ModelBiped: a humanoid model (nothing draws).
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
	public ModelBiped() { this(0.0F); }

	public ModelBiped(float scale) { this(scale, 0.0F, 64, 32); }

	/**
	 * Scale and offsetY are ignored and no parts are made; the engine builds the head, body and
	 * limbs here.
	 */
	public ModelBiped(float scale, float offsetY, int textureWidth, int textureHeight) {
		field_78090_t = textureWidth;
		field_78089_u = textureHeight;
	}
}

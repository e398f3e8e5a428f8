// Stand-in for the engine's ModelRenderer: a model part with boxes, children, rotation point and angles.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	public float field_82906_o, field_82908_p, field_82907_q;
	public boolean mirror;
	public final List<float[]> boxes = new ArrayList<>();
	public final List<ModelRenderer> children = new ArrayList<>();
	private final ModelBase base;
	private final int textureX, textureY;

	/**
	 * Unlike the engine's, this constructor does not add the part to its model's list of parts,
	 * and boxes are kept as raw numbers.
	 */
	public ModelRenderer(ModelBase base, int textureX, int textureY) {
		this.base = base;
		this.textureX = textureX;
		this.textureY = textureY;
	}

	public ModelRenderer(ModelBase base) { this(base, 0, 0); }

	public ModelRenderer func_78790_a(float x, float y, float z, int width, int height, int depth, float scale) {
		boxes.add(new float[] {x, y, z, width, height, depth, scale});
		return this;
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_78792_a(ModelRenderer child) { children.add(child); }

	public void func_78785_a(float scale) {}
}

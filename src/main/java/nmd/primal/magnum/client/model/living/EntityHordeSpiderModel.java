/*
 * Builds two textured boxes, a head and a body, and draws both each frame at the scale the
 * renderer passes in.
 */
package nmd.primal.magnum.client.model.living;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The horde spider's model: a head and a body box (the renderer shrinks it to 0.32).
 */
public class EntityHordeSpiderModel extends ModelBase {

	public ModelRenderer head;
	public ModelRenderer body;

	public EntityHordeSpiderModel() {
		head = new ModelRenderer(this, 32, 4);
		// With the pivot below, the head spans z -11 to -3 in model units and the body spans z 3
		// to 15, both centred on y 15.
		head.func_78790_a(-4.0F, -4.0F, -8.0F, 8, 8, 8, 0.0F);
		head.func_78793_a(0.0F, 15.0F, -3.0F);
		body = new ModelRenderer(this, 0, 12);
		body.func_78790_a(-5.0F, -4.0F, -6.0F, 10, 8, 12, 0.0F);
		body.func_78793_a(0.0F, 15.0F, 9.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale) {
		head.func_78785_a(scale);
		body.func_78785_a(scale);
	}
}

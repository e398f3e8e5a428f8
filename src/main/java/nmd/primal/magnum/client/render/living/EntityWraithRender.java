/*
 * Draws the wraith as a biped with its own model, enlarged by a fifth, and one fixed texture; the
 * base renderer's generically typed hooks cast their entity to the wraith type and forward to the
 * wraith-specific texture and pre-render methods.
 */
package nmd.primal.magnum.client.render.living;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import nmd.primal.magnum.client.model.living.EntityWraithModel;
import nmd.primal.magnum.entities.living.EntityWraith;

import org.lwjgl.opengl.GL11;

public class EntityWraithRender extends RenderBiped
{
	/**
	 * One static texture shared by every wraith, whatever its state.
	 */
	private static final ResourceLocation textures = new ResourceLocation("nmd:textures/entity/invisible.png");


	public EntityWraithRender()
	{
		super(new EntityWraithModel(), 0.5F, 1.0F);
		// no shadow
		field_76989_e = 0.0F;
	}

	protected void preRenderCallback(EntityWraith entity, float partialTicks)
	{
		// A factor of 1.2 on each axis, so a 2-unit-tall model draws 2.4 units tall.
		GL11.glScalef(1.2F, 1.2F, 1.2F);
	}
	
	@Override
	protected void func_82422_c()
	{
		// Offsets by 3/32 on x and 3/16 on y.
		GL11.glTranslatef(0.09375F, 0.1875F, 0.0F);
	}

	protected ResourceLocation getEntityTexture(EntityWraith entity) 
	{
		return textures;
	}

	// delegate the base-class hooks to the wraith-typed versions
	protected ResourceLocation func_110775_a(EntityLiving entity)
	{
		// Precondition: this renderer receives only wraiths, since any other entity fails this
		// cast with ClassCastException.
		return getEntityTexture((EntityWraith) entity);
	}

	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
		preRenderCallback((EntityWraith) entity, partialTicks);
	}

	protected ResourceLocation func_110775_a(Entity entity)
	{
		return getEntityTexture((EntityWraith) entity);
	}
}

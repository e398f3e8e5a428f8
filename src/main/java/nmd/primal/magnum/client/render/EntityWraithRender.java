/*
 * Biped renderer for EntityWraith. It draws the model at 1.2 scale with a single texture, zeroes
 * field_76989_e, and applies the same fixed func_82422_c translation as EntityNetherDwarfRender.
 * The func_ overrides cast to EntityWraith and forward to the typed helpers.
 */
package nmd.primal.magnum.client.render;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import nmd.primal.magnum.client.model.EntityWraithModel;
import nmd.primal.magnum.entities.living.EntityWraith;

import org.lwjgl.opengl.GL11;

public class EntityWraithRender
extends RenderBiped {
    private static final ResourceLocation textures = new ResourceLocation("nmd:textures/entity/invisible.png");

    public EntityWraithRender() {
        super(new EntityWraithModel(), 0.5f, 1.0f);
        // Set after the superclass constructor has run, so it replaces whatever value that
        // constructor left.
        this.field_76989_e = 0.0f;
    }

    protected void preRenderCallback(EntityWraith entity, float partialTick) {
        // Uniform scale, so proportions are kept while the model grows by 20% on each axis.
        GL11.glScalef(1.2f, 1.2f, 1.2f);
    }

    @Override
    protected void func_82422_c() {
        GL11.glTranslatef(0.09375f, 0.1875f, 0.0f);
    }

    protected ResourceLocation getEntityTexture(EntityWraith entity) {
        return textures;
    }

    protected ResourceLocation func_110775_a(EntityLiving entity) {
        return this.getEntityTexture((EntityWraith) entity);
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTick) {
        this.preRenderCallback((EntityWraith) entity, partialTick);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityWraith) entity);
    }
}

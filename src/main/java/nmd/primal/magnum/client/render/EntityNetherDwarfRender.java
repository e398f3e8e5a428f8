/*
 * Biped renderer for EntityNetherDwarf. It binds a single texture, shrinks the model to 85% of its
 * height before drawing, and replaces func_82422_c with a fixed translation. The func_ overrides
 * cast to EntityNetherDwarf and forward to the typed helpers.
 */
package nmd.primal.magnum.client.render;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import nmd.primal.magnum.client.model.EntityNetherDwarfModel;
import nmd.primal.magnum.entities.living.EntityNetherDwarf;

import org.lwjgl.opengl.GL11;

public class EntityNetherDwarfRender
extends RenderBiped {
    private static final ResourceLocation textures = new ResourceLocation("nmd:textures/entity/netherdwarf.png");

    public EntityNetherDwarfRender() {
        super(new EntityNetherDwarfModel(0.0f), 0.5f);
    }

    protected void preRenderCallback(EntityNetherDwarf entity, float partialTick) {
        // Only the vertical axis is scaled, so width and depth stay unchanged.
        GL11.glScalef(1.0f, 0.85f, 1.0f);
    }

    @Override
    protected void func_82422_c() {
        // Replaces the superclass body entirely with this fixed offset, which EntityWraithRender
        // also uses.
        GL11.glTranslatef(0.09375f, 0.1875f, 0.0f);
    }

    protected ResourceLocation getEntityTexture(EntityNetherDwarf entity) {
        return textures;
    }

    protected ResourceLocation func_110775_a(EntityLiving entity) {
        return this.getEntityTexture((EntityNetherDwarf) entity);
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTick) {
        this.preRenderCallback((EntityNetherDwarf) entity, partialTick);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityNetherDwarf) entity);
    }
}

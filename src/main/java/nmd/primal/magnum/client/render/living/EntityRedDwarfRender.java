/*
 * Draws the red dwarf through RendererLivingEntity with its own model and one fixed texture,
 * enlarged 1.2 times on every axis. The func_110775_a and func_77041_b overrides cast the entity
 * to EntityRedDwarf and forward to the typed helpers, so an entity of any other type throws
 * ClassCastException.
 */
package nmd.primal.magnum.client.render.living;

import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import nmd.primal.magnum.client.model.living.EntityRedDwarfModel;
import nmd.primal.magnum.entities.living.EntityRedDwarf;

import org.lwjgl.opengl.GL11;

public class EntityRedDwarfRender extends RendererLivingEntity {
    private static final ResourceLocation textures = new ResourceLocation("nmd:textures/entity/reddwarf.png");

    public EntityRedDwarfRender() {
    	super(new EntityRedDwarfModel(0.0F), 0.5F);
    }

    protected void preRenderCallback(EntityRedDwarf entity, float partialTicks) {
        GL11.glScalef(1.2F, 1.2F, 1.2F);
    }

    protected void func_82422_c() {
        // The same 0.09375 x and 0.1875 y shift that the ghost and nether dwarf renderers use.
        GL11.glTranslatef(0.09375F, 0.1875F, 0.0F);
    }

    protected ResourceLocation getEntityTexture(EntityRedDwarf entity) { return textures; }

    protected ResourceLocation getEntityTexture(EntityLiving entity) {
    	return getEntityTexture((EntityRedDwarf)entity);
    }

    @Override
    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
    	preRenderCallback((EntityRedDwarf)entity, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return getEntityTexture((EntityRedDwarf)entity);
    }
}

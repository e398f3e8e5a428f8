/*
 * Draws the nether dwarf as a biped with one fixed texture, squashed to 85 percent height while
 * width and depth stay at full size. Held items get the same fixed translation as in the ghost
 * renderer. The overrides at the bottom cast the entity to EntityNetherDwarf and forward to the
 * typed helpers, so an entity of any other type throws ClassCastException.
 */
package nmd.primal.magnum.client.render.living;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import nmd.primal.magnum.client.model.living.EntityNetherDwarfModel;
import nmd.primal.magnum.entities.living.EntityNetherDwarf;

import org.lwjgl.opengl.GL11;

public class EntityNetherDwarfRender extends RenderBiped {
    private static final ResourceLocation textures = new ResourceLocation("nmd:textures/entity/netherdwarf.png");

    public EntityNetherDwarfRender() {
    	// Unlike the ghost renderer, this passes only two arguments to super and leaves
    	// field_76989_e as the parent sets it.
    	super(new EntityNetherDwarfModel(0.0F), 0.5F);
    }

    protected void preRenderCallback(EntityNetherDwarf entity, float partialTicks) {
        GL11.glScalef(1.0F, 0.85F, 1.0F);
    }

    /**
     * Offsets the held item.
     */
    @Override
    protected void func_82422_c() {
        GL11.glTranslatef(0.09375F, 0.1875F, 0.0F);
    }

    protected ResourceLocation getEntityTexture(EntityNetherDwarf entity) { return textures; }

    @Override
    protected ResourceLocation func_110775_a(EntityLiving entity) {
    	return getEntityTexture((EntityNetherDwarf)entity);
    }

    @Override
    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
    	preRenderCallback((EntityNetherDwarf)entity, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return getEntityTexture((EntityNetherDwarf)entity);
    }
}

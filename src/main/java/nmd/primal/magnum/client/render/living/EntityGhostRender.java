/*
 * Draws the ghost mob as a biped with its own model and one fixed texture, enlarged 1.2 times on
 * every axis before drawing. The overrides at the bottom cast the entity to EntityGhost and
 * forward to the typed helpers, so an entity of any other type throws ClassCastException.
 */
package nmd.primal.magnum.client.render.living;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import nmd.primal.magnum.client.model.living.EntityGhostModel;
import nmd.primal.magnum.entities.living.EntityGhost;

import org.lwjgl.opengl.GL11;

public class EntityGhostRender extends RenderBiped {
    private static final ResourceLocation textures = new ResourceLocation("nmd:textures/entity/ghost.png");

    public EntityGhostRender() {
        super(new EntityGhostModel(), 0.5F, 1.0F);
        // Set after super so it replaces whatever value the parent constructor left in
        // field_76989_e.
        field_76989_e = 0.0F;
    }

    protected void preRenderCallback(EntityGhost entity, float partialTicks) {
        GL11.glScalef(1.2F, 1.2F, 1.2F);
    }

    /**
     * Offsets the held item.
     */
    @Override
    protected void func_82422_c() {
        // Shifts 0.09375 on x and 0.1875 on y with no z change, the same offset the nether dwarf
        // renderer uses.
        GL11.glTranslatef(0.09375F, 0.1875F, 0.0F);
    }

    protected ResourceLocation getEntityTexture(EntityGhost entity) {
        return textures;
    }

	@Override
	protected ResourceLocation func_110775_a(EntityLiving entity) { return getEntityTexture((EntityGhost)entity); }
	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks) { preRenderCallback((EntityGhost)entity, partialTicks); }
	@Override
	protected ResourceLocation func_110775_a(Entity entity) { return getEntityTexture((EntityGhost)entity); }
}

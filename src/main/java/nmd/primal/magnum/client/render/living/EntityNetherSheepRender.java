/*
 * Draws the nether sheep with a shorn base texture and, while entity.getSheared() is false, a fur
 * overlay. getEntityTexture returns the shorn texture for every sheep, so the fur comes only from
 * the extra pass that shouldRenderPass binds. Both models and shadowSizeIn come from the caller.
 * The overrides at the bottom cast to EntityNetherSheep, so an entity of any other type throws
 * ClassCastException.
 */
package nmd.primal.magnum.client.render.living;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import nmd.primal.magnum.entities.living.EntityNetherSheep;

@SideOnly(Side.CLIENT)
public class EntityNetherSheepRender extends RenderLiving {

    private static final ResourceLocation sheepTextures = new ResourceLocation("nmd:textures/entity/sheep/netherSheep_fur.png");
    private static final ResourceLocation shearedSheepTextures = new ResourceLocation("nmd:textures/entity/sheep/netherSheep.png");

    public EntityNetherSheepRender(ModelBase mainModelIn, ModelBase renderPassModelIn, float shadowSizeIn) {
        super(mainModelIn, shadowSizeIn);
        // renderPassModelIn goes to func_77042_a rather than super, which keeps it apart from the
        // main model.
        this.func_77042_a(renderPassModelIn);
    }

    /**
     * Queries whether should render the specified pass or not.
     */
    protected int shouldRenderPass(EntityNetherSheep entity, int pass, float partialTicks) {
        // Example: pass 0 on an unsheared sheep binds the fur and returns 1, while a sheared sheep
        // or any pass other than 0 returns -1 with nothing bound.
        if (pass == 0 && !entity.getSheared()) {
            this.func_110776_a(sheepTextures);

            // Calling equals on the literal means a null result from func_94057_bL gives false
            // rather than throwing.
            if (entity.func_94056_bM() && "jeb_".equals(entity.func_94057_bL())) {
                boolean flag = true;
                int colorIndex = entity.field_70173_aa / 25 + entity.func_145782_y();
                int i = colorIndex % 1;
                int b0 = (colorIndex + 1) % 1;
                float f1 = ((float)(entity.field_70173_aa % 25) + partialTicks) / 25.0F;
            }

            return 1;
        }
        else {
            return -1;
        }
    }
    
	protected ResourceLocation getEntityTexture(EntityNetherSheep entity) {
		return shearedSheepTextures;
	}

    @Override
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		return this.shouldRenderPass((EntityNetherSheep)entity, pass, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityNetherSheep)entity);
	}
}

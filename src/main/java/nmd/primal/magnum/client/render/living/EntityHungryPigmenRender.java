/*
 * Draws the hungry pigmen as a biped using the vanilla zombie pigman texture. Before the whole
 * render, before each render pass and before equipped items, func_82427_a copies this renderer's
 * saved models back into the parent's model fields, so the parent always works with these models.
 * The overrides at the bottom cast the entity to EntityHungryPigmen and route each overload of a
 * hook to one typed helper. That helper then calls the parent implementation through super.
 */
package nmd.primal.magnum.client.render.living;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import nmd.primal.magnum.client.model.living.EntityHungryPigmenModel;
import nmd.primal.magnum.entities.living.EntityHungryPigmen;

@SideOnly(Side.CLIENT)
public class EntityHungryPigmenRender extends RenderBiped {
    private static final ResourceLocation zombiePigmanTextures = new ResourceLocation("textures/entity/zombie_pigman.png");
    /**
     * The main model captured in the constructor; func_82427_a restores it into both field_77045_g
     * and field_77071_a.
     */
    private ModelBiped field_82434_o;
    /**
     * Together with field_82435_l, this keeps the models built in func_82421_b so func_82427_a can
     * put them back into field_82423_g and field_82425_h.
     */
    protected ModelBiped field_82437_k;
    protected ModelBiped field_82435_l;
    protected ModelBiped field_82436_m;
    protected ModelBiped field_82433_n;
    private int field_82431_q = 1;

    public EntityHungryPigmenRender() {
        super(new EntityHungryPigmenModel(), 0.5F, 1.0F);
        // Captured right after the parent constructor has set field_77071_a from the model passed
        // to super.
        field_82434_o = field_77071_a;
    }

    @Override
    protected void func_82421_b() {
        // Each new model also goes into a field of this class, so later restores bring back these
        // instances.
        field_82423_g = new EntityHungryPigmenModel(1.0F, true);
        field_82425_h = new EntityHungryPigmenModel(0.5F, true);
        field_82437_k = field_82423_g;
        field_82435_l = field_82425_h;
    }

    protected int shouldRenderPass(EntityHungryPigmen entity, int pass, float partialTicks) { 
        // Models are restored first so the parent pass logic reads this renderer's models.
        func_82427_a(entity);
        // super is required: func_77032_a on this is overridden to call shouldRenderPass, so a
        // plain call would recurse without end.
        return super.func_77032_a(entity, pass, partialTicks);
    }

    public void doRender(EntityHungryPigmen entity, double x, double y, double z, float yaw, float partialTicks)  {
        func_82427_a(entity);
        // Calling func_76986_a on this instead of super would re-enter doRender through the
        // overrides below and never return.
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation getEntityTexture(EntityHungryPigmen entity) { return zombiePigmanTextures; }

    protected void renderEquippedItems(EntityHungryPigmen entity, float partialTicks) {
        func_82427_a(entity);
        super.func_77029_c(entity, partialTicks);
    }

    private void func_82427_a(EntityHungryPigmen entity) {
        // field_77045_g is set first and then copied into field_77071_a with a cast, so both refer
        // to the model saved in the constructor.
        field_77045_g = field_82434_o;
        field_82423_g = field_82437_k;
        field_82425_h = field_82435_l;
        field_77071_a = (ModelBiped)field_77045_g;
    }

    protected void rotateCorpse(EntityHungryPigmen entity, float ageInTicks, float yaw, float partialTicks) {
        // Adds nothing of its own; super keeps the call from looping back into the func_77043_a
        // override that delegates here.
        super.func_77043_a(entity, ageInTicks, yaw, partialTicks);
    }

    @Override
    protected void func_77029_c(EntityLiving entity, float partialTicks) { renderEquippedItems((EntityHungryPigmen)entity, partialTicks); }

    @Override
    protected ResourceLocation func_110775_a(EntityLiving entity) { return getEntityTexture((EntityHungryPigmen)entity); }

    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) { doRender((EntityHungryPigmen)entity, x, y, z, yaw, partialTicks); }

    @Override
    protected int func_77032_a(EntityLiving entity, int pass, float partialTicks) { return shouldRenderPass((EntityHungryPigmen)entity, pass, partialTicks); }

    @Override
    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) { return shouldRenderPass((EntityHungryPigmen)entity, pass, partialTicks); }

    @Override
    protected void func_77029_c(EntityLivingBase entity, float partialTicks) { renderEquippedItems((EntityHungryPigmen)entity, partialTicks); }

    @Override
    protected void func_77043_a(EntityLivingBase entity, float ageInTicks, float yaw, float partialTicks) { rotateCorpse((EntityHungryPigmen)entity, ageInTicks, yaw, partialTicks); }

    @Override
    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) { doRender((EntityHungryPigmen)entity, x, y, z, yaw, partialTicks); }

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityHungryPigmen)entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		doRender((EntityHungryPigmen)entity, x, y, z, yaw, partialTicks);
	}
}

/*
 * Biped renderer for EntityHungryPigmen. It keeps its model instances in saved copies and writes
 * them back into the superclass's model fields before every render, render-pass and equipped-item
 * call, then hands off to the superclass. Every func_ overload (Entity, EntityLivingBase,
 * EntityLiving) casts to EntityHungryPigmen and forwards to a typed helper, so any other entity
 * type fails the cast.
 */
package nmd.primal.magnum.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import nmd.primal.magnum.client.model.EntityHungryPigmenModel;
import nmd.primal.magnum.entities.living.EntityHungryPigmen;

@SideOnly(Side.CLIENT)
public class EntityHungryPigmenRender extends RenderBiped {

    private static final ResourceLocation zombiePigmanTextures = new ResourceLocation("textures/entity/zombie_pigman.png");

    /**
     * Main model captured in the constructor, which func_82427_a copies back before each render
     * step.
     */
    private ModelBiped field_82434_o;
    protected ModelBiped field_82437_k;
    protected ModelBiped field_82435_l;
    protected ModelBiped field_82436_m;
    protected ModelBiped field_82433_n;
    private int field_82431_q = 1;

    public EntityHungryPigmenRender() {
        super(new EntityHungryPigmenModel(), 0.5F, 1.0F);
        // Read after super returns, so it holds whatever field_77071_a contains once the
        // superclass setup is done.
        this.field_82434_o = this.field_77071_a;
    }

    /**
     * Builds two EntityHungryPigmenModel instances, at 1.0F and 0.5F, and keeps copies in
     * field_82437_k and field_82435_l. Those fields have no initializers, so the values set here
     * survive even if this runs during the superclass constructor.
     */
    @Override
    protected void func_82421_b() {
        this.field_82423_g = new EntityHungryPigmenModel(1.0F, true);
        this.field_82425_h = new EntityHungryPigmenModel(0.5F, true);
        this.field_82437_k = this.field_82423_g;
        this.field_82435_l = this.field_82425_h;
    }

    /**
     * The saved models are restored first, so the superclass pass uses them.
     */
    protected int shouldRenderPass(EntityHungryPigmen entity, int pass, float partialTicks) {
        this.func_82427_a(entity);
        return super.func_77032_a(entity, pass, partialTicks);
    }

    /**
     * Calls the superclass version directly, because this class's func_76986_a overloads all route
     * back into doRender.
     */
    public void doRender(EntityHungryPigmen entity, double x, double y, double z, float parFloat1, float partialTicks) {
        this.func_82427_a(entity);
        super.func_76986_a(entity, x, y, z, parFloat1, partialTicks);
    }

    protected ResourceLocation getEntityTexture(EntityHungryPigmen entity) {
        return zombiePigmanTextures;
    }

    protected void renderEquippedItems(EntityHungryPigmen entity, float partialTicks) {
        this.func_82427_a(entity);
        super.func_77029_c(entity, partialTicks);
    }

    /**
     * Copies the saved models back into the superclass fields. field_77071_a is then taken from
     * field_77045_g with a cast, so both point at the same main model.
     */
    private void func_82427_a(EntityHungryPigmen entity) {
        this.field_77045_g = this.field_82434_o;
        this.field_82423_g = this.field_82437_k;
        this.field_82425_h = this.field_82435_l;
        this.field_77071_a = (ModelBiped) this.field_77045_g;
    }

    /**
     * Must call super directly: this class's func_77043_a calls rotateCorpse, so routing through
     * it would recurse without end.
     */
    protected void rotateCorpse(EntityHungryPigmen entity, float parFloat1, float parFloat2, float partialTicks) {
        super.func_77043_a(entity, parFloat1, parFloat2, partialTicks);
    }

    @Override
    protected void func_77029_c(EntityLiving entity, float partialTicks) {
        this.renderEquippedItems((EntityHungryPigmen) entity, partialTicks);
    }

    protected ResourceLocation func_110775_a(EntityLiving entity) {
        return this.getEntityTexture((EntityHungryPigmen) entity);
    }

    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float parFloat1, float partialTicks) {
        this.doRender((EntityHungryPigmen) entity, x, y, z, parFloat1, partialTicks);
    }

    @Override
    protected int func_77032_a(EntityLiving entity, int pass, float partialTicks) {
        return this.shouldRenderPass((EntityHungryPigmen) entity, pass, partialTicks);
    }

    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
        return this.shouldRenderPass((EntityHungryPigmen) entity, pass, partialTicks);
    }

    protected void func_77029_c(EntityLivingBase entity, float partialTicks) {
        this.renderEquippedItems((EntityHungryPigmen) entity, partialTicks);
    }

    @Override
    protected void func_77043_a(EntityLivingBase entity, float parFloat1, float parFloat2, float partialTicks) {
        this.rotateCorpse((EntityHungryPigmen) entity, parFloat1, parFloat2, partialTicks);
    }

    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float parFloat1, float partialTicks) {
        this.doRender((EntityHungryPigmen) entity, x, y, z, parFloat1, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityHungryPigmen) entity);
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float parFloat1, float partialTicks) {
        this.doRender((EntityHungryPigmen) entity, x, y, z, parFloat1, partialTicks);
    }
}

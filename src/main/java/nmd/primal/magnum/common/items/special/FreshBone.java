/*
 * A bone item built on Foodstuff whose behaviour comes from a Type constant. Edible types can be
 * eaten, and eating one also puts a vanilla item into a player's inventory; other types refuse to
 * be used and show no eating action. Every stack carries a tag-living capability, and its name,
 * when set, is shown in the tooltip. The Type enum holds food values, an optional potion effect
 * and its chance, a fire-proof flag, dictionary names and a metadata lookup.
 */
package nmd.primal.magnum.common.items.special;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import nmd.primal.core.common.items.foods.Foodstuff;
import nmd.primal.magnum.common.capability.tagliving.ITagLiving;
import nmd.primal.magnum.common.capability.tagliving.TagLivingCapability;

public class FreshBone extends Foodstuff {

    public Type TYPE;

    public FreshBone(Type type) {
        super(   type.getFoodAmount() ,     // Hunger restore value
                 type.getFoodSaturation() , // Saturation value
                 type.isEdible()) ;         // Wolf food flag


        // TREATED and VITRIFIED pass their potion effect with chance 1.0; HUMAN passes null and 0.
        this.func_185070_a(type.getEffect(), type.getEffectChance());
        this.func_77848_i();
        this.TYPE = type;

    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {

        // The capability may be absent, so both a null capability and an untagged one add no line.
        ITagLiving tag = stack.getCapability(TagLivingCapability.TAG_LIVING_CAPABILITY, null);

        if (tag != null && tag.hasTag()) {
                tooltip.add(TextFormatting.GREEN + I18n.func_74838_a("tooltip.capability.magnum.fresh_bone") + " " + tag.getTagName());
        }
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) {

        // Non-edible types hand the stack back unchanged, with nothing consumed.
        if(TYPE.isEdible()) {

            // The extra item goes only to players and only on the server. Other living entities
            // just finish eating through the parent.
            if (!world.field_72995_K && entity instanceof EntityPlayer) {
                ((EntityPlayer) entity).field_71071_by.func_70441_a(new ItemStack(Items.field_151103_aS));
            }

            return super.func_77654_b(stack, world, entity);

        }

        return stack;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        // NONE for non-edible types keeps the eating action from starting.
        return TYPE.isEdible() ? EnumAction.EAT : EnumAction.NONE;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {

        // Edible types go through the parent's use handling; the rest fail at once and keep the
        // held stack.
        if(TYPE.isEdible()) {

            return super.func_77659_a(world, player, hand);

        } else {

            return new ActionResult(EnumActionResult.FAIL, player.func_184586_b(hand));

        }

    }

    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) {

        // Every stack gets the tag-living provider, whether or not its type is edible.
        return TagLivingCapability.createProvider();

    }

    /** FreshBone Types implementation */
    public enum Type implements IStringSerializable {

        /**
         * Columns are name, food amount, saturation, edible, fire-proof, then an optional effect
         * with its chance, then dictionary names. Only HUMAN is edible, and only VITRIFIED is
         * fire-proof.
         */
        HUMAN       ("bone_player", 2, 0.4F, true, false, "boneFresh", "tagLiving"),
        TREATED     ("bone_treated", 0, 0.0F, false, false, new PotionEffect(MobEffects.field_76440_q, 600, 0), 1.0F, "boneTreated", "tagLiving"),
        VITRIFIED   ("bone_vitrified", 0, 0.0F, false, true, new PotionEffect(MobEffects.field_82731_v, 100, 0), 1.0F, "boneVitrified", "tagLiving");

        /**
         * Indexed by ordinal and filled by the static block at the end of the enum.
         */
        private static final FreshBone.Type[] META_LOOKUP = new FreshBone.Type[values().length];
        private final String name;
        private final int food_amount;
        private final float food_saturation;
        private final boolean edible;
        private final boolean fireproof;
        private final PotionEffect effect;
        private final float effect_chance;
        /**
         * Dictionary names come from the varargs tail; each type here has two.
         */
        private final String[] dictionary;

        Type(String name, int food_amount, float food_saturation, boolean edible, boolean fireproof, PotionEffect effect, float effect_chance, String... dictionary) {
            this.name = name;
            this.food_amount = food_amount;
            this.food_saturation = food_saturation;
            this.edible = edible;
            this.fireproof = fireproof;
            this.effect = effect;
            this.effect_chance = effect_chance;
            this.dictionary = dictionary;
        }

        Type(String name, int food_amount, float food_saturation, boolean edible, boolean fireproof, String... dictionary) {
            // Shorter form for types without a potion effect: the effect is null and the chance is
            // 0.
            this(name, food_amount, food_saturation, edible, fireproof, null, 0, dictionary);
        }

        @Override
        public String func_176610_l() {
            return name;
        }

        public int getFoodAmount() {
            return food_amount;
        }

        public float getFoodSaturation() {
            return food_saturation;
        }

        public boolean isEdible() {
            return edible;
        }

        public boolean isFireProof() {
            return fireproof;
        }

        public PotionEffect getEffect() {
            return effect;
        }

        public float getEffectChance() {
            return effect_chance;
        }

        public String[] getDictionary() {
            return dictionary;
        }

        public int getMetadata() {
            return this.ordinal();
        }

        /**
         * Linear search over the serialized names. An unknown or null name falls back to HUMAN.
         */
        public static FreshBone.Type byName(String name){

            for (Type type : Type.values()) {
                if (type.func_176610_l().equals(name)) {
                    return type;
                }
            } return HUMAN;

        }

        /**
         * Out-of-range metadata is reset to 0, so for example 3 or -1 gives HUMAN.
         */
        public static FreshBone.Type byMetadata(int meta){

            if (meta < 0 || meta >= META_LOOKUP.length)  {
                meta = 0;
            } return META_LOOKUP[meta];
        }

        public static String byType(FreshBone.Type type) {
            return type.func_176610_l();
        }

        static {
            // Metadata is the ordinal, so each slot receives the constant declared at that
            // position.
            for (FreshBone.Type type : values()) {
                META_LOOKUP[type.getMetadata()] = type;
            }
        }
    }
}

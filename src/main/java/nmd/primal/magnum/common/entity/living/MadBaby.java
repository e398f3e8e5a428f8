/*
 * Defines a hostile mob that reports itself as a child in every case: half-size, faster, and tied
 * to a player-style name picked from configured names plus the players in the world. The name
 * lives in synced data and is saved to NBT. Spawning runs func_180482_a, which enables door
 * breaking, may add gear, re-applies the name so its name-specific setup takes effect, and may
 * seat the mob on a chicken. Each living update scans nearby entities and absorbs EntityLifeOrb
 * instances, and xpCooldown, counted down in func_70071_h_, spaces out those pickups. Size is held
 * as a base in babyWidth and babyHeight, and every resize goes through multiplySize, which scales
 * that base.
 */
package nmd.primal.magnum.common.entity.living;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveThroughVillage;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.entities.ai.AIFleeRain;
import nmd.primal.core.common.entities.ai.AIRestrictRain;
import nmd.primal.core.common.helper.DamageHelper;
import nmd.primal.magnum.common.entity.EntityLifeOrb;
import nmd.primal.magnum.common.init.ModConfig;
import nmd.primal.magnum.common.init.ModLoot;

public class MadBaby extends EntityMob {

    private static final UUID BABY_SPEED_BOOST_ID = UUID.fromString("B9766B59-9566-4402-BC1F-2EE2A276D836");
    /**
     * Operation 1 scales by the base value, so with the 0.23 base set in func_110147_ax the
     * boosted speed is 0.23 + 0.5 × 0.23 = 0.345.
     */
    private static final AttributeModifier BABY_SPEED_BOOST = new AttributeModifier(BABY_SPEED_BOOST_ID, "Baby speed boost", 0.5D, 1);
    /**
     * IS_CHILD drives resizing through func_184206_a. PLAYER holds the chosen name that
     * getPlayerName reads.
     */
    private static final DataParameter<Boolean> IS_CHILD = EntityDataManager.func_187226_a(MadBaby.class, DataSerializers.field_187198_h);
    private static final DataParameter<String> PLAYER = EntityDataManager.func_187226_a(MadBaby.class, DataSerializers.field_187194_d);
    private static final String DEFAULT_NAME = "Example_Player";
    private final EntityAIBreakDoor breakDoor = new EntityAIBreakDoor(this);
    private boolean isBreakDoorsTaskSet;
    /**
     * The -1 start, together with babyHeight's 0 default, makes the first func_70105_a call see no
     * stored size and apply it.
     */
    private float babyWidth = -1.0F;
    private float babyHeight;
    /**
     * Set to 2 on each orb pickup and lowered by one per func_70071_h_ call, so the next orb can
     * be taken two updates later.
     */
    private int xpCooldown;
    /**
     * Accepts only living entities for which func_190631_cK holds, and rejects other MadBaby,
     * water mobs and animals. A null entity fails every instanceof test and is rejected.
     */
    private static final Predicate<Entity> IS_TARGET = new Predicate<Entity>() {
        public boolean apply(@Nullable Entity entity) {
            return !(entity instanceof MadBaby) && !(entity instanceof EntityWaterMob) && !(entity instanceof EntityAnimal) && entity instanceof EntityLivingBase && ((EntityLivingBase)entity).func_190631_cK();
        }
    };

    public MadBaby(World worldIn) {
        super(worldIn);
        // This call reaches the override below, which stores 0.6 by 1.95 as the base and applies
        // it once; setChild(true) then halves it to 0.3 by 0.975.
        this.func_70105_a(0.6F, 1.95F);
        // Always a baby, so it takes the child size and speed from the start.
        this.setChild(true);
        this.field_70138_W = 2.0F;
        ((PathNavigateGround)this.func_70661_as()).func_179691_c(true);
        ((PathNavigateGround)this.func_70661_as()).func_179688_b(true);
        ((PathNavigateGround)this.func_70661_as()).func_179693_d(true);
    }

    @Override
    protected void func_184651_r() {
        // Two tasks share priority 3 and two share priority 6.
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(3, new EntityAILeapAtTarget(this, 0.6F));
        this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityLivingBase.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(6, new EntityAIMoveThroughVillage(this, 1.0D, false));
        // Retaliation comes first, then any living entity passing IS_TARGET, then players.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLiving.class, 0, false, false, IS_TARGET));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // The 0.23 value is the speed attribute that setChild later scales with BABY_SPEED_BOOST.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23000000417232513D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        // Registers the defaults only: IS_CHILD stays false until the constructor's
        // setChild(true), and the random name is stored without the switch in setPlayerName, which
        // func_180482_a and func_70037_a apply later.
        this.func_184212_Q().func_187214_a(IS_CHILD, false);
        this.func_184212_Q().func_187214_a(PLAYER, getRandomPlayer(field_70170_p));
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    protected int func_70693_a(EntityPlayer player) {
        // func_70631_g_ is always true, so the stored value is scaled on every call. For example,
        // 5 becomes (int) 12.5 = 12.
        if (this.func_70631_g_()) {
            this.field_70728_aV = (int)((float)this.field_70728_aV * 2.5F);
        }
        return super.func_70693_a(player);
    }

    public void func_184206_a(DataParameter<?> key) {
        // Runs when a synced value changes. Because func_70631_g_ is fixed at true, an IS_CHILD
        // update always resizes to half the base.
        if (IS_CHILD.equals(key)) {
            this.setChildSize(this.func_70631_g_());
        }
        super.func_184206_a(key);
    }

    /**
     * Fixed at true regardless of IS_CHILD, which makes the child branches in func_70693_a,
     * func_70047_e, func_70033_W and func_70014_b unconditional.
     */
    public boolean func_70631_g_() {
        return true;
    }

    public void setChild(boolean childZombie) {
        this.func_184212_Q().func_187227_b(IS_CHILD, Boolean.valueOf(childZombie));
        // The modifier is changed only where field_72995_K is false. Removing it first means a
        // repeated setChild(true), for example from the constructor and again from func_70037_a,
        // applies it once instead of stacking.
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            IAttributeInstance speedAttribute = func_110148_a(SharedMonsterAttributes.field_111263_d);
            speedAttribute.func_111124_b(BABY_SPEED_BOOST);
            if (childZombie) {
                speedAttribute.func_111121_a(BABY_SPEED_BOOST);
            }
        }
        this.setChildSize(childZombie);
    }

    public boolean isBreakDoorsTaskSet() {
        return this.isBreakDoorsTaskSet;
    }


    public void setBreakDoorsAItask(boolean enabled) {
        // Acts only on a change, so enabling twice does not add breakDoor to the task list twice.
        if (this.isBreakDoorsTaskSet != enabled) {
            this.isBreakDoorsTaskSet = enabled;
            ((PathNavigateGround)this.func_70661_as()).func_179688_b(enabled);
            if (enabled) {
                this.field_70714_bg.func_75776_a(1, this.breakDoor);
            } else {
                this.field_70714_bg.func_85156_a(this.breakDoor);
            }
        }
    }

    public boolean func_70652_k(Entity entityIn) {
        boolean attacked = super.func_70652_k(entityIn);
        if (attacked) {
            float brightness = this.field_70170_p.func_175649_E(new BlockPos(this)).func_180168_b();
            // For example, a brightness of 1.5 gives a 0.45 chance and passes 2 × 1 = 2. A
            // brightness of 0.9 truncates to 0 and passes 0.
            if (this.func_184614_ca().func_190926_b() && this.func_70027_ad() && this.field_70146_Z.nextFloat() < brightness * 0.3F) {
                entityIn.func_70015_d(2 * (int)brightness);
            }
        }
        return attacked;
    }

    public void func_70074_a(EntityLivingBase entityLivingIn) {
        super.func_70074_a(entityLivingIn);
        EnumDifficulty difficulty = this.field_70170_p.func_175659_aa();
        // Difficulty picks a base of 15, 8 or 4. A player victim raises the level from 0 to 1, so
        // a player killed on NORMAL gives effects lasting 1600 and 128 ticks at amplifier 1.
        int duration = difficulty == EnumDifficulty.HARD ? 15 : difficulty == EnumDifficulty.NORMAL ? 8 : 4;
        int level = 0;
        if (entityLivingIn instanceof EntityPlayer) ++level;
        this.func_70690_d(new PotionEffect(MobEffects.field_180152_w, duration * 200, level, false, false));
        this.func_70690_d(new PotionEffect(MobEffects.field_76428_l, duration * 16, level, false, false));
    }


    private void collideWithBaby(Entity entity) {
        // Only orbs that pass isEntityValid for this mob are handled, and only where field_72995_K
        // is false. Other entities fall through untouched.
        if (!this.field_70170_p.field_72995_K && entity instanceof EntityLifeOrb && ((EntityLifeOrb)entity).isEntityValid(this)) {
            PrimalAPI.logger(2, "collide: " + entity);
            // An orb still in its pickup delay, or met during the cooldown, stays in the world for
            // a later update.
            if(((EntityLifeOrb) entity).delayBeforeCanPickup == 0 && xpCooldown == 0) {
                xpCooldown = 2;

                // A zero or negative lifeValue is not passed on, but the orb is still removed
                // below.
                if(((EntityLifeOrb) entity).lifeValue > 0) {
                    this.func_70691_i(((EntityLifeOrb) entity).lifeValue);
                }
                entity.func_70106_y();
            }
        }
    }

    public void func_70636_d() {
        super.func_70636_d();
        // Scanning is skipped once func_110143_aJ is no longer positive.
        if(this.func_110143_aJ() > 0) {
            AxisAlignedBB searchBox;
            // While riding a mount whose field_70128_L is false, the box spans both this mob and
            // the mount, so orbs touching the mount are also collected.
            if(this.func_184218_aH() && this.func_184187_bx() != null && !this.func_184187_bx().field_70128_L) {
                searchBox = this.func_174813_aQ().func_111270_a(this.func_184187_bx().func_174813_aQ()).func_72314_b(1D, 0D, 1D);
            } else {
                searchBox = this.func_174813_aQ().func_72314_b(1D, 0.5D, 1D);
            }

            List<Entity> nearby = this.field_70170_p.func_72839_b(this, searchBox);

            Iterator iterator = nearby.iterator();
            while(iterator.hasNext()) {
                Entity entity = (Entity) iterator.next();

                // Entities already flagged field_70128_L are skipped, so an orb removed earlier in
                // this pass is not absorbed twice.
                if(!entity.field_70128_L) {
                    collideWithBaby(entity);
                }
            }
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.xpCooldown > 0)
            this.xpCooldown--;
    }

    protected void func_70619_bc() {
        // Only the name "Sample_Player" triggers DamageHelper.applyWaterDamage, and it runs before
        // the superclass AI step.
        if(getPlayerName().equals("Sample_Player")) {
            DamageHelper.applyWaterDamage(this, 0, true);
        }
        super.func_70619_bc();
    }


    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);
        if (cause.func_76346_g() instanceof EntityCreeper) {
            EntityCreeper creeper = (EntityCreeper)cause.func_76346_g();
            // The skull drop needs a creeper as the true damage source that passes both
            // func_70830_n and func_70650_aV. func_175493_co is called on that creeper before the
            // drop.
            if (creeper.func_70830_n() && creeper.func_70650_aV()) {
                creeper.func_175493_co();
                ItemStack skull = this.getSkullDrop();
                if (!skull.func_190926_b())
                    this.func_70099_a(skull, 0.0F);
            }
        }
    }

    protected ResourceLocation func_184647_J() {
        return ModLoot.ENTITIES_MAD_BABY;
    }


    protected void func_180481_a(DifficultyInstance difficulty) {
        super.func_180481_a(difficulty);
        // The chance is 5% on HARD and 1% otherwise.
        if (this.field_70146_Z.nextFloat() < (this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD ? 0.05F : 0.01F)) {
            // The draw picks from 0 to 2, so the flint workblade comes up one time in three and
            // the sharp bone two times in three.
            int weapon = this.field_70146_Z.nextInt(3);
            if (weapon == 0)
                this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(PrimalAPI.Items.FLINT_WORKBLADE));
            else {
                this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(PrimalAPI.Items.SHARP_BONE));
            }
        }
    }

    /**
     * Returns true for every stack.
     */
    protected boolean func_175448_a(ItemStack stack) {return true;}

    protected ItemStack getSkullDrop() {
        return new ItemStack(Items.field_151144_bL, 1, 2);
    }


    public boolean func_70601_bi() {
        // All three checks must pass, and the peaceful check comes first.
        return this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL && this.func_70814_o() && super.func_70601_bi();
    }

    public int func_70627_aG() {return 120;}

    protected boolean func_70692_ba() {return false;}

    protected boolean func_146066_aG() {
        return true;
    }

    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
        livingdata = super.func_180482_a(difficulty, livingdata);
        difficulty.func_180170_c();

        this.func_98053_h(true);

        // Door breaking is turned on for every mob spawned through this path. Mobs loaded from NBT
        // instead take the saved CanBreakDoors flag.
        this.setBreakDoorsAItask(true);
        this.func_180481_a(difficulty);
        this.func_180483_b(difficulty);
        // Writes back the name that func_70088_a already stored, so that the switch in
        // setPlayerName runs its name-specific setup.
        this.setPlayerName(this.getPlayerName());

        // On the first 5% roll the mob only uses a chicken already within 5, 3, 5 blocks. If none
        // is found, no chicken is spawned.
        if (this.field_70170_p.field_73012_v.nextFloat() < 0.05D) {
            List<EntityChicken> list = this.field_70170_p.func_175647_a(EntityChicken.class, this.func_174813_aQ().func_72314_b(5.0D, 3.0D, 5.0D), EntitySelectors.field_152785_b);

            if (!list.isEmpty()) {
                EntityChicken chicken = list.get(0);
                chicken.func_152117_i(true);
                this.func_184220_m(chicken);
            }
        } else if (this.field_70170_p.field_73012_v.nextFloat() < 0.05D) {
            EntityChicken chicken = new EntityChicken(this.field_70170_p);
            chicken.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, 0.0F);
            chicken.func_180482_a(difficulty, (IEntityLivingData)null);
            chicken.func_152117_i(true);
            this.field_70170_p.func_72838_d(chicken);
            this.func_184220_m(chicken);
        }

        return livingdata;
    }

    public float func_70047_e() {
        float eyeHeight = 1.74F;

        if (this.func_70631_g_()) {
            // Always taken, so the eye height is 1.74 - 0.81 = 0.93.
            eyeHeight = (float) ((double) eyeHeight - 0.81D);
        }

        return eyeHeight;
    }

    protected final void func_70105_a(float width, float height) {
        // Sizes are applied only while no base is stored. After that, calls just replace the base,
        // and the change shows at the next multiplySize, for example from setChildSize.
        boolean hadSize = this.babyWidth > 0.0F && this.babyHeight > 0.0F;
        this.babyWidth = width;
        this.babyHeight = height;
        if (!hadSize) {
            this.multiplySize(1.0F);
        }

    }

    public double func_70033_W() {
        // Always 0.0, because func_70631_g_ is true.
        return this.func_70631_g_() ? 0.0D : -0.45D;
    }


    protected final void multiplySize(float size) {
        // Scales the stored base rather than the current size, so repeated calls never compound. A
        // base of 0.6 by 1.95 at 0.5 gives 0.3 by 0.975.
        super.func_70105_a(this.babyWidth * size, this.babyHeight * size);
    }


    public void setChildSize(boolean isChild) {
        this.multiplySize(isChild ? 0.5F : 1.0F);
    }


    private SoundEvent getStepSound() {
        return SoundEvents.field_187939_hm;
    }

    public SoundCategory func_184176_by() {
        return SoundCategory.PLAYERS;
    }

    protected SoundEvent func_184639_G() {
        return SoundEvents.field_191268_hm;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_191269_hn;
    }


    protected void func_180429_a(BlockPos pos, Block blockIn) {
        // The same step sound plays at volume 0.15 and pitch 1.0 for every block.
        this.func_184185_a(this.getStepSound(), 0.15F, 1.0F);
    }

    protected SoundEvent func_184588_d(int heightIn) {
        // Falls above 4 use the first sound, and any other height uses the second.
        return heightIn > 4 ? SoundEvents.field_187736_dY : SoundEvents.field_187804_ed;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        // The two damage sources are compared by identity against the shared DamageSource
        // constants. Any other source uses the default hurt sound.
        if (damageSourceIn == DamageSource.field_76370_b)
            return SoundEvents.field_193806_fH;
        if (damageSourceIn == DamageSource.field_76369_e)
            return SoundEvents.field_193805_fG;
        return SoundEvents.field_187800_eb;
    }

    protected SoundEvent func_184184_Z() {
        return SoundEvents.field_187808_ef;
    }

    protected SoundEvent func_184181_aa() {
        return SoundEvents.field_187806_ee;
    }

    public String getPlayerName() {
        return this.func_184212_Q().func_187225_a(PLAYER);
    }

    public void setPlayerName(String name) {
        this.func_184212_Q().func_187227_b(PLAYER, String.valueOf(name));
        switch (name) {
            // this name makes the baby fire-proof, rain-averse and gives it goggles
            case "Sample_Player":
                this.field_70178_ae = true;
                this.func_184644_a(PathNodeType.WATER, -1.0F);
                this.func_184644_a(PathNodeType.LAVA, 0.0F);
                this.func_184644_a(PathNodeType.DANGER_FIRE, 0.0F);
                this.func_184644_a(PathNodeType.DAMAGE_FIRE, 0.0F);
                this.field_70714_bg.func_75776_a(0, new EntityAIWanderAvoidWater(this, 1D));
                this.field_70714_bg.func_75776_a(1, new AIRestrictRain(this));
                this.field_70714_bg.func_75776_a(2, new AIFleeRain(this, 1.25D));
                this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(PrimalAPI.Items.GOGGLES_DARK_LENS));
                break;
            default:
                break;
        }
    }


    private String getRandomPlayer(World world) {
        if (!world.field_72995_K) {
            // The config array is cloned, so adding player names never alters ModConfig. If there
            // are no configured names and no players, nextInt(0) throws.
            String[] configNames = ModConfig.Monsters.MAD_BABY_NAMES.clone();
            List<String> names = new ArrayList<>();
            Collections.addAll(names, configNames);
            List<EntityPlayer> activePlayers = world.field_73010_i;
            Iterator playerIterator = activePlayers.iterator();

            while(playerIterator.hasNext()) {
                EntityPlayer player = (EntityPlayer) playerIterator.next();
                names.add(player.func_70005_c_());
            }

            // Each entry is equally likely. With 3 configured names and 2 players, each has a
            // 1-in-5 chance, and duplicates weigh more.
            return names.get(PrimalCore.RANDOM.nextInt(names.size()));
        } else {
            // Where field_72995_K is set, a fixed placeholder is used and no configured or player
            // name is read.
            return "No_One";
        }
    }


    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        // Always written, because func_70631_g_ is true.
        if (this.func_70631_g_()) {
            compound.func_74757_a("IsBaby", true);
        }

        compound.func_74778_a("player", this.getPlayerName());
        compound.func_74757_a("CanBreakDoors", this.isBreakDoorsTaskSet());
    }

    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        if (compound.func_74767_n("IsBaby")) {
            this.setChild(true);
        }

        // Goes through setPlayerName rather than storing the string directly, so a loaded mob
        // regains the name-specific setup that is not itself saved.
        this.setPlayerName(compound.func_74779_i("player"));
        this.setBreakDoorsAItask(compound.func_74767_n("CanBreakDoors"));
    }
}

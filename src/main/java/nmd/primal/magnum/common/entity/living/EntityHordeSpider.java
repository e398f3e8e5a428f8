/*
 * Defines a small hostile spider mob whose behaviour depends on a type string and a poison string,
 * both kept in synced entity data. initSpiderType sets the type, picks a poison and applies that
 * type's pathing, fire immunity, step height and, for void spiders, extra AI. Later methods read
 * the type back to change damage handling, teleporting, burning, particles, step sounds and the
 * life-drain capability. Melee hits may poison the victim and drop a web on it, and killing an
 * entity or despawning may lay an egg. Type and poison go to NBT, and loading runs initSpiderType
 * again to rebuild the type's setup.
 */
package nmd.primal.magnum.common.entity.living;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.eventhandler.Event;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.entities.living.EntityOvisAtre;
import nmd.primal.core.common.helper.DamageHelper;
import nmd.primal.core.common.helper.TeleportHelper;
import nmd.primal.magnum.api.MagnumAPI;
import nmd.primal.magnum.api.enums.SpiderPoison;
import nmd.primal.magnum.api.enums.SpiderType;
import nmd.primal.magnum.common.blocks.SpiderEgg;
import nmd.primal.magnum.common.capability.lifedrain.ILifeDrain;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrain;
import nmd.primal.magnum.common.capability.lifedrain.LifeDrainCapability;
import nmd.primal.magnum.common.init.ModConfig;
import nmd.primal.magnum.common.init.ModLoot;

public class EntityHordeSpider extends EntityMob {

	private static final DataParameter<Byte> CLIMBING = EntityDataManager.<Byte>func_187226_a(EntityHordeSpider.class, DataSerializers.field_187191_a);

	private static final DataParameter<String> TYPE = EntityDataManager.<String>func_187226_a(EntityHordeSpider.class, DataSerializers.field_187194_d);
	private static final DataParameter<String> POISON = EntityDataManager.<String>func_187226_a(EntityHordeSpider.class, DataSerializers.field_187194_d);
	/**
	 * Accepts only living, attackable entities that are not MadBaby, water mobs, EntityOvisAtre or
	 * arthropods; this class reports ARTHROPOD, so horde spiders never target each other. A null
	 * entity fails the EntityLivingBase check and returns false.
	 */
	private static final Predicate<Entity> IS_TARGET = new Predicate<Entity>() {
		
		@Override
		public boolean apply(@Nullable Entity entity) {
			return !(entity instanceof MadBaby) && !(entity instanceof EntityWaterMob) && !(entity instanceof EntityOvisAtre) && entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70668_bt() != EnumCreatureAttribute.ARTHROPOD && ((EntityLivingBase) entity).func_190631_cK();
		}
	};
	
	private int teleportTime;
	private int targetChangeTime;
	private IBlockState spiderEgg = MagnumAPI.Blocks.SPIDER_EGG.func_176223_P();

	public EntityHordeSpider(World world) {
		super(world);
		// Step height starts at 2.0, and some cases of initSpiderType add to it: void ends at 4.5,
		// desert at 3.0 and jungle at 4.0.
		func_70105_a(0.4F, 0.3F);
		field_70138_W = 2.0F;
	}
	

	/**
	 * Call once per spider. The changes add onto current values, so a second call stacks them
	 * again, and void would register its two extra AI tasks twice. Loading saved data runs it
	 * with the saved type, then puts back the saved poison.
	 */
	public void initSpiderType(String type) {
		setSpiderType(type);
		// The poison picked for the type replaces whatever poison was stored before.
		setPoisonType(SpiderPoison.pickPoison(type).func_176610_l());
		// Switches on the raw string, so an unrecognised type takes the common branch while the
		// synced value keeps the unrecognised string.
		switch(type) {
			case "vitrified":
				// Fire immunity plus a zero penalty on lava and fire nodes lets the pathfinder
				// route through them.
				field_70178_ae = true;
				((PathNavigateGround) func_70661_as()).func_179693_d(true);
				func_184644_a(PathNodeType.LAVA, 0.0F);
				func_184644_a(PathNodeType.DANGER_FIRE, 0.0F);
				func_184644_a(PathNodeType.DAMAGE_FIRE, 0.0F);
				break;
			case "void":

				field_70138_W += 2.5F;
				// A negative penalty marks water nodes as blocked, so the pathfinder routes around
				// water.
				func_184644_a(PathNodeType.WATER, -1.0F);
				((PathNavigateGround) func_70661_as()).func_179693_d(false);
				field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 1.0D));	
				// Both finders share priority 1 with the hurt-by-target task added in the AI
				// setup.
				field_70715_bh.func_75776_a(1, new EntityHordeSpider.AIFindPlayer(this));
				field_70715_bh.func_75776_a(1, new EntityHordeSpider.AIFindTarget(this));
				break;
			case "nether":
				
				field_70178_ae = true;
				func_184644_a(PathNodeType.WATER, -1.0F);
				((PathNavigateGround) func_70661_as()).func_179693_d(true);
				func_184644_a(PathNodeType.LAVA, 0.0F);
				func_184644_a(PathNodeType.DANGER_FIRE, 0.0F);
				func_184644_a(PathNodeType.DAMAGE_FIRE, 0.0F);
				break;
			case "desert":
				
				field_70138_W += 1.0F;
				func_184644_a(PathNodeType.WATER, -1.0F);
				((PathNavigateGround) func_70661_as()).func_179693_d(false);
				break;
			case "jungle":
				
				field_70138_W += 2.0F;
				((PathNavigateGround) func_70661_as()).func_179693_d(true);
				break;	
			case "common":
			default:
				((PathNavigateGround) func_70661_as()).func_179693_d(true);
				break;
		}
	}
	
	public SpiderType getSpiderType() {
		// byName resolves the stored string; getSpider returns the raw string instead.
		return SpiderType.byName(this.field_70180_af.func_187225_a(TYPE));
	}
	
	public SpiderPoison getPoisonType() {
		return SpiderPoison.byName(this.field_70180_af.func_187225_a(POISON));
	}
	
	public String getSpider() {
		return this.field_70180_af.func_187225_a(TYPE);
	}
	
	public String getPoison() {
		return this.field_70180_af.func_187225_a(POISON);
	}
	
	public void setSpiderType(String type) {
		this.field_70180_af.func_187227_b(TYPE, type);
	}
	
	public void setPoisonType(String poison) {
		this.field_70180_af.func_187227_b(POISON, poison);
	}
	
	private void layEgg() {
		// Lays at the current position and passes the spider's type string to the egg.
		if(PrimalAPI.randomCheck(ModConfig.Monsters.SPIDER_EGG_CHANCE)) {
			this.getEgg().layEgg(this.func_130014_f_(), this.func_180425_c(), this.getSpider(), 2);
		}
	}
	
	public SpiderEgg getEgg() {
		return (SpiderEgg) MagnumAPI.Blocks.SPIDER_EGG;
	}
	
	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.ARTHROPOD;
	}
		
	@Override
	public boolean func_70662_br() {
		
		// Only vitrified spiders answer true here.
		return getSpiderType() == SpiderType.VITRIFIED;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Defaults are type "common" and poison "none", so a spider that never passes through
		// initSpiderType reads as a common spider with no poison.
		this.field_70180_af.func_187214_a(CLIMBING, (byte) 0);
		this.field_70180_af.func_187214_a(TYPE, "common");
		this.field_70180_af.func_187214_a(POISON, "none");
	}

	/**
	 * Goals run in priority order: swim 0, melee 1, leap 2, watch 6, look 7, and void adds wander
	 * at 5. Targeting tries revenge first, then IS_TARGET mobs, then players.
	 */
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(2, new EntityAILeapAtTarget(this, 0.6F));
		field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityLivingBase.class, 8.0F));
		field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLiving.class, 0, false, false, IS_TARGET));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Sets max health 10, movement speed 0.545 and follow range 16. The follow range is also
		// the search distance the two finder tasks read.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.545D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
	}

	@Override
	public float func_70047_e() {
		return 0.35F;
	}

	protected boolean func_70041_e_() {
		return false;
	}

	public void func_70110_aj() {
	}

	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
	}

	/**
	 * Empty, so any potion effect handed to this spider is dropped.
	 */
	@Override
	public void func_70690_d(PotionEffect potioneffectIn) {
	}

	@Override
	protected void func_70081_e(int amount) {
		// This override and the next two skip the fire-damage, lava-ignition and set-fire hooks
		// for nether spiders only.
		if(this.getSpiderType() != SpiderType.NETHER) {
			super.func_70081_e(amount);
		}
	}

	@Override
	protected void func_70044_A() {
		if(this.getSpiderType() != SpiderType.NETHER) {
			super.func_70044_A();
		}
	}

	@Override
	public void func_70015_d(int seconds) {
		if(this.getSpiderType() != SpiderType.NETHER) {
			super.func_70015_d(seconds);
		}
	}
	
	@Override
	public void func_70074_a(EntityLivingBase entityLivingIn) {
		this.layEgg();
	}
	
	@Override
	protected void func_70619_bc() {
		// A wet void spider takes 1 point of water damage on each AI update, and that damage goes
		// through the void branch of the damage handler.
		if(getSpiderType() == SpiderType.VOID && func_70026_G()) {
			this.func_70097_a(DamageHelper.WATER, 1.0F);
		}
		super.func_70619_bc();
	}
	
	@Override
	public boolean func_70097_a(DamageSource damageSrc, float damageAmount) {
		// Void spiders: an invulnerable source returns false. An indirect source deals no damage
		// and tries up to 64 random teleports, returning true on the first success. Any other
		// source deals normal damage, then an unblockable source teleports the spider on 9 of 10
		// rolls (nextInt(10) values 1 to 9).
		if (this.getSpiderType() == SpiderType.VOID) {
			if (this.func_180431_b(damageSrc)) {
				return false;
			} else {
				if (damageSrc instanceof EntityDamageSourceIndirect) {
					for (int i = 0; i < 64; ++i) {
						if (TeleportHelper.teleportRandomly(this)) {
							return true;
						}
					}
					return false;
				} else {
					boolean flag = super.func_70097_a(damageSrc, damageAmount);
					if (damageSrc.func_76363_c() && (this.field_70146_Z.nextInt(10) != 0)) {
						TeleportHelper.teleportRandomly(this);
					}
					return flag;
				}
			}
		} 
		return super.func_70097_a(damageSrc, damageAmount);
	}

	@Override
	public boolean func_70687_e(PotionEffect effect) {
		// Refuses an effect whose potion is the one this spider's own poison maps to.
		return effect.func_188419_a() != SpiderPoison.byName(getPoison()).getPoison() && super.func_70687_e(effect);
	}

	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
		// The superclass runs first. Only when no data comes back is a GroupData created. On Hard,
		// a random effect is stored with chance 0.1 times the clamped extra difficulty; at 0.5
		// that is 5%. The data is then passed to the superclass again and its result is returned.
		livingdata = super.func_180482_a(difficulty, livingdata);

		if (livingdata == null) {
			livingdata = new EntityHordeSpider.GroupData();

			if (this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD && PrimalCore.RANDOM.nextFloat() < 0.1F * difficulty.func_180170_c()) {
				((EntityHordeSpider.GroupData) livingdata).setRandomEffect(PrimalCore.RANDOM);
			}
		}
		return super.func_180482_a(difficulty, livingdata);
	}
	
	@Override
	public void func_70636_d() {
		// In water, horizontal motion grows by 12.5% each update and vertical motion is set to
		// 0.12, so the spider rises and swims faster.
		if (this.func_70090_H()) {
			this.field_70159_w *= 1.0D + 0.125D;
			this.field_70181_x = 0.12D;
			this.field_70179_y *= 1.0D + 0.125D;
		}
		
		if (getSpiderType() == SpiderType.VOID && this.field_70170_p.field_72995_K) {
			// Client side only: two portal particles per update, spread over the body width and
			// height with random drift.
			for (int i = 0; i < 2; ++i) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N, this.field_70163_u + this.field_70146_Z.nextDouble() * (double) this.field_70131_O - 0.25D, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, -this.field_70146_Z.nextDouble(), (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
			}
		}
		
		super.func_70636_d();
	}

	@Override
	public boolean func_70652_k(Entity entity) {
		// Extra effects apply only when the superclass hit lands, and the return value follows
		// that hit alone.
		if (super.func_70652_k(entity)) {
			if (entity instanceof EntityLivingBase) {
				if(getPoisonType() != SpiderPoison.NONE) {
					final SpiderPoison poison_type = getPoisonType();
					final Potion poison = poison_type.getPoison();

					if(poison != null && poison_type.getDuration() > 0) {
						// A weighted roll applies the poison at amplifier 0, lasting from 50 up to
						// 50 plus the poison's duration in ticks.
						if(PrimalAPI.randomCheck(poison_type.getWeight())) {
							((EntityLivingBase) entity).func_70690_d(new PotionEffect(poison, PrimalCore.RANDOM.nextInt(50, 50 + poison_type.getDuration()), 0));
						}
					}
				}
				if(PrimalAPI.randomCheck(getSpiderType().getWebWeight())) {
					// A web is placed only into an air block at the victim's position and only on
					// the server; flag 2 sends the change to clients.
					if(field_70170_p.func_175623_d(entity.func_180425_c()) && !field_70170_p.field_72995_K) {
						field_70170_p.func_180501_a(entity.func_180425_c(), Blocks.field_150321_G.func_176223_P(), 2);
					}
				}
			}

			return true;
		} else {
			return false;
		}
	}

	@Nullable
	protected ResourceLocation func_184647_J() {
		return ModLoot.ENTITIES_HORDE_SPIDER;
	}

	protected SoundEvent func_184639_G() {
		return SoundEvents.field_187817_fK;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187821_fM;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187819_fL;
	}

	protected void func_180429_a(BlockPos pos, Block blockIn) {
		// Void spiders move without step sounds.
		if(getSpiderType() != SpiderType.VOID)
			this.func_184185_a(SoundEvents.field_187823_fN, 0.15F, 1.0F);
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74778_a("type", getSpider());
		compound.func_74778_a("poison", getPoison());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		// initSpiderType repicks a poison, so the saved poison must be set after it.
		initSpiderType(compound.func_74779_i("type"));
		setPoisonType(compound.func_74779_i("poison"));
	
	}
	
	/**
	 * Carries the optional effect chosen at spawn for onInitialSpawn.
	 */
	public static class GroupData implements IEntityLivingData {
		public Potion effect;

		public void setRandomEffect(Random rand) {
			// Values 0 to 4: both 0 and 1 land on the first branch, so that effect is twice as
			// likely as each of the other three.
			int i = rand.nextInt(5);
			if (i <= 1) {
				this.effect = MobEffects.field_76424_c;
			} else if (i <= 2) {
				this.effect = MobEffects.field_76420_g;
			} else if (i <= 3) {
				this.effect = MobEffects.field_76428_l;
			} else if (i <= 4) {
				this.effect = MobEffects.field_76441_p;
			}
		}
	}
	
	/**
	 * Finds a player in two phases. While a candidate is pending, the spider looks at it for 5
	 * updates. The candidate then becomes the real target and the superclass start runs. While
	 * that target still qualifies, the spider teleports randomly whenever it is within 16 blocks.
	 * Otherwise, after more than 30 updates beyond 256 blocks, it teleports to the target.
	 */
	static class AIFindPlayer extends EntityAINearestAttackableTarget<EntityPlayer> {
		
		private final EntityHordeSpider spider;
		private EntityPlayer player;
		private int aggroTime;
		private int teleportTime;

		public AIFindPlayer(EntityHordeSpider spider) {
			super(spider, EntityPlayer.class, false);
			this.spider = spider;
		}

		@Override
		public boolean func_75250_a() {
			double d0 = this.func_111175_f();
			// Searches a follow-range box around the spider for the nearest player that
			// shouldAttackPlayer accepts.
			this.player = this.spider.field_70170_p.func_184150_a(this.spider.field_70165_t, this.spider.field_70163_u, this.spider.field_70161_v, d0, d0, (Function<EntityPlayer, Double>) null, new Predicate<EntityPlayer>() {
				@Override
				public boolean apply(@Nullable EntityPlayer player) {
					return player != null && AIFindPlayer.this.spider.shouldAttackPlayer(player);
				}
			});
			return this.player != null;
		}

		@Override
		public void func_75249_e() {
			// The superclass start is held back here; updating calls it once aggroTime reaches
			// zero.
			this.aggroTime = 5;
			this.teleportTime = 0;
		}

		@Override
		public void func_75251_c() {
			this.player = null;
			super.func_75251_c();
		}

		public boolean continueExecuting() {
			if (this.player != null) {
				if (!this.spider.shouldAttackPlayer(this.player)) {
					return false;
				} else {
					this.spider.func_70625_a(this.player, 10.0F, 10.0F);
					return true;
				}
			} else {
				// With no pending player, the task continues while the promoted target is alive,
				// or else searches again.
				return this.field_75309_a != null && this.field_75309_a.func_70089_S() ? true : super.func_75250_a();
			}
		}

		@Override
		public void func_75246_d() {
			if (this.player != null) {
				--this.aggroTime;
				if (this.aggroTime <= 0) {
					this.field_75309_a = this.player;
					this.player = null;
					super.func_75249_e();
				}
			} else {
				if (this.field_75309_a != null) {
					if (this.spider.shouldAttackPlayer((EntityPlayer) this.field_75309_a)) {
						if (this.field_75309_a.func_70032_d(this.spider) < 16.0D) {
							TeleportHelper.teleportRandomly(this.spider);
						}

						this.teleportTime = 0;
					} else if (this.field_75309_a.func_70032_d(this.spider) > 256.0D && this.teleportTime++ >= 30 && TeleportHelper.teleportToEntity(this.spider, this.field_75309_a)) {
						this.teleportTime = 0;
					}
				}
				super.func_75246_d();
			}
		}
	}

	/**
	 * Same two-phase pattern as AIFindPlayer, but for any living mob, and only for void spiders.
	 */
	static class AIFindTarget extends EntityAINearestAttackableTarget<EntityLiving> {
		
		private final EntityHordeSpider spider;
		private EntityLiving target;
		private int aggroTime;
		private int teleportTime;

		public AIFindTarget(EntityHordeSpider spider) {
			super(spider, EntityLiving.class, false);
			this.spider = spider;
		}

		@Override
		public boolean func_75250_a() {
			if (this.spider.getSpiderType() != SpiderType.VOID) {
				return false;
			} else {
				// Collects mobs inside the follow-range box that pass the inherited selector,
				// sorts them nearest first and keeps the first.
				List<EntityLiving> list = this.field_75299_d.field_70170_p.<EntityLiving>func_175647_a(this.field_75307_b, this.func_188511_a(this.func_111175_f()), this.field_82643_g);
				if (list.isEmpty()) {
					return false;
				} else {
					Collections.sort(list, this.field_75306_g);
					this.target = list.get(0);
					return this.target != null && this.spider.shouldAttackTarget(this.target);
				}
			}
		}

		@Override
		public void func_75249_e() {
			this.aggroTime = 5;
			this.teleportTime = 0;
		}

		@Override
		public void func_75251_c() {
			this.target = null;
			super.func_75251_c();
		}

		public boolean continueExecuting() {
			if (this.target != null) {
				if (!this.spider.shouldAttackTarget(this.target)) {
					return false;
				} else {
					this.spider.func_70625_a(this.target, 10.0F, 10.0F);
					return true;
				}
			} else {
				return this.field_75309_a != null && this.field_75309_a.func_70089_S() ? true : super.func_75250_a();
			}
		}

		@Override
		public void func_75246_d() {
			if (this.target != null) {
				--this.aggroTime;
				if (this.aggroTime <= 0) {
					this.field_75309_a = this.target;
					this.target = null;
					super.func_75249_e();
				}
			} else {
				if (this.field_75309_a != null) {
					if (this.spider.shouldAttackTarget((EntityLiving) this.field_75309_a)) {
						if (this.field_75309_a.func_70032_d(this.spider) < 16.0D) {
							TeleportHelper.teleportRandomly(this.spider);
						}

						this.teleportTime = 0;
					} else if (this.field_75309_a.func_70032_d(this.spider) > 256.0D && this.teleportTime++ >= 30) {
						if (TeleportHelper.teleportToEntity(this.spider, this.field_75309_a)) {
							this.teleportTime = 0;
						}
					}
				}
				super.func_75246_d();
			}
		}
	}
	
	private boolean shouldAttackPlayer(EntityPlayer player) {
		return true;
	}

	private boolean shouldAttackTarget(EntityLiving target) {
		return true;
	}
	
	protected void func_70623_bb() {
		Event.Result result = null;
		
		if (this.func_104002_bU()) {
			// A spider that must not despawn keeps its idle counter at zero.
			this.field_70708_bq = 0;
		} else if ((this.field_70708_bq & 31) == 31 && (result = ForgeEventFactory.canEntityDespawn(this))
				!= Event.Result.DEFAULT) {
			if (result == Event.Result.DENY) {
				this.field_70708_bq = 0;
			} else {
				this.func_70106_y();
				this.layEgg();
			}
		} else {
			// A distance of -1 finds the nearest player at any range.
			Entity entity = this.field_70170_p.func_72890_a(this, -1.0D);
			if (entity != null) {
				double d0 = entity.field_70165_t - this.field_70165_t;
				double d1 = entity.field_70163_u - this.field_70163_u;
				double d2 = entity.field_70161_v - this.field_70161_v;
				double d3 = d0 * d0 + d1 * d1 + d2 * d2;

				// 16384 is 128 blocks squared, so a despawnable spider farther away is removed at
				// once.
				if (this.func_70692_ba() && d3 > 16384.0D) {
					this.func_70106_y();
					this.layEgg();
				}

				// Beyond 32 blocks (1024 squared) and idle over 600, each call has a 1 in 800
				// removal chance. Within 32 blocks, the idle counter resets.
				if (this.field_70708_bq > 600 && this.field_70146_Z.nextInt(800) == 0 && d3 > 1024.0D && this.func_70692_ba()) {
					this.func_70106_y();
					this.layEgg();
				} else if (d3 < 1024.0D) {
					this.field_70708_bq = 0;
				}
			}
		}
	}
	
	
	/* Life Drain */
	
	private final ILifeDrain drain = new LifeDrain() {
		
		@Override
		public boolean isActive() {
			return true;
		}
	};
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		// The capability exists only while the type is vitrified, so a type change alters the
		// answer.
		if(this.getSpiderType() == SpiderType.VITRIFIED)
			if(capability == LifeDrainCapability.LIFE_DRAIN_CAPABILITY)
				return true;
		return super.hasCapability(capability, facing);
	}
	
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		if(this.getSpiderType() == SpiderType.VITRIFIED)
			if(capability == LifeDrainCapability.LIFE_DRAIN_CAPABILITY)
				return (T) drain;
		return super.getCapability(capability, facing);
	}
}

/*
 * Defines a sheep that can be bred, sheared, milked, saddled and ridden, whose state is four byte
 * flags in field_70180_af slots 16, 18, 19 and 20, registered in func_70088_a and touched
 * elsewhere only through the paired getter and setter methods. The constructor fills
 * field_70714_bg with movement goals and field_70715_bh with target goals. The anger flag, raised
 * when an unsaddled sheep picks a target, blocks milking, mounting and func_110164_bC. Player
 * interaction either trades an empty BucketBase for a milk bucket or mounts the player, after
 * which func_70612_e steers from the rider's input and fires jumps charged through setJumpPower.
 * sheepTimer, refreshed from eatGrass in func_70619_bc and counted down in func_70636_d, shapes
 * the two head-animation methods.
 */
package nmd.primal.magnum.entities.living;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIControlledByPlayer;
import net.minecraft.entity.ai.EntityAIFollowParent;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.IShearable;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.entities.ai.AIEatNetherGrass;
import nmd.primal.magnum.entities.ai.AIEatPlant;
import nmd.primal.magnum.fluids.buckets.BucketBase;
import nmd.primal.magnum.items.ModItems;

public class EntityNetherSheep extends EntityAnimal implements IShearable {
	private final InventoryCrafting craftingMatrix = new InventoryCrafting(new Container() {
		public boolean func_75145_c(EntityPlayer player) {
			return false;
		}
	}, 2, 1);

	/**
	 * Kept so getAIControlledByPlayer returns the same task instance that is registered at
	 * priority 2.
	 */
	private final EntityAIControlledByPlayer aiControlledByPlayer;

	public EntityNetherSheep(World world) {
		super(world);
		field_70178_ae = true;
		field_70138_W = 1.0F;
		func_70105_a(0.9F, 1.3F);

		this.func_70661_as().func_75491_a(true);

		// Lower numbers win in the task list, so attacking on collision outranks rider control,
		// mating, tempting with valusStalk and following a parent.
		field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, 1.0D, true));
		field_70714_bg.func_75776_a(2, aiControlledByPlayer = new EntityAIControlledByPlayer(this, 0.3F));
		field_70714_bg.func_75776_a(3, new EntityAIMate(this, 1.0D));
		field_70714_bg.func_75776_a(4, new EntityAITempt(this, 1.2D, ModItems.valusStalk, false));
		field_70714_bg.func_75776_a(5, new EntityAIFollowParent(this, 1.1D));
		// eatBloom and eatGrass share priority 6. They are already non-null here because Java runs
		// field initializers right after super(world) returns, before the rest of this body.
		field_70714_bg.func_75776_a(6, eatBloom);
		field_70714_bg.func_75776_a(6, eatGrass);
		field_70714_bg.func_75776_a(7, new EntityAIWander(this, 0.68D));
		field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityNetherDwarf.class, 6.0F));
		field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));

		// Retaliation comes first, then nearest chickens, sheep, wolves, cows and
		// EntityCanisCampestris at priority 3. The integer passed with each class is the chance
		// value given to EntityAINearestAttackableTarget, and a larger value makes that class
		// sought less often.
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityChicken.class, 80, false));
		field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntitySheep.class, 100, false));
		field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityWolf.class, 120, false));
		field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityCow.class, 190, false));
		field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityCanisCampestris.class, 200, false));
	}

	protected boolean func_70650_aV() {
		return true;
	}

	/**
	 * Copies eatGrass's countdown into sheepTimer before the parent update. func_70636_d
	 * separately lowers it by one, floored at 0, while field_72995_K is set, and func_70103_a
	 * restarts it at 40.
	 */
	protected void func_70619_bc() {
		this.sheepTimer = eatGrass.func_151499_f();
		super.func_70619_bc();
	}

	/**
	 * Registers the jump-strength attribute (default 0.7, clamped to 0 through 2) so
	 * getHorseJumpStrength can read it, then sets the two shared base values to 16 and 0.26.
	 */
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(this.sheepJumpStrength);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.26D);
	}

	/**
	 * Every flag accessor reads and rewrites one of these slots, so all four must be registered
	 * here, each starting at 0, before any accessor runs.
	 */
	protected void func_70088_a() {
		super.func_70088_a();
		field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
		field_70180_af.func_75682_a(18, Byte.valueOf((byte) 0));
		field_70180_af.func_75682_a(19, Byte.valueOf((byte) 0));
		field_70180_af.func_75682_a(Integer.valueOf(20), Byte.valueOf((byte) 0));
	}

	public EntityAIControlledByPlayer getAIControlledByPlayer() {
		return aiControlledByPlayer;
	}

	public boolean func_82171_bF() {
		return true;
	}

	/**
	 * Returns true only while field_70153_n is null, so a ridden sheep reports false.
	 */
	public boolean func_70104_M() {
		return field_70153_n == null;
	}

	public boolean isSheepJumping() {
		return sheepJumping;
	}

	public void setSheepJumping(boolean jumping) {
		sheepJumping = jumping;
	}

	public double getHorseJumpStrength() {
		return func_110148_a(sheepJumpStrength).func_111126_e();
	}

	/**
	 * Has no effect unless saddled. A negative power counts as 0 and any power of 90 or more gives
	 * 1.0. In between the result scales linearly from 0.4, for example 45 gives 0.4 + 0.4 * 45 /
	 * 90 = 0.6. Even power 0 leaves a positive charge of 0.4.
	 */
	public void setJumpPower(int power) {
		if (getSaddled()) {
			if (power < 0) {
				power = 0;
			}

			if (power >= 90) {
				jumpPower = 1.0F;
			} else {
				jumpPower = 0.4F + 0.4F * power / 90.0F;
			}
		}
	}

	public int func_70641_bl() {
		return 16;
	}

	public boolean func_70601_bi() {
		// Passes only when the block under the feet (floor of x, floor of the box's minimum y
		// minus one, floor of z) is Blocks.field_150424_aL, func_70783_a is non-negative and all
		// three world checks on field_70121_D hold, the last one negated.
		int i = MathHelper.func_76128_c(field_70165_t);
		int j = MathHelper.func_76128_c(field_70121_D.field_72338_b);
		int k = MathHelper.func_76128_c(field_70161_v);

		Block ground = field_70170_p.func_147439_a(i, j - 1, k);

		return (ground == Blocks.field_150424_aL) && (func_70783_a(i, j, k) >= 0.0F)
				&& field_70170_p.func_72855_b(field_70121_D) && field_70170_p.func_72945_a(this, field_70121_D).isEmpty()
				&& !field_70170_p.func_72953_d(field_70121_D);
	}

	public boolean func_70877_b(ItemStack stack) {
		return stack.func_77973_b() == ModItems.valusStalk;
	}

	public boolean func_110164_bC() {
		// Anger vetoes this even when the parent would allow it.
		return !(isAngry()) && super.func_110164_bC();
	}

	public void func_70636_d() {
		if (field_70170_p.field_72995_K) {
			this.sheepTimer = Math.max(0, this.sheepTimer - 1);
		}

		int x = MathHelper.func_76128_c(field_70165_t);
		int y = MathHelper.func_76128_c(field_70163_u);
		int z = MathHelper.func_76128_c(field_70161_v);
		// Jitter places particles within the block column near its top, for example y floored to
		// 64 gives a height between 64.8 and 65.
		float floatX = x + field_70170_p.field_73012_v.nextFloat();
		float floatY = y + 1 - field_70170_p.field_73012_v.nextFloat() * 0.2F;
		float floatZ = z + field_70170_p.field_73012_v.nextFloat();

		// Particles appear on any call where ModUtils reports sunlight or weather exposure.
		// func_70026_G picks "smoke" over "largesmoke".
		if (ModUtils.isExposedToSunlight(field_70170_p, x, y, z)
				|| ModUtils.isExposedToWeather(field_70170_p, x, y, z)) {
			if (func_70026_G()) {
				field_70170_p.func_72869_a("smoke", floatX, floatY, floatZ, 0.0D, 0.0D, 0.0D);
			} else {
				field_70170_p.func_72869_a("largesmoke", floatX, floatY, floatZ, 0.0D, 0.0D, 0.0D);
			}
		}

		super.func_70636_d();
	}

	public void func_70071_h_() {
		// entityAttacking holds the previous call's field_70789_a so a change between calls can be
		// compared. randomSoundDelay drops by one per call only while positive and stops at zero.
		if ((this.entityAttacking != field_70789_a) && !field_70170_p.field_72995_K) {
			func_110148_a(SharedMonsterAttributes.field_111263_d);
		}

		this.entityAttacking = field_70789_a;

		if ((this.randomSoundDelay > 0) && (--this.randomSoundDelay == 0)) {
		}

		super.func_70071_h_();
	}

	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id) {
		// Event id 10 restarts the eating animation at 40 ticks, and every other id goes to the
		// parent.
		if (id == 10) {
			this.sheepTimer = 40;
		} else {
			super.func_70103_a(id);
		}
	}

	public boolean func_70085_c(EntityPlayer player) {
		ItemStack heldItem = player.field_71071_by.func_70448_g();
		ItemStack milkBucket;

		// Milking is tried first. It needs the sheep unmilked and calm with no rider, and the held
		// item must be a BucketBase whose fluidBlock equals Blocks.field_150350_a and for which
		// getNetherMilkBucket returns non-null.
		if (!(getMilked()) && !(isAngry()) && (field_70153_n == null) && (heldItem != null)
				&& (heldItem.func_77973_b() instanceof BucketBase)
				&& ((BucketBase) heldItem.func_77973_b()).fluidBlock.equals(Blocks.field_150350_a)
				&& ((milkBucket = BucketBase.getNetherMilkBucket(player.field_71071_by.func_70448_g())) != null)) {
			// The stack size is compared before being decremented. A stack of exactly 1 is
			// replaced in the held slot by the milk bucket. A larger stack keeps the remainder,
			// and the bucket goes into the inventory, or is dropped when func_70441_a returns
			// false.
			if (player.func_71045_bC().field_77994_a-- == 1) {
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, milkBucket);
			} else if (!player.field_71071_by.func_70441_a(milkBucket)) {
				player.func_71019_a(milkBucket, false);
			}

			setMilked(true);

			return true;
		} else if (getSaddled() && !isAngry() && !field_70170_p.field_72995_K
				&& ((field_70153_n == null) || (field_70153_n == player))) {
			player.func_70078_a(this);
			return true;
		} else {
			return super.func_70085_c(player);
		}
	}

	@SideOnly(Side.CLIENT)
	public float func_70894_j(float partialTicks) {
		// Maps sheepTimer onto 0..1: it is 0 at or below 0 and 1 from 4 to 36, rising while the
		// timer falls from 40 to 37 and falling from 3 to 0. For example, timer 38 with
		// partialTicks 0.5 gives -(38 - 40 - 0.5) / 4 = 0.625, and timer 2 gives 1.5 / 4 = 0.375.
		return this.sheepTimer <= 0 ? 0.0F
				: (this.sheepTimer >= 4) && (this.sheepTimer <= 36) ? 1.0F
						: this.sheepTimer < 4 ? (this.sheepTimer - partialTicks) / 4.0F
								: -(this.sheepTimer - 40 - partialTicks) / 4.0F;
	}

	@SideOnly(Side.CLIENT)
	public float func_70890_k(float partialTicks) {
		// From 5 to 36 ticks the value oscillates around 0.62831855 with amplitude 0.21991149, and
		// progress runs from about 1 down to near 0. For example, timer 20 with partialTicks 0
		// gives progress 16 / 32 = 0.5 and a sine argument of 14.35. Above 36 or below 5 it holds
		// 0.62831855, and at 0 it follows field_70125_A divided by 57.295776.
		if ((this.sheepTimer > 4) && (this.sheepTimer <= 36)) {
			float progress = (this.sheepTimer - 4 - partialTicks) / 32.0F;
			return 0.62831855F + 0.21991149F * MathHelper.func_76126_a(progress * 28.7F);
		} else {
			return this.sheepTimer > 0 ? 0.62831855F : field_70125_A / 57.295776F;
		}
	}

	public void func_70014_b(NBTTagCompound nbt) {
		// Each flag is saved under its own boolean key. func_70037_a reads the same keys back
		// through the setters, so a key that is absent loads as false.
		super.func_70014_b(nbt);
		nbt.func_74757_a("Sheared", getSheared());
		nbt.func_74757_a("Milked", getMilked());
		nbt.func_74757_a("Saddle", getSaddled());
		nbt.func_74757_a("Angry", isAngry());
	}

	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		setSheared(nbt.func_74767_n("Sheared"));
		setMilked(nbt.func_74767_n("Milked"));
		setSaddled(nbt.func_74767_n("Saddle"));
		setAngry(nbt.func_74767_n("Angry"));
	}

	public void func_70624_b(EntityLivingBase entity) {
		super.func_70624_b(entity);

		// Clearing the target calms the sheep. A new target angers it only when unsaddled, so a
		// saddled sheep keeps whatever anger flag it already had.
		if (entity == null) {
			setAngry(false);
		} else if (!getSaddled()) {
			setAngry(true);
		}
	}

	public boolean isAngry() {
		// Anger is bit 2 of slot 18. setAngry sets or clears only that bit and leaves the rest of
		// the byte unchanged.
		return (field_70180_af.func_75683_a(18) & 2) != 0;
	}

	public void setAngry(boolean angry) {
		byte flags = field_70180_af.func_75683_a(18);

		if (angry) {
			field_70180_af.func_75692_b(18, (byte) (flags | 2));
		} else {
			field_70180_af.func_75692_b(18, (byte) (flags & 0xFFFFFFFD));
		}
	}

	public boolean func_70097_a(DamageSource source, float damage) {
		if (func_85032_ar()) {
			return false;
		} else {
			Entity entity = source.func_76346_g();

			// Damage from a source entity that is neither an EntityPlayer nor an EntityArrow
			// becomes (damage + 1) / 2, for example 6 becomes 3.5. Sources with no entity pass
			// through unchanged.
			if ((entity != null) && !(entity instanceof EntityPlayer) && !(entity instanceof EntityArrow)) {
				damage = (damage + 1.0F) / 2.0F;
			}

			return super.func_70097_a(source, damage);
		}
	}

	public boolean func_70652_k(Entity entity) {
		// Deals 4 when saddled and 2 otherwise, through a damage source built from this entity.
		int i = getSaddled() ? 4 : 2;
		return entity.func_70097_a(DamageSource.func_76358_a(this), i);
	}

	/**
	 * ANIMAL SOUNDS * *
	 */

	protected String func_70639_aQ() {
		return "nmd:mob.sheep.say";
	}

	protected String func_70621_aR() {
		return "nmd:mob.sheep.hurt";
	}

	protected String func_70673_aS() {
		return "nmd:mob.sheep.hurt";
	}

	protected void func_145780_a(int x, int y, int z, Block block) {
		func_85030_a("mob.sheep.step", 0.15F, 1.0F);
	}

	public EntityNetherSheep createChild(EntityAgeable child) {
		// func_90011_a delegates here, and the other parent is not used.
		return new EntityNetherSheep(field_70170_p);
	}

	public void func_70615_aA() {
		// Clears both the sheared and the milked flags so the sheep can be sheared and milked
		// again. A young one, per func_70631_g_, also gets func_110195_a(60).
		setSheared(false);
		setMilked(false);

		if (func_70631_g_()) {
			func_110195_a(60);
		}
	}

	/**
	 * SHEAR, MILK, SADDLE
	 *******/

	public boolean getSheared() {
		// Sheared is bit 0x10 of slot 16. setSheared keeps the other bits of the byte.
		return (field_70180_af.func_75683_a(16) & 0x10) != 0;
	}

	public void setSheared(boolean sheared) {
		byte flags = field_70180_af.func_75683_a(16);

		if (sheared) {
			field_70180_af.func_75692_b(16, (byte) (flags | 0x10));
		} else {
			field_70180_af.func_75692_b(16, (byte) (flags & 0xFFFFFFEF));
		}
	}

	public boolean getMilked() {
		return (field_70180_af.func_75683_a(19) & 0x13) != 0;
	}

	public void setMilked(boolean milked) {
		byte flags = field_70180_af.func_75683_a(19);

		if (milked) {
			// Sets or clears only bit 0x10 of slot 19.
			field_70180_af.func_75692_b(19, (byte) (flags | 0x10));
		} else {
			field_70180_af.func_75692_b(19, (byte) (flags & 0xFFFFFFEF));
		}
	}

	@Override
	public boolean isShearable(ItemStack item, IBlockAccess world, int x, int y, int z) {
		// Shearable only when not already sheared and func_70631_g_ is false.
		return (!getSheared() && !func_70631_g_());
	}

	@Override
	public ArrayList<ItemStack> onSheared(ItemStack item, IBlockAccess world, int x, int y, int z, int fortune) {
		ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
		setSheared(true);
		// nextInt(1) is always 0, so count is 1 and one netherWool stack is returned per shearing.
		int count = 1 + field_70146_Z.nextInt(1);
		for (int i = 0; i < count; i++) {
			ret.add(new ItemStack(ModBlocks.netherWool, 1, 0));
		}
		func_85030_a("mob.sheep.shear", 1.0F, 1.0F);

		return ret;
	}

	protected void func_70628_a(boolean playerkill, int looting) {
		// Meat count is 1 to 3 plus 0 to looting, for example looting 2 gives 1 to 5. Each piece
		// is cooked when func_70027_ad is true. A head drops with chance 1 in 4,
		// Items.field_151141_av drops when saddled, and 1 or 2 wool drop when not sheared.
		int count = 1 + field_70146_Z.nextInt(3) + field_70146_Z.nextInt(1 + looting);
		for (int i = 0; i < count; i++) {
			if (func_70027_ad()) {
				func_145779_a(ModItems.netherMuttonCooked, 1);
			} else {
				func_145779_a(ModItems.netherMuttonRaw, 1);
			}
		}
		if ((field_70146_Z.nextInt(4) == 0)) {
			func_145779_a(ModItems.sheepHead, 1);
		}
		if (getSaddled()) {
			func_145779_a(Items.field_151141_av, 1);
		}
		if (!getSheared()) {
			func_70099_a(new ItemStack(Item.func_150898_a(ModBlocks.netherWool), 1 + field_70146_Z.nextInt(2), 0), 0.0F);
		}
	}

	@Override
	protected Item func_146068_u() {
		return func_70027_ad() ? ModItems.netherMuttonCooked : ModItems.netherMuttonRaw;
	}

	public boolean getSaddled() {
		// Saddle is bit 1 of slot 20.
		return (field_70180_af.func_75683_a(20) & 1) != 0;
	}

	public void setSaddled(boolean saddled) {
		// Unlike the other setters, this overwrites the whole byte with 1 or 0.
		if (saddled) {
			field_70180_af.func_75692_b(20, (byte) 1);
		} else {
			field_70180_af.func_75692_b(20, (byte) 0);
		}
	}

	// Ridden with a saddle: follow the rider's view and handle horse-style jumps
	public void func_70612_e(float strafeSpeed, float forwardSpeed) {
		// Rider control applies only when field_70153_n is an EntityLivingBase and the saddle flag
		// is set. Otherwise the else branch restores 0.5 and 0.02 before the plain parent
		// movement.
		if ((field_70153_n != null) && (field_70153_n instanceof EntityLivingBase) && getSaddled()) {
			// Yaw copies the rider's and pitch is half of it, and the body and head yaw fields are
			// aligned to match.
			field_70126_B = (this.field_70177_z = field_70153_n.field_70177_z);
			field_70125_A = (field_70153_n.field_70125_A * 0.5F);
			func_70101_b(field_70177_z, field_70125_A);
			field_70759_as = (this.field_70761_aq = field_70177_z);
			// Rider input drives the strafe and forward speeds.
			strafeSpeed = ((EntityLivingBase) field_70153_n).field_70702_br;
			forwardSpeed = ((EntityLivingBase) field_70153_n).field_70701_bs;
			
			// Zero or backward input is scaled to 0.162 of itself, for example -1 becomes -0.162,
			// and gallopTime is reset.
			if (forwardSpeed <= 0.0F) {
				forwardSpeed *= 0.162F;
				this.gallopTime = 0;
			}

			// A charged jump fires only on the ground and while not already jumping. Upward speed
			// is jump strength times jumpPower, for example 0.7 times 0.6 gives 0.42, plus 0.1 per
			// level of Potion.field_76430_j. jumpPower is zeroed afterwards, so one charge gives
			// one jump.
			if ((this.jumpPower > 0.0F) && !isSheepJumping() && field_70122_E) {
				field_70181_x = (getHorseJumpStrength() * this.jumpPower);

				if (func_70644_a(Potion.field_76430_j)) {
					field_70181_x += (func_70660_b(Potion.field_76430_j).func_76458_c() + 1) * 0.1F;
				}

				setSheepJumping(true);
				field_70160_al = true;

				// Forward input adds a horizontal push along the facing yaw of 0.4 times jumpPower
				// and plays the jump sound.
				if (forwardSpeed > 0.0F) {
					float sinYaw = MathHelper.func_76126_a(field_70177_z * 3.1415927F / 180.0F);
					float cosYaw = MathHelper.func_76134_b(field_70177_z * 3.1415927F / 180.0F);

					field_70159_w += -0.4F * sinYaw * this.jumpPower;
					field_70179_y += 0.4F * cosYaw * this.jumpPower;
					func_85030_a("mob.horse.jump", 0.4F, 1.0F);
				}

				this.jumpPower = 0.0F;
				ForgeHooks.onLivingJump(this);
			}

			field_70138_W = 1.0F;
			field_70747_aH = (func_70689_ay() * 0.1F);

			// The parent move with rider input runs only when field_72995_K is false.
			if (!field_70170_p.field_72995_K) {
				func_70659_e((float) func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
				super.func_70612_e(strafeSpeed, forwardSpeed);
			}

			// Landing clears the charge and the jumping flag, which allows the next charged jump.
			if (field_70122_E) {
				this.jumpPower = 0.0F;

				setSheepJumping(false);
			}

			// Limb swing is derived from this tick's horizontal travel: four times the distance,
			// capped at 1, then moved 40% toward that target. For example, 0.1 blocks from rest
			// gives a target of 0.4 and a new value of 0.16.
			field_70722_aY = field_70721_aZ;

			double dx = field_70165_t - field_70169_q;
			double dz = field_70161_v - field_70166_s;

			float limbSpeed = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;

			if (limbSpeed > 1.0F) {
				limbSpeed = 1.0F;
			}

			field_70721_aZ += (limbSpeed - field_70721_aZ) * 0.4F;
			field_70754_ba += field_70721_aZ;
		} else {
			field_70138_W = 0.5F;
			field_70747_aH = 0.02F;
			super.func_70612_e(strafeSpeed, forwardSpeed);
		}
	}

	public EntityAgeable func_90011_a(EntityAgeable ageable) {
		return createChild(ageable);
	}

	private Entity entityAttacking;
	private int randomSoundDelay;
	/**
	 * Registered in func_110147_ax and read by getHorseJumpStrength as the base of every ridden
	 * jump.
	 */
	private static final IAttribute sheepJumpStrength = new RangedAttribute("horse.jumpStrength", 0.7D, 0.0D, 2.0D)
			.func_111117_a("Jump Strength").func_111112_a(true);

	/**
	 * Charge for the next ridden jump, 0.4 to 1.0 from setJumpPower, reset to 0 after a jump or on
	 * landing.
	 */
	protected float jumpPower;
	protected boolean sheepJumping;
	private int jumpTicks;
	private int gallopTime;

	// Ticks left in the grass-eating animation
	private int sheepTimer;

	/**
	 * Both eating tasks are built before the constructor body, and eatGrass also feeds sheepTimer
	 * in func_70619_bc.
	 */
	private AIEatPlant eatBloom = new AIEatPlant(this, ModBlocks.netherBloom, false); // 6
	private AIEatNetherGrass eatGrass = new AIEatNetherGrass(this, false); // 6
}

// Stand-in for the engine's EntityLivingBase: health, attributes, potion effects, equipment, damage and death with
// the Forge living events (update, hurt, death, drops).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
	private BaseAttributeMap attributes;
	private final Map<Integer, PotionEffect> effects = new LinkedHashMap<>();
	protected final ItemStack[] equipment = new ItemStack[5];
	private float health;
	private EntityLivingBase revengeTarget;
	private float aiMoveSpeed;
	private int arrowCount;
	public float field_70759_as, field_70761_aq, field_70747_aH = 0.02F, field_70721_aZ, field_70722_aY, field_70754_ba;
	public float field_70702_br, field_70701_bs;
	public boolean field_82175_bq;
	protected boolean dead;

	public EntityLivingBase(World world) {
		super(world);
		func_110147_ax();
		health = func_110138_aP();
	}

	protected void func_110147_ax() {
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188791_g);
	}

	public BaseAttributeMap func_110140_aT() {
		if (attributes == null) attributes = new BaseAttributeMap();
		return attributes;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) { return func_110140_aT().getAttributeInstance(attribute); }

	// --- health ---
	public float func_110143_aJ() { return health; }
	public void setHealth(float value) { health = Math.max(0.0F, Math.min(value, func_110138_aP())); }
	public float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
	public void heal(float amount) { if (health > 0) setHealth(health + amount); }

	@Override
	public boolean func_70089_S() { return !field_70128_L && health > 0.0F; }

	/** Damage: the hurt event may change or cancel it; health at zero runs the death. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Every hit that passes these checks does damage: there are no hurt-resistance ticks, no
		// armor reduction and no knockback, and no attack event is posted before the hurt event.
		if (func_85032_ar() || field_70170_p.field_72995_K || health <= 0.0F) return false;
		if (source.isFireDamage() && func_70644_a(Potion.field_76426_n)) return false;
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event)) return false;
		if (event.ammount <= 0) return false;
		field_70133_I = true;
		setHealth(health - event.ammount);
		if (source.func_76346_g() instanceof EntityLivingBase attacker) func_70604_c(attacker);
		if (health <= 0.0F) func_70645_a(source);
		return true;
	}

	/** Death: the death event may cancel it; otherwise the drops are collected, offered to the drops event and spawned. */
	public void func_70645_a(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
		if (dead) return;
		dead = true;
		if (source.func_76346_g() instanceof EntityLivingBase killer) killer.func_70074_a(this);
		if (!field_70170_p.field_72995_K) {
			// Here "recently hit" only means the killing blow came from a player, and looting is
			// always 0; the game tracks recent player hits over time and passes the real looting
			// level.
			boolean recentlyHit = source.func_76346_g() instanceof EntityPlayer;
			captureDrops = true;
			capturedDrops.clear();
			func_70628_a(recentlyHit, 0);
			captureDrops = false;
			if (!postDrops(source, new ArrayList<>(capturedDrops), recentlyHit))
				for (EntityItem item : capturedDrops) field_70170_p.func_72838_d(item);
		}
		func_70106_y();
	}

	/** Posts the drops event; true when a listener canceled it. */
	protected boolean postDrops(DamageSource source, ArrayList<EntityItem> drops, boolean recentlyHit) {
		LivingDropsEvent event = new LivingDropsEvent(this, source, drops, 0, recentlyHit, 0);
		boolean canceled = MinecraftForge.EVENT_BUS.post(event);
		capturedDrops.clear();
		capturedDrops.addAll(event.drops);
		return canceled;
	}

	public void func_70074_a(EntityLivingBase killed) {}

	protected void func_70628_a(boolean recentlyHit, int looting) {}

	protected String func_70621_aR() { return "game.neutral.hurt"; }
	protected String func_70673_aS() { return "game.neutral.die"; }

	// --- potions ---
	public boolean func_82165_m(int id) { return effects.containsKey(id); }
	public boolean func_70644_a(Potion potion) { return effects.containsKey(potion.field_76415_H); }
	public PotionEffect func_70660_b(Potion potion) { return effects.get(potion.field_76415_H); }
	public Collection<PotionEffect> getActivePotionEffects() { return effects.values(); }

	public void func_70690_d(PotionEffect effect) {
		if (!func_70687_e(effect)) return;
		PotionEffect old = effects.get(effect.getPotionID());
		if (old != null) old.combine(effect);
		else effects.put(effect.getPotionID(), effect);
	}

	public void func_82170_o(int id) { effects.remove(id); }

	/** Milk's cure: clears every effect. */
	public void curePotionEffects(ItemStack cure) { effects.clear(); }

	// --- targets and movement ---
	public void func_70604_c(EntityLivingBase target) { revengeTarget = target; }
	public EntityLivingBase getAITarget() { return revengeTarget; }
	public Random func_70681_au() { return field_70146_Z; }
	public float func_70689_ay() { return aiMoveSpeed; }
	public void func_70659_e(float speed) { aiMoveSpeed = speed; field_70701_bs = speed; }
	protected boolean func_70650_aV() { return false; }
	protected void func_70619_bc() {}

	public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }

	public boolean func_70652_k(Entity target) { return false; }

	public void func_71038_i() { field_82175_bq = true; }

	public boolean func_70631_g_() { return false; }

	public int func_85035_bI() { return arrowCount; }
	public void setArrowCountInEntity(int count) { arrowCount = count; }

	// --- equipment: 0 held, 1 feet ... 4 head ---
	public ItemStack func_70694_bm() { return equipment[0]; }
	public ItemStack func_71124_b(int slot) { return equipment[slot]; }
	public void func_70062_b(int slot, ItemStack stack) { equipment[slot] = stack; }

	/** Moves by the current motion with gravity and friction. */
	public void func_70612_e(float strafe, float forward) {
		field_70159_w += strafe * field_70747_aH;
		field_70179_y += forward * field_70747_aH;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70181_x = (field_70181_x - 0.08) * 0.98;
		// Ground friction is fixed for every block; the game scales it by the slipperiness of the
		// block underfoot, so ice acts like stone here.
		double friction = field_70122_E ? 0.546 : 0.91;
		field_70159_w *= friction;
		field_70179_y *= friction;
	}

	public void func_70636_d() {
		if (func_70650_aV()) func_70619_bc();
		func_70612_e(field_70702_br, field_70701_bs);
	}

	/** One tick: the living update event (cancelable), potion countdown, then the living update. */
	@Override
	public void func_70071_h_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
		super.func_70071_h_();
		effects.values().removeIf(e -> !e.tick());
		func_70636_d();
		field_82175_bq = false;
	}

	// --- 1.12: hands and equipment slots (empty slots read as ItemStack.EMPTY), sounds, falls and potions ---
	private ItemStack offHand;
	private net.minecraft.util.EnumHand activeHand;

	private static ItemStack orEmpty(ItemStack stack) { return stack == null ? ItemStack.field_190927_a : stack; }

	private static int index(net.minecraft.inventory.EntityEquipmentSlot slot) {
		return slot.func_188453_a() == net.minecraft.inventory.EntityEquipmentSlot.Type.HAND ? 0 : slot.func_188454_b() + 1;
	}

	public ItemStack func_184582_a(net.minecraft.inventory.EntityEquipmentSlot slot) {
		return orEmpty(slot == net.minecraft.inventory.EntityEquipmentSlot.OFFHAND ? offHand : func_71124_b(index(slot)));
	}

	public void func_184201_a(net.minecraft.inventory.EntityEquipmentSlot slot, ItemStack stack) {
		if (slot == net.minecraft.inventory.EntityEquipmentSlot.OFFHAND) offHand = stack;
		else func_70062_b(index(slot), stack == null || stack.func_190926_b() ? null : stack);
	}

	public ItemStack func_184586_b(net.minecraft.util.EnumHand hand) {
		return func_184582_a(hand == net.minecraft.util.EnumHand.MAIN_HAND ? net.minecraft.inventory.EntityEquipmentSlot.MAINHAND : net.minecraft.inventory.EntityEquipmentSlot.OFFHAND);
	}

	public void func_184611_a(net.minecraft.util.EnumHand hand, ItemStack stack) {
		func_184201_a(hand == net.minecraft.util.EnumHand.MAIN_HAND ? net.minecraft.inventory.EntityEquipmentSlot.MAINHAND : net.minecraft.inventory.EntityEquipmentSlot.OFFHAND, stack);
	}

	public ItemStack func_184614_ca() { return func_184586_b(net.minecraft.util.EnumHand.MAIN_HAND); }
	public ItemStack func_184592_cb() { return func_184586_b(net.minecraft.util.EnumHand.OFF_HAND); }

	public Iterable<ItemStack> func_184209_aF() {
		java.util.List<ItemStack> all = new ArrayList<>();
		for (net.minecraft.inventory.EntityEquipmentSlot slot : net.minecraft.inventory.EntityEquipmentSlot.values()) all.add(func_184582_a(slot));
		return all;
	}

	public void func_184598_c(net.minecraft.util.EnumHand hand) { activeHand = hand; }
	public net.minecraft.util.EnumHand func_184600_cs() { return activeHand == null ? net.minecraft.util.EnumHand.MAIN_HAND : activeHand; }
	public boolean func_184587_cr() { return activeHand != null; }
	public void func_184602_cy() { activeHand = null; }

	public void func_70606_j(float value) { setHealth(value); }
	public void func_70691_i(float amount) { heal(amount); }
	public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }
	public boolean func_70662_br() { return func_70668_bt() == EnumCreatureAttribute.UNDEAD; }
	public void func_85034_r(int count) { setArrowCountInEntity(count); }
	/**
	 * Accepts every effect, whereas the game turns away regeneration and poison on undead
	 * entities.
	 */
	public boolean func_70687_e(PotionEffect effect) { return true; }

	public PotionEffect func_184596_c(Potion potion) { return effects.remove(potion.field_76415_H); }
	public Collection<PotionEffect> func_70651_bq() { return getActivePotionEffects(); }

	@Override
	public void func_174812_G() { func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE); }

	/** A fall of more than three blocks hurts, by the blocks beyond three times the multiplier. */
	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
		super.func_180430_e(distance, damageMultiplier);
		// Example: a 5.5-block fall with multiplier 1 gives ceil(2.5) = 3 damage. Unlike 1.12,
		// jump boost does not shorten the fall, and no Forge fall event is posted first.
		int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
		if (damage > 0) func_70097_a(DamageSource.field_76379_h, damage);
	}

	protected net.minecraft.util.SoundEvent func_184601_bQ(DamageSource source) { return null; }
	protected net.minecraft.util.SoundEvent func_184615_bR() { return null; }
	protected net.minecraft.util.SoundEvent func_184588_d(int height) { return null; }

	protected int field_70708_bq;

	public boolean func_190631_cK() { return true; }
}

// Stand-in for the engine's Entity: position, motion, size, fire, riding, NBT hooks and a plain onUpdate the World
// stand-in calls each tick.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Keeps the 1.7.10 and 1.12 entity APIs side by side on one set of fields, with movement, syncing
 * and saving cut down to single-block checks, plain fields and its own tag keys, so code run on it
 * can behave differently than in the game.
 */
public abstract class Entity implements net.minecraftforge.common.capabilities.ICapabilityProvider {
	private static int nextId;

	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B;
	public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
	public boolean field_70122_E, field_70124_G, field_70133_I, field_70145_X, field_70160_al, field_70178_ae, field_70128_L;
	public float field_70129_M, field_70130_N = 0.6F, field_70131_O = 1.8F, field_70138_W, field_70143_R;
	public Random field_70146_Z = new Random();
	public Entity field_70153_n, ridingEntity;
	public int field_70173_aa, field_71093_bK;

	/** Size classes by width, used for rounding positions. */
	public enum EnumEntitySize { SIZE_1, SIZE_2, SIZE_3, SIZE_4, SIZE_5, SIZE_6 }

	public EnumEntitySize field_70168_am = EnumEntitySize.SIZE_2;
	protected DataWatcher field_70180_af = new DataWatcher();
	private final int entityId = nextId++;
	private java.util.UUID uuid = java.util.UUID.randomUUID();
	private int fireTicks;
	private boolean inWeb, sneaking, invisible;

	public Entity(World world) {
		field_70170_p = world;
		if (world != null) field_71093_bK = world.field_73011_w.field_76574_g;
		field_70180_af.func_75682_a(0, (byte) 0);
		field_70180_af.bind(this);
		func_70088_a();
		capabilities = net.minecraftforge.event.ForgeEventFactory.gatherCapabilities(Entity.class, this, null);
	}

	protected void func_70088_a() {}
	protected void func_70037_a(NBTTagCompound nbt) {}
	protected void func_70014_b(NBTTagCompound nbt) {}

	public int func_145782_y() { return entityId; }

	public java.util.UUID func_110124_au() { return uuid; }

	// --- position and size ---
	public void setPosition(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float w = field_70130_N / 2.0F;
		AxisAlignedBB b = field_70121_D;
		b.minX = x - w; b.field_72338_b = y - field_70129_M; b.minZ = z - w;
		b.maxX = x + w; b.maxY = y - field_70129_M + field_70131_O; b.maxZ = z + w;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		field_70177_z = field_70126_B = yaw;
		field_70125_A = pitch;
		setPosition(x, y, z);
	}

	protected void func_70101_b(float yaw, float pitch) {
		field_70177_z = yaw % 360.0F;
		field_70125_A = pitch % 360.0F;
	}

	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
		float w = width % 2.0F;
		field_70168_am = w < 0.375 ? EnumEntitySize.SIZE_1 : w < 0.75 ? EnumEntitySize.SIZE_2 : w < 1.0 ? EnumEntitySize.SIZE_3 : w < 1.375 ? EnumEntitySize.SIZE_4 : w < 1.75 ? EnumEntitySize.SIZE_5 : EnumEntitySize.SIZE_6;
		setPosition(field_70165_t, field_70163_u, field_70161_v);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_70011_f(double x, double y, double z) { return Math.sqrt(func_70092_e(x, y, z)); }

	public double func_70068_e(Entity other) { return func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v); }

	public float func_70032_d(Entity other) { return (float) func_70011_f(other.field_70165_t, other.field_70163_u, other.field_70161_v); }

	public float func_70047_e() { return field_70131_O * 0.85F; }

	// --- motion ---
	public void func_70024_g(double x, double y, double z) {
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
		field_70160_al = true;
	}

	/** Moves by the offset, landing on the collision box below; touched blocks get their collision call. */
	public void func_70091_d(double dx, double dy, double dz) {
		if (inWeb) {
			inWeb = false;
			dx *= 0.25;
			dy *= 0.05;
			dz *= 0.25;
		}
		double x = field_70165_t + dx, y = field_70163_u + dy, z = field_70161_v + dz;
		boolean wasOnGround = field_70122_E;
		field_70124_G = false;
		// Only the one block at the destination is tested, and only while moving down, so sideways
		// and upward moves pass through blocks; the game's entity collides on every axis against
		// every box it crosses.
		if (!field_70145_X && dy < 0 && field_70170_p != null) {
			int bx = MathHelper.func_76128_c(x), by = MathHelper.func_76128_c(y), bz = MathHelper.func_76128_c(z);
			Block below = field_70170_p.func_147439_a(bx, by, bz);
			AxisAlignedBB box = below.isAir(field_70170_p, bx, by, bz) ? null : below.func_149668_a(field_70170_p, bx, by, bz);
			if (box != null && y < box.maxY) {
				y = box.maxY;
				field_70124_G = true;
				field_70181_x = 0;
			}
		}
		field_70122_E = field_70124_G;
		setPosition(x, y, z);
		if (field_70122_E) {
			if (!wasOnGround && field_70143_R > 0) {
				int bx = MathHelper.func_76128_c(x), by = MathHelper.func_76128_c(y - 0.2), bz = MathHelper.func_76128_c(z);
				field_70170_p.func_147439_a(bx, by, bz).func_149746_a(field_70170_p, bx, by, bz, this, field_70143_R);
				// then the 1.12 landing hook, whose default is the fall itself (1.12 blocks may soften or skip it)
				field_70170_p.func_147439_a(bx, by, bz).func_180658_a(field_70170_p, new net.minecraft.util.math.BlockPos(bx, by, bz), this, field_70143_R);
			}
			field_70143_R = 0;
		} else if (dy < 0) field_70143_R -= dy;
		doBlockCollisions();
	}

	/** Each block the box overlaps is told the entity touches it. */
	protected void doBlockCollisions() {
		if (field_70170_p != null) {
			AxisAlignedBB b = field_70121_D;
			for (int bx = MathHelper.func_76128_c(b.minX + 0.001); bx <= MathHelper.func_76128_c(b.maxX - 0.001); bx++)
				for (int by = MathHelper.func_76128_c(b.field_72338_b + 0.001); by <= MathHelper.func_76128_c(b.maxY - 0.001); by++)
					for (int bz = MathHelper.func_76128_c(b.minZ + 0.001); bz <= MathHelper.func_76128_c(b.maxZ - 0.001); bz++)
						field_70170_p.func_147439_a(bx, by, bz).func_149670_a(field_70170_p, bx, by, bz, this);
		}
	}

	/** 1.7.10 landing after a fall of the given distance: the fall hook of both versions (living entities take damage). */
	protected void fall(float distance) { func_180430_e(distance, 1.0F); }

	public void func_70110_aj() {
		inWeb = true;
		field_70143_R = 0;
	}

	public boolean func_70104_M() { return false; }
	public boolean canBeCollidedWith() { return false; }

	// --- state ---
	public void func_70106_y() { field_70128_L = true; }
	public boolean func_70089_S() { return !field_70128_L; }
	/**
	 * Sneaking and invisibility live in plain fields here, so the watcher's byte 0 never shows
	 * them; the game keeps both as bits of that synced flags byte.
	 */
	public boolean func_70093_af() { return sneaking; }
	public void setSneaking(boolean value) { sneaking = value; }
	public boolean func_82150_aj() { return invisible; }
	public void setInvisible(boolean value) { invisible = value; }
	public boolean func_85032_ar() { return false; }

	public void func_70015_d(int seconds) {
		if (!field_70178_ae) fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public void func_70066_B() { fireTicks = 0; }
	public boolean func_70027_ad() { return fireTicks > 0; }

	private Block blockAt(double y) {
		return field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(y), MathHelper.func_76128_c(field_70161_v));
	}

	/**
	 * Only the block at the feet counts here, while the game checks water across the whole
	 * bounding box.
	 */
	public boolean func_70090_H() { return field_70170_p != null && blockAt(field_70163_u).func_149688_o() == net.minecraft.block.material.Material.field_151586_h; }

	public boolean func_70026_G() {
		return func_70090_H() || field_70170_p != null && field_70170_p.func_72951_B(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v));
	}

	public float func_70013_c(float partial) {
		return field_70170_p == null ? 1.0F : field_70170_p.func_72801_o(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v));
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		if (func_85032_ar()) return false;
		field_70133_I = true;
		return false;
	}

	public void func_70103_a(byte id) {}

	public void func_85030_a(String sound, float volume, float pitch) { if (field_70170_p != null) field_70170_p.func_72956_a(this, sound, volume, pitch); }

	protected void func_145780_a(int x, int y, int z, Block block) {}

	public void func_70078_a(Entity mount) {
		if (mount == null) {
			if (ridingEntity != null) ridingEntity.field_70153_n = null;
			ridingEntity = null;
			return;
		}
		if (ridingEntity != null) ridingEntity.field_70153_n = null;
		ridingEntity = mount;
		mount.field_70153_n = this;
	}

	// --- drops ---
	public EntityItem func_145779_a(Item item, int count) { return func_70099_a(new ItemStack(item, count, 0), 0.0F); }

	public EntityItem func_70099_a(ItemStack stack, float height) {
		if (stack == null || stack.field_77994_a == 0 || field_70170_p == null) return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + height, field_70161_v, stack);
		item.field_145804_b = 10;
		if (captureDrops) capturedDrops.add(item);
		else field_70170_p.func_72838_d(item);
		return item;
	}

	public boolean captureDrops;
	public final java.util.ArrayList<EntityItem> capturedDrops = new java.util.ArrayList<>();

	// --- NBT ---
	public void writeToNBT(NBTTagCompound nbt) {
		nbt.func_74780_a("PosX", field_70165_t);
		nbt.func_74780_a("PosY", field_70163_u);
		nbt.func_74780_a("PosZ", field_70161_v);
		nbt.func_74777_a("Fire", (short) fireTicks);
		func_70014_b(nbt);
	}

	public void readFromNBT(NBTTagCompound nbt) {
		setPosition(nbt.func_74769_h("PosX"), nbt.func_74769_h("PosY"), nbt.func_74769_h("PosZ"));
		fireTicks = nbt.func_74765_d("Fire");
		func_70037_a(nbt);
	}

	// --- ticking ---
	/** One tick: remembers the last position, counts age and burns. */
	public void func_70071_h_() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_70126_B = field_70177_z;
		field_70173_aa++;
		if (fireTicks > 0) {
			// A fire-immune entity's burn time is cleared at once here; in 1.7.10 it only drops by
			// 4 each tick.
			if (field_70178_ae || func_70026_G()) fireTicks = 0;
			else {
				if (fireTicks % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F);
				fireTicks--;
			}
		}
		if (field_70163_u < -64.0) func_70106_y();
	}

	// --- 1.12: identity, box, sounds, riding, data, capabilities ---
	private boolean silent, invulnerable, alwaysRenderName;
	private String customName = "";
	private net.minecraftforge.common.capabilities.CapabilityDispatcher capabilities;
	private NBTTagCompound customEntityData;

	public void func_184221_a(java.util.UUID id) { uuid = id; }

	/**
	 * A new box is built from the position on each call, so changing the returned box has no
	 * lasting effect, unlike the game, which returns the entity's stored box.
	 */
	public net.minecraft.util.math.AxisAlignedBB func_174813_aQ() {
		double w = field_70130_N / 2.0, y = field_70163_u - field_70129_M;
		return new net.minecraft.util.math.AxisAlignedBB(field_70165_t - w, y, field_70161_v - w, field_70165_t + w, y + field_70131_O, field_70161_v + w);
	}

	public net.minecraft.util.math.BlockPos func_180425_c() { return new net.minecraft.util.math.BlockPos(this); }
	public double func_174818_b(net.minecraft.util.math.BlockPos pos) { return pos.func_177954_c(field_70165_t, field_70163_u, field_70161_v); }

	public net.minecraft.util.EnumFacing func_174811_aO() {
		return net.minecraft.util.EnumFacing.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
	}

	public void func_82149_j(Entity other) { func_70012_b(other.field_70165_t, other.field_70163_u, other.field_70161_v, other.field_70177_z, other.field_70125_A); }
	public double func_70033_W() { return 0.0D; }
	public double func_70042_X() { return field_70131_O * 0.75D; }

	public boolean func_174814_R() { return silent; }
	public void func_174810_b(boolean value) { silent = value; }
	public net.minecraft.util.SoundCategory func_184176_by() { return net.minecraft.util.SoundCategory.NEUTRAL; }
	protected net.minecraft.util.SoundEvent func_184184_Z() { return null; }
	protected net.minecraft.util.SoundEvent func_184181_aa() { return null; }

	public void func_184185_a(net.minecraft.util.SoundEvent sound, float volume, float pitch) {
		if (!silent && field_70170_p != null) field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, func_184176_by(), volume, pitch);
	}

	protected void func_180429_a(net.minecraft.util.math.BlockPos pos, Block block) {
		net.minecraft.block.SoundType type = block.func_185467_w();
		func_184185_a(type.func_185844_d(), type.func_185843_a() * 0.15F, type.func_185847_b());
	}

	/** A fall ends: riders fall with the mount. Living entities take the damage. */
	public void func_180430_e(float distance, float damageMultiplier) {
		for (Entity rider : func_184188_bt()) rider.func_180430_e(distance, damageMultiplier);
	}

	public boolean func_190530_aW() { return invulnerable; }
	public void func_184224_h(boolean value) { invulnerable = value; }
	/**
	 * Unlike 1.12, a creative-mode player's damage is still blocked here.
	 */
	public boolean func_180431_b(DamageSource source) { return invulnerable && source != DamageSource.field_76380_i; }
	public boolean func_184222_aU() { return true; }
	public boolean func_70045_F() { return field_70178_ae; }

	protected void func_70044_A() {
		if (field_70178_ae) return;
		func_70097_a(DamageSource.field_76371_c, 4.0F);
		func_70015_d(15);
	}

	protected void func_70081_e(int amount) { if (!field_70178_ae) func_70097_a(DamageSource.field_76372_a, amount); }

	public void func_174812_G() { func_70106_y(); }
	public void func_70074_a(EntityLivingBase killed) {}
	public void func_82142_c(boolean value) { setInvisible(value); }

	public Entity func_184187_bx() { return ridingEntity; }
	public boolean func_184218_aH() { return ridingEntity != null; }
	public boolean func_184207_aI() { return field_70153_n != null; }
	/**
	 * Holds at most one rider, where 1.12 entities can carry several passengers.
	 */
	public java.util.List<Entity> func_184188_bt() { return field_70153_n == null ? java.util.List.of() : java.util.List.of(field_70153_n); }
	/**
	 * Always reports success, while the game can refuse a mount.
	 */
	public boolean func_184220_m(Entity mount) { func_70078_a(mount); return true; }
	public void func_184210_p() { func_70078_a(null); }

	/** Moves the entity to another dimension: the stand-in keeps it in its world and changes its dimension id. */
	public Entity func_184204_a(int dimension) {
		if (field_70170_p == null || field_70170_p.field_72995_K || field_70128_L) return null;
		field_71093_bK = dimension;
		return this;
	}

	public void func_184206_a(net.minecraft.network.datasync.DataParameter<?> key) {}
	public net.minecraft.network.datasync.EntityDataManager func_184212_Q() { return field_70180_af; }

	public String func_95999_t() { return customName; }
	public void func_96094_a(String name) { customName = name; }
	public boolean func_145818_k_() { return !customName.isEmpty(); }
	public boolean func_174833_aM() { return alwaysRenderName; }
	public void func_174805_g(boolean value) { alwaysRenderName = value; }
	/**
	 * Without a custom name, this gives the Java class name rather than the game's translated
	 * entity name.
	 */
	public String func_70005_c_() { return func_145818_k_() ? customName : getClass().getSimpleName(); }
	public net.minecraft.util.text.ITextComponent func_145748_c_() { return new net.minecraft.util.text.TextComponentString(func_70005_c_()); }
	public void func_145747_a(net.minecraft.util.text.ITextComponent message) {}

	public boolean hasCapability(net.minecraftforge.common.capabilities.Capability<?> capability, net.minecraft.util.EnumFacing facing) {
		return capabilities != null && capabilities.hasCapability(capability, facing);
	}

	public <T> T getCapability(net.minecraftforge.common.capabilities.Capability<T> capability, net.minecraft.util.EnumFacing facing) {
		return capabilities == null ? null : capabilities.getCapability(capability, facing);
	}

	public NBTTagCompound getEntityData() {
		if (customEntityData == null) customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	/** 1.12 saving: the 1.7.10 fields, the id, Forge's data and the attached capabilities. */
	public NBTTagCompound func_189511_e(NBTTagCompound nbt) {
		writeToNBT(nbt);
		nbt.func_186854_a("UUID", uuid);
		if (func_145818_k_()) nbt.func_74778_a("CustomName", customName);
		if (customEntityData != null) nbt.func_74782_a("ForgeData", customEntityData);
		if (capabilities != null) nbt.func_74782_a("ForgeCaps", capabilities.serializeNBT());
		return nbt;
	}

	public void func_70020_e(NBTTagCompound nbt) {
		if (nbt.func_186855_b("UUID")) uuid = nbt.func_186857_a("UUID");
		customName = nbt.func_74779_i("CustomName");
		if (nbt.func_74764_b("ForgeData")) customEntityData = nbt.func_74775_l("ForgeData");
		if (capabilities != null && nbt.func_74764_b("ForgeCaps")) capabilities.deserializeNBT(nbt.func_74775_l("ForgeCaps"));
		readFromNBT(nbt);
	}

	public World func_130014_f_() { return field_70170_p; }
	public void func_70107_b(double x, double y, double z) { setPosition(x, y, z); }
	public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }
	public void func_70100_b_(net.minecraft.entity.player.EntityPlayer player) {}
}

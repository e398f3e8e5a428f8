// Stand-in for the engine's ItemStack: an item, a size, a damage value and an optional NBT tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.event.ForgeEventFactory;

public final class ItemStack implements net.minecraftforge.common.capabilities.ICapabilityProvider {
	public int field_77994_a;
	private Item item;
	private int damage;
	private NBTTagCompound tag;

	public ItemStack(Item item) { this(item, 1, 0); }
	public ItemStack(Item item, int size) { this(item, size, 0); }
	public ItemStack(Item item, int size, int damage) { this(item, size, damage, null); }

	/** Forge: the stack gathers its item's capability provider and those attached by listeners, reading capNBT into them. */
	public ItemStack(Item item, int size, int damage, NBTTagCompound capNBT) {
		this.item = item;
		this.field_77994_a = size;
		this.damage = Math.max(0, damage);
		if (item != null) {
			capabilities = ForgeEventFactory.gatherCapabilities(ItemStack.class, this, item.initCapabilities(this, capNBT));
			if (capNBT != null && capabilities != null) capabilities.deserializeNBT(capNBT);
		}
	}
	public ItemStack(Block block) { this(block, 1, 0); }
	public ItemStack(Block block, int size) { this(block, size, 0); }
	public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }

	/**
	 * A zero-count stack that holds an item still returns that item here; the engine returns air
	 * for any empty stack.
	 */
	public Item func_77973_b() { return func_190926_b() && item == null ? Items.field_190931_a : item; }
	public int func_77960_j() { return damage; }
	public void func_77964_b(int value) { damage = Math.max(0, value); }
	public int func_77958_k() { return item.func_77958_k(); }
	public int func_77976_d() { return item.getItemStackLimit(this); }
	public boolean func_77942_o() { return tag != null; }
	public NBTTagCompound func_77978_p() { return tag; }
	public void func_77982_d(NBTTagCompound value) { tag = value; }
	/**
	 * Any 'ench' tag counts here; the engine requires it to be a list tag.
	 */
	public boolean func_77948_v() { return tag != null && tag.func_74764_b("ench"); }

	/** Wears the stack by the amount; a stack worn past its maximum loses one item. */
	public void func_77972_a(int amount, EntityLivingBase user) {
		// Wears by the full amount, with no Unbreaking roll and no break effect, unlike the
		// engine.
		if (!item.isDamageable()) return;
		if (user instanceof EntityPlayer p && p.field_71075_bZ.field_75098_d) return;
		damage += amount;
		if (damage > func_77958_k()) {
			field_77994_a--;
			if (field_77994_a < 0) field_77994_a = 0;
			damage = 0;
			// A player's broken tool: the engine posts the destroy event when it takes the empty stack away.
			if (field_77994_a == 0 && user instanceof EntityPlayer p)
				net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerDestroyItemEvent(p, this));
		}
	}

	public ItemStack func_77979_a(int amount) {
		ItemStack part = new ItemStack(item, amount, damage);
		if (tag != null) part.tag = tag.func_74737_b();
		field_77994_a -= amount;
		return part;
	}

	public ItemStack func_77946_l() {
		if (this == field_190927_a) return this;
		ItemStack copy = new ItemStack(item, field_77994_a, damage, capabilities == null ? null : capabilities.serializeNBT());
		if (tag != null) copy.tag = tag.func_74737_b();
		return copy;
	}

	/** Same item and, for items with subtypes or damage, the same damage value. */
	public boolean func_77969_a(ItemStack other) { return other != null && item == other.item && damage == other.damage; }

	public boolean func_82837_s() { return tag != null && tag.func_74775_l("display").func_74764_b("Name"); }

	public String func_82833_r() {
		return func_82837_s() ? tag.func_74775_l("display").func_74779_i("Name") : item.getItemStackDisplayName(this);
	}

	public ItemStack setStackDisplayName(String name) {
		if (tag == null) tag = new NBTTagCompound();
		if (!tag.func_74764_b("display")) tag.func_74782_a("display", new NBTTagCompound());
		tag.func_74775_l("display").func_74778_a("Name", name);
		return this;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		nbt.func_74778_a("id", item.getRegistryName() != null ? item.getRegistryName().toString() : String.valueOf(Item.itemRegistry.func_148750_c(item)));
		nbt.func_74774_a("Count", (byte) field_77994_a);
		nbt.func_74777_a("Damage", (short) damage);
		if (tag != null) nbt.func_74782_a("tag", tag.func_74737_b());
		if (capabilities != null) nbt.func_74782_a("ForgeCaps", capabilities.serializeNBT());
		return nbt;
	}

	public static ItemStack func_77949_a(NBTTagCompound nbt) {
		Object item = Item.itemRegistry.byName(nbt.func_74779_i("id"));
		if (item == null) item = net.minecraftforge.fml.common.registry.ForgeRegistries.ITEMS.getValue(new net.minecraft.util.ResourceLocation(nbt.func_74779_i("id")));
		if (!(item instanceof Item i)) return null;
		ItemStack stack = new ItemStack(i, nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"), nbt.func_74764_b("ForgeCaps") ? nbt.func_74775_l("ForgeCaps") : null);
		if (nbt.func_74764_b("tag")) stack.tag = nbt.func_74775_l("tag").func_74737_b();
		return stack;
	}

	@Override public String toString() { return field_77994_a + "x" + func_77973_b().func_77658_a() + "@" + damage; }

	// --- 1.12: the empty stack, counts, sub-tags and capabilities ---
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0, 0);
	private CapabilityDispatcher capabilities;

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || field_77994_a <= 0;
	}

	public int func_190916_E() { return func_190926_b() ? 0 : field_77994_a; }
	public void func_190920_e(int count) { field_77994_a = count; }
	public void func_190917_f(int n) { field_77994_a += n; }
	public void func_190918_g(int n) { field_77994_a -= n; }
	public int func_77952_i() { return damage; }
	/**
	 * Skips the engine's check for an Unbreakable flag in the stack's tag.
	 */
	public boolean func_77984_f() { return item != null && item.func_77645_m(); }
	public boolean func_77951_h() { return func_77984_f() && damage > 0; }

	/** Wears a damageable stack; true when the damage now passes the maximum (the caller then breaks it). */
	public boolean func_96631_a(int amount, java.util.Random random, net.minecraft.entity.player.EntityPlayerMP player) {
		// The random and player arguments are ignored, so no Unbreaking roll reduces the wear,
		// unlike the engine.
		if (!func_77984_f()) return false;
		damage += amount;
		return damage > func_77958_k();
	}

	public boolean func_185136_b(ItemStack other) {
		if (other == null || other.func_190926_b() || func_190926_b()) return false;
		return func_77984_f() ? item == other.item : func_77969_a(other);
	}

	public NBTTagCompound func_179543_a(String key) { return tag != null && tag.func_150297_b(key, 10) ? tag.func_74775_l(key) : null; }

	public NBTTagCompound func_190925_c(String key) {
		if (tag == null) tag = new NBTTagCompound();
		if (!tag.func_150297_b(key, 10)) tag.func_74782_a(key, new NBTTagCompound());
		return tag.func_74775_l(key);
	}

	public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return capabilities != null && capabilities.hasCapability(capability, facing); }

	public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return capabilities == null ? null : capabilities.getCapability(capability, facing); }
}

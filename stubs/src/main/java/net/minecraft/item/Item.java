// Stand-in for the engine's Item: the members this project calls and overrides, with plain default behaviour.
package net.minecraft.item;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IIcon;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Item extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Item> {
	public static final RegistryNamespaced itemRegistry = new RegistryNamespaced();
	protected static Random field_77697_d = new Random();
	protected static final java.util.UUID field_111210_e = java.util.UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");

	/** A tool material: harvest level, uses, speed, damage and enchantability. */
	public enum ToolMaterial {
		WOOD(0, 59, 2.0F, 0.0F, 15), STONE(1, 131, 4.0F, 1.0F, 5), IRON(2, 250, 6.0F, 2.0F, 14), EMERALD(3, 1561, 8.0F, 3.0F, 10), GOLD(0, 32, 12.0F, 0.0F, 22);

		private final int harvestLevel, maxUses, enchantability;
		private final float efficiency, damage;

		ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.efficiency = efficiency;
			this.damage = damage;
			this.enchantability = enchantability;
		}

		public int func_77996_d() { return harvestLevel; }
		public int func_77997_a() { return maxUses; }
		public float func_77998_b() { return efficiency; }
		public float func_78000_c() { return damage; }
		public int getEnchantability() { return enchantability; }
		public int func_77995_e() { return enchantability; }

		// Forge 1.12: the item that repairs tools of this material.
		private ItemStack repairMaterial = ItemStack.field_190927_a;

		/**
		 * Always replaces the item; Forge throws when one is already set or the material is
		 * vanilla.
		 */
		public ToolMaterial setRepairItem(ItemStack stack) {
			repairMaterial = stack;
			return this;
		}

		public ItemStack getRepairItemStack() { return repairMaterial; }
	}

	protected int field_77777_bU = 64;
	private int maxDamage;
	protected boolean hasSubtypes;
	private Item containerItem;
	private String unlocalizedName = "", textureName;
	protected IIcon field_77791_bV;
	private CreativeTabs tab;
	private final Map<String, Integer> toolClasses = new HashMap<>();

	public static int func_150891_b(Item item) { return item == null ? 0 : itemRegistry.idOf(item); }
	public static Item func_150899_d(int id) { return (Item) itemRegistry.byId(id); }
	/** The item form of a block: the ItemBlock registered with it. */
	public static Item func_150898_a(Block block) { return ItemBlock.forBlock(block); }

	public Item func_77655_b(String name) { unlocalizedName = name; return this; }
	public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }
	public Item func_77625_d(int size) { field_77777_bU = size; return this; }
	public Item func_77656_e(int damage) { maxDamage = damage; return this; }
	public Item func_77627_a(boolean subtypes) { hasSubtypes = subtypes; return this; }
	public Item func_77642_a(Item container) { containerItem = container; return this; }
	public Item func_111206_d(String name) { textureName = name; return this; }
	public boolean getHasSubtypes() { return hasSubtypes; }
	private boolean canRepair = true;
	public Item setNoRepair() { canRepair = false; return this; }
	public boolean isRepairable() { return canRepair && isDamageable(); }
	public int func_77958_k() { return maxDamage; }
	public boolean isDamageable() { return maxDamage > 0 && !hasSubtypes; }
	public int getItemStackLimit(ItemStack stack) { return field_77777_bU; }
	public int func_77647_b(int damage) { return 0; }

	public String func_77658_a() { return "item." + unlocalizedName; }
	public String func_77667_c(ItemStack stack) { return func_77658_a(); }
	/**
	 * Returns the key itself; the engine translates it to the player's language.
	 */
	public String getItemStackDisplayName(ItemStack stack) { return func_77667_c(stack) + ".name"; }

	public Item func_77668_q() { return containerItem; }
	public boolean hasContainerItem(ItemStack stack) { return func_77668_q() != null; }
	public ItemStack getContainerItem(ItemStack stack) { return containerItem == null ? null : new ItemStack(containerItem); }
	public boolean func_77630_h(ItemStack stack) { return true; }

	/**
	 * Falls back to the unlocalized name; the engine falls back to a missing-icon name built from
	 * the item's id.
	 */
	public void func_94581_a(IIconRegister register) { field_77791_bV = register.func_94245_a(textureName == null ? unlocalizedName : textureName); }

	// --- use ---
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) { return false; }
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) { return func_77654_b(stack, world, (EntityLivingBase) player); }
	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.none; }
	public int func_77626_a(ItemStack stack) { return 0; }
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {}
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {}
	public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target) { return false; }
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
	public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase user) { return false; }
	public boolean func_150897_b(Block block) { return false; }
	public float func_150893_a(ItemStack stack, Block block) { return 1.0F; }
	public float getDigSpeed(ItemStack stack, Block block, int meta) { return func_150893_a(stack, block); }
	public boolean func_82789_a(ItemStack stack, ItemStack repair) { return false; }
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}
	public EnumRarity func_77613_e(ItemStack stack) { return stack.func_77948_v() ? EnumRarity.rare : EnumRarity.common; }
	public boolean hasEffect(ItemStack stack, int pass) { return stack.func_77948_v(); }
	public Multimap getAttributeModifiers(ItemStack stack) { return func_111205_h(); }
	public Multimap func_111205_h() { return HashMultimap.create(); }
	public int getDamage(ItemStack stack) { return stack.func_77960_j(); }
	public void setDamage(ItemStack stack, int damage) { stack.func_77964_b(damage); }
	public boolean isDamaged(ItemStack stack) { return stack.func_77960_j() > 0; }

	/** The block the player looks at within reach, or null. */
	protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean liquids) {
		return player.rayTrace(world, 5.0, liquids);
	}

	// --- Forge hooks ---
	public void setHarvestLevel(String toolClass, int level) {
		if (level < 0) toolClasses.remove(toolClass);
		else toolClasses.put(toolClass, level);
	}
	public Set<String> getToolClasses(ItemStack stack) { return Collections.unmodifiableSet(toolClasses.keySet()); }
	public int getHarvestLevel(ItemStack stack, String toolClass) { return toolClasses.getOrDefault(toolClass, -1); }
	public boolean hasCustomEntity(ItemStack stack) { return false; }
	public Entity createEntity(World world, Entity location, ItemStack stack) { return null; }
	public int getEntityLifespan(ItemStack stack, World world) { return 6000; }
	public boolean onEntityItemUpdate(EntityItem entityItem) { return false; }
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {}
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) { return null; }

	// --- 1.12 ---
	private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<>();

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) { return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand)); }
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return EnumActionResult.PASS; }
	public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase user) { return stack; }
	public void func_77615_a(ItemStack stack, World world, EntityLivingBase user, int timeLeft) {}
	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {}
	public boolean func_77636_d(ItemStack stack) { return stack.func_77948_v(); }
	public int func_77619_b() { return 0; }
	/**
	 * Uses the 1.7.10 rule; in 1.12 an item with subtypes still counts as damageable when its
	 * stack limit is 1.
	 */
	public boolean func_77645_m() { return isDamageable(); }
	public boolean func_77614_k() { return hasSubtypes; }
	public CreativeTabs func_77640_w() { return tab; }
	public String func_77653_i(ItemStack stack) { return getItemStackDisplayName(stack); }
	public int func_77639_j() { return field_77777_bU; }

	protected boolean func_194125_a(CreativeTabs target) { return tab != null && (target == tab || target == CreativeTabs.field_78027_g); }

	public void func_150895_a(CreativeTabs target, NonNullList<ItemStack> items) { if (func_194125_a(target)) items.add(new ItemStack(this)); }

	public final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) { properties.put(key, getter); }
	/**
	 * Finds only getters added through the method above; the engine's items also register
	 * lefthanded and cooldown, plus damaged and damage once a max damage is set.
	 */
	public IItemPropertyGetter func_185045_a(ResourceLocation key) { return properties.get(key); }

	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) { return HashMultimap.create(); }
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) { return func_111205_h(slot); }

	/** Forge: the capability provider a new stack of this item carries, or null. */
	public ICapabilityProvider initCapabilities(ItemStack stack, NBTTagCompound nbt) { return null; }

	// --- 1.12 Forge item hooks ---
	public boolean canApplyAtEnchantingTable(ItemStack stack, net.minecraft.enchantment.Enchantment enchantment) { return true; }
	/**
	 * False for every item here; Forge returns true for axes.
	 */
	public boolean canDisableShield(ItemStack stack, ItemStack shield, EntityLivingBase entity, EntityLivingBase attacker) { return false; }
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) { return null; }
}

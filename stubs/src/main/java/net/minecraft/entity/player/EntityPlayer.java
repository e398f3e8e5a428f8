// Stand-in for the engine's EntityPlayer: inventory, capabilities, food, item use, chat and spawn point.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;

public class EntityPlayer extends EntityLivingBase {
	/** Why a player could not sleep. */
	public enum EnumStatus { OK, NOT_POSSIBLE_HERE, NOT_POSSIBLE_NOW, TOO_FAR_AWAY, OTHER_PROBLEM, NOT_SAFE }

	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final FoodStats foodStats = new FoodStats();
	private ItemStack itemInUse;
	private int itemInUseCount;
	private final String name;
	/** The chat lines sent to this player. */
	public final List<IChatComponent> chat = new ArrayList<>();
	private ChunkCoordinates spawnChunk;
	private boolean spawnForced;

	public EntityPlayer(World world) { this(world, "Player"); }

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		field_70129_M = 1.62F;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
	}

	public String getCommandSenderName() { return name; }
	public String getDisplayName() { return name; }

	public FoodStats func_71024_bL() { return foodStats; }
	public ItemStack func_71045_bC() { return field_71071_by.func_70448_g(); }
	@Override public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }

	@Override
	public ItemStack func_71124_b(int slot) { return slot == 0 ? func_70694_bm() : field_71071_by.armorInventory[slot - 1]; }

	@Override
	public void func_70062_b(int slot, ItemStack stack) {
		if (slot == 0) field_71071_by.mainInventory[field_71071_by.field_70461_c] = stack;
		else field_71071_by.armorInventory[slot - 1] = stack;
	}

	public void func_71008_a(ItemStack stack, int duration) {
		if (stack == itemInUse) return;
		itemInUse = stack;
		itemInUseCount = duration;
	}

	public ItemStack getItemInUse() { return itemInUse; }
	public int getItemInUseCount() { return itemInUseCount; }

	/** Letting go of the item in use (a drawn bow) hands the item the ticks left of its use. */
	public void func_71034_by() {
		if (itemInUse != null) itemInUse.func_77973_b().func_77615_a(itemInUse, field_70170_p, this, itemInUseCount);
		itemInUse = null;
	}

	/**
	 * Ignores position and stack, while the game still lets an item that may edit blocks through
	 * when editing is off.
	 */
	public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack) { return field_71075_bZ.allowEdit; }

	public void func_145747_a(IChatComponent message) { chat.add(message); }

	/** The inventory the player has open (a chest GUI on a client). */
	public net.minecraft.inventory.IInventory openInventory;

	public void func_71007_a(net.minecraft.inventory.IInventory inventory) { openInventory = inventory; }

	/**
	 * The dimension is ignored, so one spawn point serves every dimension, where Forge keeps one
	 * per dimension.
	 */
	public void setSpawnChunk(ChunkCoordinates pos, boolean forced, int dimension) {
		spawnChunk = pos;
		spawnForced = forced;
	}

	public ChunkCoordinates getBedLocation(int dimension) { return spawnChunk; }

	/**
	 * The randomly flag is ignored and the item gets no motion, while the game throws it or
	 * scatters it.
	 */
	public EntityItem func_71019_a(ItemStack stack, boolean randomly) {
		if (stack == null) return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u - 0.3 + func_70047_e(), field_70161_v, stack);
		item.field_145804_b = 40;
		if (captureDrops) capturedDrops.add(item);
		else field_70170_p.func_72838_d(item);
		return item;
	}

	/** The block within reach the player looks at, by a plain march along its view. */
	public MovingObjectPosition rayTrace(World world, double reach, boolean liquids) {
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		double x = field_70165_t, y = field_70163_u + func_70047_e() - field_70129_M, z = field_70161_v;
		int px = (int) Math.floor(x), py = (int) Math.floor(y), pz = (int) Math.floor(z);
		for (double t = 0; t <= reach; t += 0.05) {
			int bx = (int) Math.floor(x + dx * t), by = (int) Math.floor(y + dy * t), bz = (int) Math.floor(z + dz * t);
			if (bx == px && by == py && bz == pz) continue;
			var block = world.func_147439_a(bx, by, bz);
			boolean liquid = block.func_149688_o().func_76224_d();
			if (!block.isAir(world, bx, by, bz) && (liquids || !liquid)) {
				int side = by < py ? 1 : by > py ? 0 : bz < pz ? 3 : bz > pz ? 2 : bx < px ? 5 : 4;
				return new MovingObjectPosition(bx, by, bz, side, Vec3.func_72443_a(x + dx * t, y + dy * t, z + dz * t));
			}
			px = bx;
			py = by;
			pz = bz;
		}
		return null;
	}

	@Override
	protected boolean postDrops(DamageSource source, ArrayList<EntityItem> drops, boolean recentlyHit) {
		PlayerDropsEvent event = new PlayerDropsEvent(this, source, drops, recentlyHit);
		boolean canceled = MinecraftForge.EVENT_BUS.post(event);
		capturedDrops.clear();
		capturedDrops.addAll(event.drops);
		return canceled;
	}

	/** A player's death drops the whole inventory. */
	@Override
	protected void func_70628_a(boolean recentlyHit, int looting) {
		for (int i = 0; i < field_71071_by.func_70302_i_(); i++) {
			ItemStack s = field_71071_by.func_70304_b(i);
			if (s != null) func_71019_a(s, true);
		}
	}

	/** What the last openGui opened on the server (the mod's container), or null. */
	public Object openedGui;

	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		openedGui = cpw.mods.fml.common.network.NetworkRegistry.INSTANCE.openGui(this, mod, id, world, x, y, z);
	}

	// --- 1.12 ---
	/** The 1.12 chat messages sent to this player. */
	public final List<net.minecraft.util.text.ITextComponent> messages = new ArrayList<>();
	private net.minecraft.util.math.BlockPos spawnPoint;

	@Override public void func_145747_a(net.minecraft.util.text.ITextComponent message) { messages.add(message); }
	@Override public String func_70005_c_() { return name; }
	/**
	 * Likewise ignores its stack, while the game lets a stack that may be placed on or edit the
	 * block through.
	 */
	public boolean func_175151_a(net.minecraft.util.math.BlockPos pos, net.minecraft.util.EnumFacing facing, ItemStack stack) { return field_71075_bZ.allowEdit; }
	public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }
	/**
	 * Always false here, while the game asks the player's game mode.
	 */
	public boolean func_175149_v() { return false; }
	public boolean func_71043_e(boolean ignoreHunger) { return (ignoreHunger || foodStats.needFood()) && !field_71075_bZ.disableDamage; }

	/**
	 * A null position keeps the forced flag as given, where the game clears it too.
	 */
	public void func_180473_a(net.minecraft.util.math.BlockPos pos, boolean forced) {
		spawnPoint = pos;
		spawnForced = forced;
	}

	public net.minecraft.util.math.BlockPos func_180470_cg() { return spawnPoint; }
	public boolean func_82245_bX() { return spawnForced; }

	/** A player's tick counts down the item in use and ticks its inventory: each carried stack's item update, then each worn piece's armour tick. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70128_L) return;
		// Reaching zero finishes nothing here, while the game then ends the item's use.
		if (itemInUse != null && itemInUseCount > 0) itemInUseCount--;
		ItemStack[] main = field_71071_by.mainInventory;
		for (int i = 0; i < main.length; i++)
			if (main[i] != null && !main[i].func_190926_b()) main[i].func_77973_b().func_77663_a(main[i], field_70170_p, this, i, i == field_71071_by.field_70461_c);
		for (ItemStack armor : field_71071_by.armorInventory)
			if (armor != null && !armor.func_190926_b()) armor.func_77973_b().onArmorTick(field_70170_p, this, armor);
	}
}

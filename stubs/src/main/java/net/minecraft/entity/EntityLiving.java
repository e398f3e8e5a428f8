// Stand-in for the engine's EntityLiving: AI task lists, navigation, attack target, name tag and plain drops.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg = new EntityAITasks();
	public final EntityAITasks field_70715_bh = new EntityAITasks();
	private final PathNavigate navigator = new net.minecraft.pathfinding.PathNavigateGround(this);
	private EntityLivingBase attackTarget;
	private String customName = "";
	private boolean leashed;

	public EntityLiving(World world) {
		super(world);
		func_184651_r();
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
	}

	public PathNavigate func_70661_as() { return navigator; }
	public EntityLivingBase getAttackTarget() { return attackTarget; }
	public void func_70624_b(EntityLivingBase target) { attackTarget = target; }

	@Override
	protected void func_70619_bc() {
		if (newAi) {
			// 1.12 counts the idle time and checks despawning before the tasks run
			field_70708_bq++;
			func_70623_bb();
		}
		field_70715_bh.onUpdateTasks();
		field_70714_bg.onUpdateTasks();
		navigator.onUpdateNavigation();
	}

	protected String func_70639_aQ() { return null; }
	public void func_70642_aH() {
		String sound = func_70639_aQ();
		if (sound != null) func_85030_a(sound, 1.0F, 1.0F);
	}
	public void func_70656_aK() {}

	/** Called when the entity has eaten grass. */
	public void func_70615_aA() {}

	public boolean func_70601_bi() { return field_70170_p.func_72855_b(field_70121_D) && field_70170_p.func_72945_a(this, field_70121_D).isEmpty() && !field_70170_p.func_72953_d(field_70121_D); }
	public int func_70641_bl() { return 4; }
	/**
	 * The game's 1.7.10 class also adds a random follow-range bonus here; this stub just returns
	 * the data.
	 */
	public IEntityLivingData func_110161_a(IEntityLivingData data) { return data; }
	/**
	 * Unlike the game's class, which also refuses leashing for any IMob, this checks only the
	 * leashed flag.
	 */
	public boolean func_110164_bC() { return !leashed; }
	public boolean func_110167_bD() { return leashed; }

	public void func_94058_c(String name) { customName = name; }
	public String func_94057_bL() { return customName; }
	public boolean func_94056_bM() { return !customName.isEmpty(); }

	protected boolean func_70085_c(EntityPlayer player) { return false; }

	/** Right-click by a player (the engine's interactFirst). */
	public boolean interactFirst(EntityPlayer player) { return func_70085_c(player); }

	protected Item func_146068_u() { return null; }

	@Override
	protected void func_70628_a(boolean recentlyHit, int looting) {
		Item item = func_146068_u();
		if (item == null) return;
		// The count here is nextInt(3 + looting); the game's 1.7.10 class draws nextInt(3) and
		// adds nextInt(looting + 1) when looting is above zero, so the odds differ.
		int count = field_70146_Z.nextInt(3 + looting);
		for (int i = 0; i < count; i++) func_145779_a(item, 1);
	}

	// --- 1.12 ---
	protected int field_70728_aV;
	private boolean noAI, canPickUpLoot, persistent;
	private final java.util.Map<net.minecraft.pathfinding.PathNodeType, Float> pathPriority = new java.util.EnumMap<>(net.minecraft.pathfinding.PathNodeType.class);

	/** 1.12: the AI tasks are added here, from the constructor. */
	protected void func_184651_r() {}

	public EntityLivingBase func_70638_az() { return getAttackTarget(); }
	public boolean func_175446_cd() { return noAI; }
	public void func_94061_f(boolean value) { noAI = value; }
	public boolean func_98052_bS() { return canPickUpLoot; }
	public void func_98053_h(boolean value) { canPickUpLoot = value; }
	protected boolean func_175448_a(net.minecraft.item.ItemStack stack) { return true; }
	protected void func_180481_a(net.minecraft.world.DifficultyInstance difficulty) {}
	protected void func_180483_b(net.minecraft.world.DifficultyInstance difficulty) {}
	public IEntityLivingData func_180482_a(net.minecraft.world.DifficultyInstance difficulty, IEntityLivingData data) { return data; }
	public void func_184644_a(net.minecraft.pathfinding.PathNodeType type, float priority) { pathPriority.put(type, priority); }
	public float func_184643_a(net.minecraft.pathfinding.PathNodeType type) { return pathPriority.getOrDefault(type, type.func_186289_a()); }
	protected boolean func_70692_ba() { return true; }
	public void func_110163_bv() { persistent = true; }
	public boolean func_104002_bU() { return persistent; }
	protected boolean func_146066_aG() { return true; }
	protected net.minecraft.util.ResourceLocation func_184647_J() { return null; }
	protected int func_70693_a(EntityPlayer player) { return field_70728_aV; }
	protected net.minecraft.util.SoundEvent func_184639_G() { return null; }
	public int func_70627_aG() { return 80; }

	/** Despawns when it may and no player is within 128 blocks. */
	protected void func_70623_bb() {
		// Only the case beyond 128 blocks is kept: the game's class also despawns, at random, idle
		// mobs more than 32 blocks from the nearest player, which this stub never does.
		if (persistent || !func_70692_ba()) return;
		EntityPlayer player = field_70170_p.func_72890_a(this, -1.0D);
		if (player != null && player.func_70068_e(this) > 16384.0D) func_70106_y();
	}

	public enum SpawnPlacementType { ON_GROUND, IN_AIR, IN_WATER }

	/** Turns the head and body toward the entity, by at most the given angles. */
	public void func_70625_a(Entity target, float maxYaw, float maxPitch) {
		double dx = target.field_70165_t - field_70165_t, dz = target.field_70161_v - field_70161_v;
		double dy = target.field_70163_u + target.func_70047_e() - (field_70163_u + func_70047_e());
		float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
		float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		field_70125_A = step(field_70125_A, pitch, maxPitch);
		field_70177_z = step(field_70177_z, yaw, maxYaw);
	}

	private static float step(float from, float to, float max) {
		float d = net.minecraft.util.math.MathHelper.func_76142_g(to - from);
		return from + Math.max(-max, Math.min(max, d));
	}

	/** The 1.12 mobs (those that add their tasks in func_184651_r) always run their AI tasks. */
	private final boolean newAi = declares(getClass(), "func_184651_r");

	private static boolean declares(Class<?> c, String method) {
		for (; c != EntityLiving.class; c = c.getSuperclass())
			for (java.lang.reflect.Method m : c.getDeclaredMethods()) if (m.getName().equals(method) && m.getParameterCount() == 0) return true;
		return false;
	}

	@Override
	protected boolean func_70650_aV() { return newAi; }
}

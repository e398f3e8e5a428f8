// Stand-in for the engine's World: the members this project calls. It stores block + metadata by position, tile
// entities (made through the block), entities, time, weather, a biome and scheduled ticks; tick() advances it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.WorldInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World implements IBlockAccess {
	/** What one position holds: a block and its metadata. */
	protected static final class Cell {
		public final Block block;
		public final int meta;

		Cell(Block block, int meta) { this.block = block; this.meta = meta; }
	}

	private record Scheduled(int x, int y, int z, Block block, long due) {}

	private static final int[][] SIDES = { {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0} };

	public final boolean field_72995_K;
	public Random field_73012_v = new Random();
	public final WorldProvider field_73011_w;
	public boolean field_72999_e;
	public final List<Entity> loadedEntities = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	/** The biome every column reports (settable). */
	public BiomeGenBase biome = BiomeGenBase.plains;
	public boolean raining;
	public int skylightSubtracted;
	public long seed;

	protected final Map<Long, Cell> cells = new HashMap<>();
	protected final Map<Long, TileEntity> tiles = new HashMap<>();
	private final List<Scheduled> scheduled = new ArrayList<>();
	private long time;
	private final GameRules rules = new GameRules();

	/** A server-side overworld. */
	public World() { this(0, false); }

	/** A world of the given dimension, with the provider registered for it. */
	public World(int dimension, boolean remote) {
		field_72995_K = remote;
		field_73011_w = DimensionManager.createProviderFor(dimension);
		field_73011_w.registerWorld(this);
	}

	public static long key(int x, int y, int z) {
		return ((long) x & 0x3FFFFFFL) << 38 | ((long) y & 0xFFFL) << 26 | (long) z & 0x3FFFFFFL;
	}

	// --- blocks ---
	protected Cell cell(int x, int y, int z) { return cells.get(key(x, y, z)); }

	@Override
	public Block func_147439_a(int x, int y, int z) {
		Cell c = cell(x, y, z);
		return c == null ? Blocks.field_150350_a : c.block;
	}

	@Override
	public int func_72805_g(int x, int y, int z) {
		Cell c = cell(x, y, z);
		return c == null ? 0 : c.meta;
	}

	@Override
	public boolean func_147437_c(int x, int y, int z) { return func_147439_a(x, y, z).isAir(this, x, y, z); }

	/** Flags: 1 notifies the neighbours, 2 would send the change to clients. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		// Only the height is checked here; the engine also refuses an x or z at or beyond
		// 30,000,000 either way.
		if (y < 0 || y >= 256) return false;
		Block old = func_147439_a(x, y, z);
		int oldMeta = func_72805_g(x, y, z);
		// Setting the block and metadata already there still returns true and notifies here; the
		// engine's chunk sees no change and returns false.
		if (block == Blocks.field_150350_a) cells.remove(key(x, y, z));
		else cells.put(key(x, y, z), new Cell(block, meta & 15));
		if (old != block) {
			if (!field_72995_K) old.func_149749_a(this, x, y, z, old, oldMeta);
			removeTileEntity(x, y, z);
			if (!field_72995_K) block.func_149726_b(this, x, y, z);
			if (block.hasTileEntity(meta & 15)) func_147438_o(x, y, z);
		} else {
			TileEntity tile = tiles.get(key(x, y, z));
			if (tile != null) tile.updateContainingBlockInfo();
		}
		if ((flags & 1) != 0) func_147459_d(x, y, z, block);
		return true;
	}

	public boolean func_147449_b(int x, int y, int z, Block block) { return func_147465_d(x, y, z, block, 0, 3); }

	public boolean func_147468_f(int x, int y, int z) { return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3); }

	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		Cell c = cell(x, y, z);
		if (c == null) return false;
		cells.put(key(x, y, z), new Cell(c.block, meta & 15));
		TileEntity tile = tiles.get(key(x, y, z));
		if (tile != null) tile.updateContainingBlockInfo();
		if ((flags & 1) != 0) func_147459_d(x, y, z, c.block);
		return true;
	}

	/** Breaks the block as a player's digging does: the break effect, the drops when asked, then air. */
	public boolean func_147480_a(int x, int y, int z, boolean drop) {
		Block block = func_147439_a(x, y, z);
		if (block.isAir(this, x, y, z)) return false;
		int meta = func_72805_g(x, y, z);
		func_72926_e(2001, x, y, z, Block.func_149682_b(block) + (meta << 12));
		if (drop) block.func_149697_b(this, x, y, z, meta, 0);
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	/**
	 * The order here is down, up, north, south, west, east; the engine goes x-1, x+1, y-1, y+1,
	 * z-1, z+1, on the server only.
	 */
	public void func_147459_d(int x, int y, int z, Block block) {
		for (int[] s : SIDES) {
			int nx = x + s[0], ny = y + s[1], nz = z + s[2];
			func_147439_a(nx, ny, nz).func_149695_a(this, nx, ny, nz, block);
		}
	}

	/**
	 * Only the four side neighbours hear of it; Forge also reaches through a normal-cube neighbour
	 * to a block beyond it that asks for weak changes.
	 */
	public void func_147453_f(int x, int y, int z, Block block) {
		for (int[] s : SIDES) {
			if (s[1] != 0) continue;
			int nx = x + s[0], nz = z + s[2];
			func_147439_a(nx, y, nz).onNeighborChange(this, nx, y, nz, x, y, z);
		}
	}

	public void func_147458_c(int x1, int y1, int z1, int x2, int y2, int z2) {}

	public boolean isSideSolid(int x, int y, int z, ForgeDirection side) { return isSideSolid(x, y, z, side, false); }

	public static boolean func_147466_a(IBlockAccess world, int x, int y, int z) {
		return world.func_147439_a(x, y, z).isSideSolid(world, x, y, z, ForgeDirection.UP);
	}

	public boolean func_72904_c(int x1, int y1, int z1, int x2, int y2, int z2) { return true; }

	public boolean func_72953_d(AxisAlignedBB box) {
		for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++)
			for (int y = (int) Math.floor(box.field_72338_b); y < Math.ceil(box.maxY); y++)
				for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++)
					if (func_147439_a(x, y, z).func_149688_o().func_76224_d()) return true;
		return false;
	}

	public List<AxisAlignedBB> func_72945_a(Entity entity, AxisAlignedBB box) {
		List<AxisAlignedBB> list = new ArrayList<>();
		for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++)
			for (int y = (int) Math.floor(box.field_72338_b) - 1; y < Math.ceil(box.maxY); y++)
				for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++)
					func_147439_a(x, y, z).func_149743_a(this, x, y, z, box, list, entity);
		return list;
	}

	// --- tile entities ---
	@Override
	public TileEntity func_147438_o(int x, int y, int z) {
		TileEntity tile = tiles.get(key(x, y, z));
		if (tile != null && tile.func_145837_r()) {
			tiles.remove(key(x, y, z));
			tile = null;
		}
		if (tile == null) {
			Block block = func_147439_a(x, y, z);
			int meta = func_72805_g(x, y, z);
			if (!block.hasTileEntity(meta)) return null;
			tile = block.createTileEntity(this, meta);
			if (tile != null) func_147455_a(x, y, z, tile);
		}
		return tile;
	}

	/**
	 * Stored whatever block stands there; the engine's chunk keeps a tile only where the block has
	 * one.
	 */
	public void func_147455_a(int x, int y, int z, TileEntity tile) {
		if (tile == null) return;
		tile.field_145850_b = this;
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		tile.func_174878_a(new BlockPos(x, y, z));
		tile.func_145829_t();
		TileEntity old = tiles.put(key(x, y, z), tile);
		if (old != null && old != tile) old.invalidate();
	}

	public void removeTileEntity(int x, int y, int z) {
		TileEntity tile = tiles.remove(key(x, y, z));
		if (tile != null) tile.invalidate();
	}

	// --- entities ---
	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		// As Forge does for a plain item entity whose Item makes its own entity: that entity joins instead.
		if (entity.getClass() == net.minecraft.entity.item.EntityItem.class && entity instanceof net.minecraft.entity.item.EntityItem item && item.func_92059_d() != null && item.func_92059_d().func_77973_b() != null
				&& item.func_92059_d().func_77973_b().hasCustomEntity(item.func_92059_d())) {
			// Here the first call returns the replacement's spawn result; in Forge the first spawn
			// is cancelled and returns false.
			Entity custom = item.func_92059_d().func_77973_b().createEntity(this, item, item.func_92059_d());
			if (custom != null && custom != item) {
				item.func_70106_y();
				return func_72838_d(custom);
			}
		}
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
		if (entity instanceof EntityPlayer p && !field_73010_i.contains(p)) field_73010_i.add(p);
		if (!loadedEntities.contains(entity)) loadedEntities.add(entity);
		return true;
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> func_72872_a(Class<T> type, AxisAlignedBB box) {
		List<T> list = new ArrayList<>();
		for (Entity e : loadedEntities)
			if (type.isInstance(e) && !e.field_70128_L && e.field_70121_D.intersects(box)) list.add((T) e);
		return list;
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> list = new ArrayList<>();
		for (Entity e : loadedEntities) if (e != except && !e.field_70128_L && e.field_70121_D.intersects(box)) list.add(e);
		return list;
	}

	/**
	 * Counts any collidable entity; the engine counts only entities that prevent spawning.
	 */
	public boolean func_72855_b(AxisAlignedBB box) {
		for (Entity e : loadedEntities) if (!e.field_70128_L && e.canBeCollidedWith() && e.field_70121_D.intersects(box)) return false;
		return true;
	}

	public void func_72960_a(Entity entity, byte state) {}

	public boolean func_72962_a(EntityPlayer player, int x, int y, int z) { return true; }

	// --- time, sky and weather ---
	public long func_82737_E() { return time; }
	public void setTime(long value) { time = value; }
	public long func_72905_C() { return seed; }
	public GameRules func_82736_K() { return rules; }

	public float func_72826_c(float partial) {
		// Linear in time here; the engine's provider bends it as f + ((1 - (cos(f*pi) + 1) / 2) -
		// f) / 3, and a dimension may replace it.
		float f = ((time % 24000L) + partial) / 24000.0F - 0.25F;
		if (f < 0.0F) f += 1.0F;
		return f;
	}

	public float func_72929_e(float partial) { return func_72826_c(partial) * (float) Math.PI * 2.0F; }
	public int getMoonPhase() { return (int) (time / 24000L % 8L + 8L) % 8; }
	public float func_130001_d() { return new float[] {1.0F, 0.75F, 0.5F, 0.25F, 0.0F, 0.25F, 0.5F, 0.75F}[getMoonPhase()]; }
	public boolean func_72935_r() { return field_73011_w.isDaytime(); }
	public boolean func_72896_J() { return raining; }
	public float getCurrentMoonPhaseFactorBody() { return func_130001_d(); }

	/** Daylight from 1 at noon to 0 at midnight, less in rain. */
	public float getSunBrightnessFactor(float partial) {
		float f = 1.0F - (float) (Math.cos(func_72929_e(partial)) * 2.0 + 0.5);
		f = 1.0F - Math.max(0.0F, Math.min(1.0F, f));
		// Rain halves it here; the engine scales by 1 - strength*5/16 (0.6875 in full rain), and
		// again for thunder.
		return raining ? f * 0.5F : f;
	}

	public void func_147471_g(int x, int y, int z) {}
	public boolean func_72951_B(int x, int y, int z) { return raining && func_72937_j(x, y, z); }

	// --- light ---
	public boolean func_72937_j(int x, int y, int z) {
		// Open to the sky: no block that stops light at or above the position, as the engine's height map has it.
		return func_175645_m(new BlockPos(x, y, z)).func_177956_o() <= y;
	}

	/** Light is worked out on each read, so there is nothing to refresh. */
	public void func_147451_t(int x, int y, int z) {}

	/** The column's height map: the position just above its highest block that stops light. */
	public BlockPos func_175645_m(BlockPos pos) {
		int h = 255;
		while (h >= 0 && func_147439_a(pos.func_177958_n(), h, pos.func_177952_p()).getLightOpacity(this, pos.func_177958_n(), h, pos.func_177952_p()) == 0) h--;
		return new BlockPos(pos.func_177958_n(), h + 1, pos.func_177952_p());
	}

	public int func_72957_l(int x, int y, int z) {
		// Light reaches only one step from its source and sky light only open positions; the
		// engine spreads both through stored light maps, up to 15 steps.
		int block = func_147439_a(x, y, z).getLightValue(this, x, y, z);
		for (int[] s : SIDES) block = Math.max(block, func_147439_a(x + s[0], y + s[1], z + s[2]).getLightValue(this, x + s[0], y + s[1], z + s[2]) - 1);
		int sky = field_73011_w.field_76576_e || !func_72937_j(x, y, z) ? 0 : 15 - skylightSubtracted;
		return Math.max(0, Math.max(block, sky));
	}

	public int func_72883_k(int x, int y, int z) { return func_72957_l(x, y, z); }
	public float func_72801_o(int x, int y, int z) { return func_72957_l(x, y, z) / 15.0F; }

	@Override
	public int func_72802_i(int x, int y, int z, int minLight) {
		int sky = field_73011_w.field_76576_e || !func_72937_j(x, y, z) ? 0 : 15;
		return sky << 20 | Math.max(minLight, func_72957_l(x, y, z)) << 4;
	}

	// --- redstone ---
	/** The weak power the block at x, y, z gives toward the side, or, for a normal cube, the strong power it takes in. */
	public int getIndirectPowerLevelTo(int x, int y, int z, int side) {
		Block block = func_147439_a(x, y, z);
		if (!block.func_149637_q()) return block.func_149709_b(this, x, y, z, side);
		int power = 0;
		for (int i = 0; i < 6; i++) {
			int[] s = SIDES[i];
			power = Math.max(power, func_147439_a(x + s[0], y + s[1], z + s[2]).func_149748_c(this, x + s[0], y + s[1], z + s[2], i));
		}
		return power;
	}

	public boolean func_94574_k(int x, int y, int z, int side) { return getIndirectPowerLevelTo(x, y, z, side) > 0; }

	public boolean func_72864_z(int x, int y, int z) {
		for (int i = 0; i < 6; i++) {
			int[] s = SIDES[i];
			if (func_94574_k(x + s[0], y + s[1], z + s[2], i)) return true;
		}
		return false;
	}

	// --- biome ---
	@Override
	public BiomeGenBase func_72807_a(int x, int z) { return field_73011_w.field_76578_c.func_76935_a(x, z); }

	public WorldChunkManager func_72959_q() { return field_73011_w.field_76578_c; }

	// --- effects and sounds: nothing to show ---
	public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) {}
	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {}
	/** Posts the sound event (listeners may cancel it or change the name); nothing is heard. */
	public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.PlaySoundAtEntityEvent(entity, sound, volume, pitch));
	}
	public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean delayed) {}
	public void func_72926_e(int type, int x, int y, int z, int data) {}
	public void func_72889_a(EntityPlayer player, int type, int x, int y, int z, int data) {}

	public Explosion func_72885_a(Entity source, double x, double y, double z, float size, boolean flaming, boolean smoking) {
		Explosion explosion = new Explosion(this, source, x, y, z, size);
		// The smoking flag is ignored, so blocks always break here; in the engine a non-smoking
		// explosion leaves blocks standing.
		explosion.explode(flaming);
		return explosion;
	}

	// --- ticks ---
	public void func_147464_a(int x, int y, int z, Block block, int delay) {
		if (field_72999_e) {
			if (func_147439_a(x, y, z) == block) block.func_149674_a(this, x, y, z, field_73012_v);
			return;
		}
		// a block already waiting for a tick at that spot is not scheduled again
		for (Scheduled s : scheduled) if (s.x() == x && s.y() == y && s.z() == z && s.block() == block) return;
		scheduled.add(new Scheduled(x, y, z, block, time + delay));
	}

	/** One world tick: time advances, due scheduled ticks run, random ticks fall, tiles and entities update. */
	public void tick() {
		time++;
		// Every due tick runs; the engine runs at most 1000 per world tick and defers the rest.
		List<Scheduled> due = new ArrayList<>();
		for (Iterator<Scheduled> it = scheduled.iterator(); it.hasNext();) {
			Scheduled s = it.next();
			if (s.due <= time) {
				due.add(s);
				it.remove();
			}
		}
		for (Scheduled s : due)
			if (func_147439_a(s.x, s.y, s.z) == s.block) s.block.func_149674_a(this, s.x, s.y, s.z, field_73012_v);
		// The engine picks three random positions per 16x16x16 section each tick: on average 3 in 4096 per block.
		for (Map.Entry<Long, Cell> e : new ArrayList<>(cells.entrySet())) {
			if (!e.getValue().block.ticksRandomly() || field_73012_v.nextInt(4096) >= 3) continue;
			long k = e.getKey();
			int x = (int) (k >> 38), y = (int) (k << 26 >> 52), z = (int) (k << 38 >> 38);
			if (func_147439_a(x, y, z) == e.getValue().block) e.getValue().block.func_149674_a(this, x, y, z, field_73012_v);
		}
		for (TileEntity tile : new ArrayList<>(tiles.values()))
			if (!tile.func_145837_r() && tile.canUpdate()) tile.func_145845_h();
		for (Entity entity : new ArrayList<>(loadedEntities)) if (!entity.field_70128_L) entity.func_70071_h_();
		loadedEntities.removeIf(e -> e.field_70128_L);
		field_73010_i.removeIf(e -> e.field_70128_L);
	}

	/** The scheduled ticks not yet run. */
	public int pendingTicks() { return scheduled.size(); }

	// --- 1.12: the same storage through BlockPos and block states. A state is stored as its block and the metadata
	// its block's func_176201_c gives, and read back through the block's func_176203_a. ---
	/** The biome every position reports to 1.12 callers (settable). */
	public Biome biomeAt = new Biome(new Biome.BiomeProperties("Plains"));
	public EnumDifficulty difficulty = EnumDifficulty.NORMAL;
	public boolean restoringBlockSnapshots;
	private final WorldInfo info = new WorldInfo();

	/** Sets the state; a block with a tile entity gets it at once, made through the block. */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		Block block = state.func_177230_c();
		if (!func_147465_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), block, block.func_176201_c(state), flags)) return false;
		if (block.hasTileEntity(state)) func_175625_s(pos);
		return true;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }
	public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

	/** Breaks the block: the break effect, its drops when asked, then air. */
	public boolean func_175655_b(BlockPos pos, boolean drop) {
		IBlockState state = func_180495_p(pos);
		if (state.func_177230_c().isAir(state, this, pos)) return false;
		func_175718_b(2001, pos, 0);
		if (drop) state.func_177230_c().func_176226_b(this, pos, state, 0);
		return func_175698_g(pos);
	}

	public void func_175690_a(BlockPos pos, TileEntity tile) { func_147455_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), tile); }
	public void func_175713_t(BlockPos pos) { removeTileEntity(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()); }
	public void func_175684_a(BlockPos pos, Block block, int delay) { func_147464_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), block, delay); }
	public void func_180497_b(BlockPos pos, Block block, int delay, int priority) { func_175684_a(pos, block, delay); }

	public void func_175685_c(BlockPos pos, Block block, boolean observers) {
		// Goes in EnumFacing order, down first, and ignores the observers flag; the engine goes
		// west, east, down, up, north, south, then tells observers when asked.
		for (EnumFacing f : EnumFacing.values()) {
			BlockPos n = pos.func_177972_a(f);
			IBlockState state = func_180495_p(n);
			state.func_177230_c().func_189540_a(state, this, n, block, pos);
		}
	}

	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {}
	public void func_175666_e(BlockPos pos, Block block) {}
	public boolean func_175640_z(BlockPos pos) { return func_72864_z(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()); }
	public boolean func_175678_i(BlockPos pos) { return func_72937_j(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()); }
	public boolean func_175710_j(BlockPos pos) { return func_175678_i(pos); }
	public boolean func_175727_C(BlockPos pos) { return raining && func_175678_i(pos) && biomeAt.func_76738_d(); }
	public boolean func_175668_a(BlockPos pos, boolean allowEmpty) { return true; }
	public boolean func_175697_a(BlockPos pos, int radius) { return true; }
	public int func_181545_F() { return 63; }

	/** The first block going up from sea level that has air above it. */
	public IBlockState func_184141_c(BlockPos pos) {
		BlockPos p = new BlockPos(pos.func_177958_n(), func_181545_F(), pos.func_177952_p());
		while (!func_175623_d(p.func_177984_a())) p = p.func_177984_a();
		return func_180495_p(p);
	}

	/** Whether the block may go at the position: the place is replaceable, the block accepts the side, and (unless
	 * skipped) no other entity stands in its collision box. */
	public boolean func_190527_a(Block block, BlockPos pos, boolean skipCollision, EnumFacing side, Entity placer) {
		IBlockState here = func_180495_p(pos);
		net.minecraft.util.math.AxisAlignedBB box = skipCollision ? null : block.func_180640_a(block.func_176223_P(), this, pos);
		// Any other entity blocks placement here; the engine counts only spawn-preventing entities
		// and lets an anvil onto circuit-material blocks.
		if (box != null) for (Entity e : loadedEntities)
			if (e != placer && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box.func_186670_a(pos))) return false;
		return here.func_177230_c().func_176200_f(this, pos) && block.func_176198_a(this, pos, side);
	}

	public Biome func_180494_b(BlockPos pos) { return biomeAt; }
	public EnumDifficulty func_175659_aa() { return difficulty; }
	/**
	 * Inhabited time is always 0 here; the engine reads it, with the moon factor, from the loaded
	 * chunk.
	 */
	public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(difficulty, func_82737_E(), 0L, func_130001_d()); }
	public WorldInfo func_72912_H() { return info; }

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double vx, double vy, double vz, int... params) {}
	public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {}
	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {}
	public void func_180498_a(EntityPlayer player, int type, BlockPos pos, int data) {}
	public void func_175718_b(int type, BlockPos pos, int data) {}

	// --- 1.12 entities ---
	public void func_72900_e(Entity entity) {
		// Dropped from the lists at once here; the engine marks it dead, unmounts riders, and
		// unloads it at the next entity update.
		entity.func_70106_y();
		loadedEntities.remove(entity);
		if (entity instanceof EntityPlayer p) field_73010_i.remove(p);
	}

	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, net.minecraft.util.math.AxisAlignedBB box, com.google.common.base.Predicate<? super T> filter) {
		List<T> list = new ArrayList<>();
		for (Entity e : new ArrayList<>(loadedEntities))
			if (type.isInstance(e) && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.apply(type.cast(e)))) list.add(type.cast(e));
		return list;
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, net.minecraft.util.math.AxisAlignedBB box) { return func_175647_a(type, box, null); }

	public List<Entity> func_72839_b(Entity except, net.minecraft.util.math.AxisAlignedBB box) {
		List<Entity> list = func_175647_a(Entity.class, box, null);
		list.remove(except);
		return list;
	}

	/** The nearest player within the distance (any distance when negative), or null. */
	public EntityPlayer func_72890_a(Entity entity, double distance) {
		// With a negative distance, height drops out of the ranking here; the engine always ranks
		// by 3D distance and skips spectators.
		return func_184150_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, distance, distance, null, null);
	}

	public EntityPlayer func_184150_a(double x, double y, double z, double maxXZ, double maxY, com.google.common.base.Function<EntityPlayer, Double> distanceFactor, com.google.common.base.Predicate<EntityPlayer> filter) {
		EntityPlayer best = null;
		double bestSq = -1;
		for (EntityPlayer p : field_73010_i) {
			// Ranks by 3D distance when maxY is set; the engine ranks horizontally, skips
			// damage-immune and spectating players, and shortens reach for sneaking or invisible
			// ones.
			if (p.field_70128_L || filter != null && !filter.apply(p)) continue;
			double dx = p.field_70165_t - x, dz = p.field_70161_v - z;
			double limit = maxXZ;
			if (distanceFactor != null && distanceFactor.apply(p) != null) limit *= distanceFactor.apply(p);
			if (maxY >= 0 && Math.abs(p.field_70163_u - y) > maxY) continue;
			double sq = dx * dx + dz * dz + (maxY < 0 ? 0 : (p.field_70163_u - y) * (p.field_70163_u - y));
			if ((maxXZ < 0 || sq < limit * limit) && (bestSq < 0 || sq < bestSq)) {
				best = p;
				bestSq = sq;
			}
		}
		return best;
	}

	/** Forge: snow may lie here when the biome is snowy and the place is open to the sky above an empty spot. */
	public boolean canSnowAtBody(BlockPos pos, boolean checkLight) { return biomeAt.func_76746_c() && func_175623_d(pos) && func_175678_i(pos); }

	public boolean isSideSolid(BlockPos pos, EnumFacing side) { return isSideSolid(pos, side, false); }
}

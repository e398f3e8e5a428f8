// Stand-in for the engine's Block: the members this project calls. Placement, ticks, tiles and drops run through
// the World stand-in; drops pass through the harvest-drops event as the engine's do.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.NonNullList;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.Vec3;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.world.BlockEvent;

public class Block extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Block> {
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

	/** The 1.7.10 sound set of a block: name, volume and pitch. Not named SoundType: an inherited member type of that
	 * name would hide the 1.12 net.minecraft.block.SoundType that the 1.12 block classes import. */
	public static class StepSound {
		public final String soundName;
		public final float volume, pitch;

		public StepSound(String name, float volume, float pitch) {
			soundName = name;
			this.volume = volume;
			this.pitch = pitch;
		}

		public float func_150497_c() { return volume; }
		public float func_150494_d() { return pitch; }
		public String func_150498_e() { return "step." + soundName; }
		public String func_150496_b() { return "dig." + soundName; }
	}

	public static final StepSound field_149769_e = new StepSound("stone", 1.0F, 1.0F);
	public static final StepSound field_149766_f = new StepSound("wood", 1.0F, 1.0F);
	public static final StepSound field_149767_g = new StepSound("gravel", 1.0F, 1.0F);
	public static final StepSound field_149779_h = new StepSound("grass", 1.0F, 1.0F);
	public static final StepSound field_149780_i = new StepSound("stone", 1.0F, 1.0F);
	public static final StepSound field_149777_j = new StepSound("stone", 1.0F, 1.5F);
	public static final StepSound field_149778_k = new StepSound("stone", 1.0F, 1.0F);
	public static final StepSound field_149775_l = new StepSound("cloth", 1.0F, 1.0F);
	public static final StepSound field_149776_m = new StepSound("sand", 1.0F, 1.0F);
	/**
	 * A StepSound named "ladder" gives "dig.ladder" here, but the 1.7.10 engine's ladder sound
	 * overrides its break sound to "dig.wood".
	 */
	public static final StepSound field_149774_o = new StepSound("ladder", 1.0F, 1.0F);

	private static final ThreadLocal<EntityPlayer> HARVESTER = new ThreadLocal<>();

	protected Material field_149764_J;
	public StepSound field_149762_H = field_149769_e;
	protected IIcon field_149761_L;
	protected double field_149759_B, field_149760_C, field_149754_D, field_149755_E = 1, field_149756_F = 1, field_149757_G = 1;
	protected float field_149782_v, blockResistance;
	protected int lightOpacity, lightValue;
	protected boolean tickRandomly;
	protected String unlocalizedName = "", textureName;
	protected CreativeTabs creativeTab;
	public float slipperiness = 0.6F;
	private final Map<Integer, String> harvestTool = new HashMap<>();
	private final Map<Integer, Integer> harvestLevel = new HashMap<>();

	public Block(Material material) { this(material, material.getMapColor()); }

	public Block(Material material, MapColor color) {
		field_149764_J = material;
		blockMapColor = color;
		field_176227_L = func_180661_e();
		func_180632_j(field_176227_L.func_177621_b());
		lightOpacity = func_149662_c() ? 255 : 0;
	}

	// --- registry ---
	public static int func_149682_b(Block block) { return field_149771_c.idOf(block); }
	public static Block func_149729_e(int id) { return (Block) field_149771_c.byId(id); }
	public static Block func_149684_b(String name) { return (Block) field_149771_c.byName(name); }

	// --- setters used while building ---
	public Block func_149672_a(StepSound sound) { field_149762_H = sound; return this; }
	public Block func_149713_g(int opacity) { lightOpacity = opacity; return this; }
	public Block func_149715_a(float light) { lightValue = (int) (15.0F * light); return this; }
	public Block func_149752_b(float resistance) { blockResistance = resistance * 3.0F; return this; }
	public Block func_149711_c(float hardness) {
		field_149782_v = hardness;
		if (blockResistance < hardness * 5.0F) blockResistance = hardness * 5.0F;
		return this;
	}
	public Block func_149675_a(boolean ticks) { tickRandomly = ticks; return this; }
	public boolean ticksRandomly() { return tickRandomly; }
	public Block func_149663_c(String name) { unlocalizedName = name; return this; }
	public Block func_149658_d(String name) { textureName = name; return this; }
	public Block func_149647_a(CreativeTabs tab) { creativeTab = tab; return this; }
	public String func_149739_a() { return "tile." + unlocalizedName; }
	protected String func_149641_N() { return textureName == null ? "MISSING_ICON_BLOCK_" + unlocalizedName : textureName; }
	public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		field_149759_B = minX; field_149760_C = minY; field_149754_D = minZ;
		field_149755_E = maxX; field_149756_F = maxY; field_149757_G = maxZ;
	}
	public final double func_149669_A() { return field_149756_F; }
	public void func_149683_g() {}
	public void func_149719_a(IBlockAccess world, int x, int y, int z) {}

	// --- properties ---
	public Material func_149688_o() { return field_149764_J; }
	public MapColor func_149728_f(int meta) { return field_149764_J.getMapColor(); }
	public boolean func_149662_c() { return func_149662_c(func_176223_P()); }
	public boolean func_149686_d() { return func_149686_d(func_176223_P()); }
	public boolean func_149637_q() { return field_149764_J.func_76218_k() && func_149686_d() && !func_149744_f(); }
	public boolean func_149730_j() { return func_149662_c(); }
	public int func_149645_b() { return 0; }
	public int func_149701_w() { return 0; }
	/**
	 * Only liquids give 1 here and nothing gives 2, but the 1.7.10 engine returns the material's
	 * own mobility flag, which other materials set too.
	 */
	public int func_149656_h() { return field_149764_J.func_76224_d() ? 1 : 0; }
	public boolean func_149744_f() { return func_149744_f(func_176223_P()); }
	public boolean func_149740_M() { return false; }
	public int func_149736_g(World world, int x, int y, int z, int side) { return 0; }
	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
		BlockPos pos = new BlockPos(x, y, z);
		return func_180656_a(world.func_180495_p(pos), world, pos, EnumFacing.func_82600_a(side));
	}
	public int func_149748_c(IBlockAccess world, int x, int y, int z, int side) {
		BlockPos pos = new BlockPos(x, y, z);
		return func_176211_b(world.func_180495_p(pos), world, pos, EnumFacing.func_82600_a(side));
	}
	public float func_149712_f(World world, int x, int y, int z) { return field_149782_v; }
	public int func_149738_a(World world) { return 10; }
	public boolean func_149667_c(Block other) { return this == other; }
	public boolean func_149659_a(Explosion explosion) { return true; }
	protected boolean func_149700_E() { return func_149686_d() && !hasTileEntity(0); }
	public int func_149677_c(IBlockAccess world, int x, int y, int z) { return world.func_72802_i(x, y, z, getLightValue(world, x, y, z)); }

	// --- icons and colours (nothing draws) ---
	public void func_149651_a(IIconRegister register) { field_149761_L = register.func_94245_a(func_149641_N()); }
	public IIcon func_149691_a(int side, int meta) { return field_149761_L; }
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) { return func_149691_a(side, world.func_72805_g(x, y, z)); }
	public final IIcon func_149733_h(int side) { return func_149691_a(side, 0); }
	/**
	 * Only the opacity of the block at the given coordinates counts here, but 1.7.10 first answers
	 * true for a face inset from the block's edge, such as side 1 when maxY is below 1.
	 */
	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) { return !world.func_147439_a(x, y, z).func_149662_c(); }
	public int func_149635_D() { return 16777215; }
	public int func_149741_i(int meta) { return 16777215; }
	public int func_149720_d(IBlockAccess world, int x, int y, int z) { return 16777215; }
	public void func_149734_b(World world, int x, int y, int z, Random random) {}
	public void func_149666_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }

	// --- collision ---
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
	}
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity) {
		AxisAlignedBB box = func_149668_a(world, x, y, z);
		if (box != null && mask.intersects(box)) list.add(box);
	}
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		BlockPos pos = new BlockPos(x, y, z);
		func_180634_a(world, pos, world.func_180495_p(pos), entity);
	}
	public void func_149640_a(World world, int x, int y, int z, Entity entity, Vec3 motion) {}
	/** 1.7.10: a landing on the block; the entity takes its fall damage itself afterwards. */
	public void func_149746_a(World world, int x, int y, int z, Entity entity, float distance) {}

	// --- placement and neighbours ---
	public boolean func_149742_c(World world, int x, int y, int z) { return world.func_147439_a(x, y, z).func_149688_o().func_76222_j(); }
	public boolean func_149707_d(World world, int x, int y, int z, int side) { return func_149742_c(world, x, y, z); }
	public boolean func_149718_j(World world, int x, int y, int z) { return true; }
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) { return meta; }
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}
	// The 1.7.10 hooks the World stand-in calls hand on to the 1.12 hooks, so blocks of either version get them.
	public void func_149726_b(World world, int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		func_176213_c(world, pos, world.func_180495_p(pos));
	}
	public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
		BlockPos pos = new BlockPos(x, y, z);
		// fromPos is the block's own pos here, but the 1.12 engine passes the position of the
		// neighbour that changed.
		func_189540_a(world.func_180495_p(pos), world, pos, neighbour, pos);
	}
	public void onNeighborChange(IBlockAccess world, int x, int y, int z, int tileX, int tileY, int tileZ) {}
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) { func_180663_b(world, new BlockPos(x, y, z), func_176203_a(meta)); }
	public void func_149674_a(World world, int x, int y, int z, Random random) {
		BlockPos pos = new BlockPos(x, y, z);
		func_180650_b(world, pos, world.func_180495_p(pos), random);
	}
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { return false; }
	public void func_149664_b(World world, int x, int y, int z, int meta) {}
	public void func_149725_f(World world, int x, int y, int z, int meta) {}
	public void func_149723_a(World world, int x, int y, int z, Explosion explosion) {}

	// --- drops ---
	public Item func_149650_a(int meta, Random random, int fortune) { return Item.func_150898_a(this); }
	public int func_149745_a(Random random) { return 1; }
	public int func_149679_a(int fortune, Random random) { return func_149745_a(random); }
	public int quantityDropped(int meta, int fortune, Random random) { return func_149679_a(fortune, random); }
	public int func_149692_a(int meta) { return 0; }
	public Item func_149694_d(World world, int x, int y, int z) { return Item.func_150898_a(this); }
	public int func_149643_k(World world, int x, int y, int z) { return func_149692_a(world.func_72805_g(x, y, z)); }

	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
		ArrayList<ItemStack> drops = new ArrayList<>();
		int count = quantityDropped(meta, fortune, world.field_73012_v);
		for (int i = 0; i < count; i++) {
			Item item = func_149650_a(meta, world.field_73012_v, fortune);
			if (item != null) drops.add(new ItemStack(item, 1, func_149692_a(meta)));
		}
		return drops;
	}

	public final void func_149697_b(World world, int x, int y, int z, int meta, int fortune) { dropWithChance(world, x, y, z, meta, 1.0F, fortune); }

	public void dropWithChance(World world, int x, int y, int z, int meta, float chance, int fortune) {
		if (world.field_72995_K) return;
		ArrayList<ItemStack> drops = getDrops(world, x, y, z, meta, fortune);
		BlockEvent.HarvestDropsEvent event = new BlockEvent.HarvestDropsEvent(x, y, z, world, this, meta, fortune, chance, drops, HARVESTER.get(), false);
		MinecraftForge.EVENT_BUS.post(event);
		for (ItemStack stack : drops)
			if (world.field_73012_v.nextFloat() <= event.dropChance) dropStack(world, x, y, z, stack);
	}

	protected void dropStack(World world, int x, int y, int z, ItemStack stack) {
		if (world.field_72995_K || stack == null) return;
		// The item lands at the block centre here. The 1.7.10 engine adds a random offset of up to
		// 0.35 each way and first checks the doTileDrops game rule. Nothing is drawn from the
		// world's random here.
		EntityItem item = new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, stack);
		item.field_145804_b = 10;
		world.func_72838_d(item);
	}

	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
		// Unlike the 1.7.10 engine, this adds no stat or exhaustion, skips silk touch and always
		// uses fortune 0. HARVESTER only lets the harvest-drops event name the player.
		HARVESTER.set(player);
		try {
			func_149697_b(world, x, y, z, meta, 0);
		} finally {
			HARVESTER.set(null);
		}
	}

	public float getExplosionResistance(Entity exploder) { return blockResistance / 5.0F; }
	public int getExpDrop(IBlockAccess world, int meta, int fortune) { return 0; }

	// --- Forge hooks ---
	public boolean hasTileEntity(int meta) { return hasTileEntity(func_176203_a(meta)); }
	/**
	 * The meta goes through func_176203_a and back through func_176201_c, so a block that
	 * overrides neither hands 0 to func_149915_a. For example, meta 5 arrives as 0, where the
	 * 1.7.10 engine passes 5.
	 */
	public TileEntity createTileEntity(World world, int meta) { return createTileEntity(world, func_176203_a(meta)); }
	public int getLightValue(IBlockAccess world, int x, int y, int z) { return lightValue; }
	public int getLightOpacity(IBlockAccess world, int x, int y, int z) { return lightOpacity; }
	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) { return getFlammability(world, x, y, z, face) > 0; }
	/**
	 * Any block of a burning material gets 5 here and every other block gets 0, for spread speed
	 * below as well. The engine reads the fire block's table, which gives 0 to a block never
	 * listed there.
	 */
	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face) { return field_149764_J.func_76217_h() ? 5 : 0; }
	public int getFireSpreadSpeed(IBlockAccess world, int x, int y, int z, ForgeDirection face) { return field_149764_J.func_76217_h() ? 5 : 0; }
	/**
	 * This is always false here, but Forge for 1.7.10 says true for the top of netherrack, and for
	 * the top of bedrock in the End.
	 */
	public boolean isFireSource(World world, int x, int y, int z, ForgeDirection side) { return false; }
	public boolean isReplaceable(IBlockAccess world, int x, int y, int z) { return field_149764_J.func_76222_j(); }
	public boolean isAir(IBlockAccess world, int x, int y, int z) { return field_149764_J == Material.field_151579_a; }
	public boolean isLadder(IBlockAccess world, int x, int y, int z, EntityLivingBase entity) { return false; }
	public boolean isWood(IBlockAccess world, int x, int y, int z) { return false; }
	public boolean isReplaceableOreGen(World world, int x, int y, int z, Block target) { return this == target; }
	public boolean isLeaves(IBlockAccess world, int x, int y, int z) { return false; }
	public boolean canSustainLeaves(IBlockAccess world, int x, int y, int z) { return false; }
	public boolean isBed(IBlockAccess world, int x, int y, int z, EntityLivingBase player) { return false; }
	public boolean isNormalCube(IBlockAccess world, int x, int y, int z) { return func_149637_q(); }
	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) { return func_149662_c(); }
	public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z) { return isSideSolid(world, x, y, z, ForgeDirection.UP); }
	public boolean canBeReplacedByLeaves(IBlockAccess world, int x, int y, int z) { return !func_149730_j(); }
	/**
	 * Forge for 1.7.10 also allows fences, glass and cobblestone walls without a solid top, but
	 * here only a solid top counts.
	 */
	public boolean canPlaceTorchOnTop(World world, int x, int y, int z) { return isSideSolid(world, x, y, z, ForgeDirection.UP); }
	public boolean canSustainPlant(IBlockAccess world, int x, int y, int z, ForgeDirection direction, IPlantable plant) {
		EnumPlantType type = plant.getPlantType(world, x, y + 1, z);
		// Crop, Water and Beach plants fall to false here. The cactus, reeds and
		// BlockBush.canPlaceBlockOn checks that Forge for 1.7.10 makes first are absent.
		return switch (type) {
			case Nether -> this == net.minecraft.init.Blocks.field_150425_aM;
			case Cave -> isSideSolid(world, x, y, z, ForgeDirection.UP);
			case Plains -> this == net.minecraft.init.Blocks.field_150349_c || this == net.minecraft.init.Blocks.field_150346_d || this == net.minecraft.init.Blocks.field_150458_ak;
			case Desert -> this == net.minecraft.init.Blocks.field_150354_m;
			default -> false;
		};
	}
	public boolean addDestroyEffects(World world, int x, int y, int z, int meta, EffectRenderer renderer) { return false; }
	public boolean addHitEffects(World world, MovingObjectPosition target, EffectRenderer renderer) { return false; }
	/**
	 * Forge for 1.7.10 defers to the player's own canHarvestBlock when nothing is held, no tool is
	 * set or the held level is below 0. Here, for example, tool "pickaxe" at level 1 against a
	 * held level of -1 gives false.
	 */
	public boolean canHarvestBlock(EntityPlayer player, int meta) {
		if (field_149764_J.func_76220_a() && getHarvestTool(meta) == null) return true;
		ItemStack held = player.field_71071_by.func_70448_g();
		String tool = getHarvestTool(meta);
		if (held == null || tool == null) return tool == null;
		return held.func_77973_b().getHarvestLevel(held, tool) >= getHarvestLevel(meta);
	}
	public void setHarvestLevel(String tool, int level) { for (int m = 0; m < 16; m++) setHarvestLevel(tool, level, m); }
	public void setHarvestLevel(String tool, int level, int meta) { harvestTool.put(meta, tool); harvestLevel.put(meta, level); }
	public String getHarvestTool(int meta) { return harvestTool.get(meta); }
	public int getHarvestLevel(int meta) { return harvestLevel.getOrDefault(meta, -1); }
	/**
	 * Forge for 1.7.10 first says false for "pickaxe" on redstone ore and obsidian, but there is
	 * no such case here.
	 */
	public boolean isToolEffective(String type, int meta) { return type != null && type.equals(getHarvestTool(meta)); }

	// --- 1.12: states, shapes and hooks. A block's stored metadata is turned into its state by its own
	// func_176203_a, and back by func_176201_c. ---
	public static final net.minecraft.util.math.AxisAlignedBB field_185505_j = new net.minecraft.util.math.AxisAlignedBB(0, 0, 0, 1, 1, 1);
	public static final net.minecraft.util.math.AxisAlignedBB field_185506_k = null;
	protected BlockStateContainer field_176227_L;
	private IBlockState defaultState;
	protected MapColor blockMapColor;
	private SoundType soundType = SoundType.field_185851_d;

	public Block func_149672_a(SoundType sound) { soundType = sound; return this; }
	public SoundType func_185467_w() { return soundType; }
	public SoundType getSoundType(IBlockState state, World world, BlockPos pos, Entity entity) { return func_185467_w(); }
	protected final void func_180632_j(IBlockState state) { defaultState = state; }
	public final IBlockState func_176223_P() { return defaultState; }
	public BlockStateContainer func_176194_O() { return field_176227_L; }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
	public IBlockState func_176203_a(int meta) { return func_176223_P(); }
	/**
	 * This is always 0, but the 1.12 engine throws IllegalArgumentException for a block with
	 * properties that does not override this.
	 */
	public int func_176201_c(IBlockState state) { return 0; }
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) { return func_176203_a(meta); }
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		return func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
	}

	public Material func_149688_o(IBlockState state) { return field_149764_J; }
	public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) { return blockMapColor; }
	public int func_149717_k(IBlockState state) { return lightOpacity; }
	public int func_149750_m(IBlockState state) { return lightValue; }
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) { return func_149750_m(state); }
	public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }
	public boolean func_149653_t() { return tickRandomly; }
	public boolean func_149662_c(IBlockState state) { return true; }
	public boolean func_149686_d(IBlockState state) { return true; }
	public boolean func_149730_j(IBlockState state) { return func_149662_c(state); }
	public boolean func_185481_k(IBlockState state) { return state.func_185904_a().func_76218_k() && state.func_185913_b(); }
	public boolean func_176214_u(IBlockState state) { return state.func_185904_a().func_76230_c() && state.func_185913_b(); }
	public boolean func_149744_f(IBlockState state) { return false; }
	public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 0; }
	public int func_176211_b(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 0; }
	public boolean func_149740_M(IBlockState state) { return false; }
	public int func_180641_l(IBlockState state, World world, BlockPos pos) { return 0; }
	public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
	public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
	/**
	 * Only the neighbour's opacity counts here. The 1.12 engine first compares the block's
	 * bounding box with the face, so an inset face is drawn whatever lies beside it.
	 */
	public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return !world.func_180495_p(pos.func_177972_a(side)).func_185914_p(); }
	/**
	 * The 1.12 engine returns the material's own push reaction, which materials other than liquids
	 * set too.
	 */
	public EnumPushReaction func_149656_h(IBlockState state) { return field_149764_J.func_76224_d() ? EnumPushReaction.DESTROY : EnumPushReaction.NORMAL; }
	public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.SOLID; }
	public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return state.func_185915_l() || side == EnumFacing.UP && state.func_185898_k(); }
	public boolean canPlaceTorchOnTop(IBlockState state, IBlockAccess world, BlockPos pos) { return state.isSideSolid(world, pos, EnumFacing.UP); }
	public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185904_a() == Material.field_151579_a; }
	public boolean isReplaceable(IBlockAccess world, BlockPos pos) { return func_176200_f(world, pos); }
	public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }
	public TileEntity createTileEntity(World world, IBlockState state) {
		return this instanceof ITileEntityProvider p ? p.func_149915_a(world, func_176201_c(state)) : null;
	}

	public net.minecraft.util.math.AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185505_j; }
	public net.minecraft.util.math.AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185900_c(world, pos).func_186670_a(pos); }
	public net.minecraft.util.math.AxisAlignedBB func_180640_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185900_c(world, pos); }
	public void func_185477_a(IBlockState state, World world, BlockPos pos, net.minecraft.util.math.AxisAlignedBB entityBox, List<net.minecraft.util.math.AxisAlignedBB> boxes, Entity entity, boolean actualState) {
		func_185492_a(pos, entityBox, boxes, func_180640_a(state, world, pos));
	}
	protected static void func_185492_a(BlockPos pos, net.minecraft.util.math.AxisAlignedBB entityBox, List<net.minecraft.util.math.AxisAlignedBB> boxes, net.minecraft.util.math.AxisAlignedBB box) {
		if (box == null) return;
		net.minecraft.util.math.AxisAlignedBB moved = box.func_186670_a(pos);
		if (entityBox.func_72326_a(moved)) boxes.add(moved);
	}
	public boolean func_176205_b(IBlockAccess world, BlockPos pos) { return !field_149764_J.func_76230_c(); }
	public boolean func_176200_f(IBlockAccess world, BlockPos pos) { return world.func_180495_p(pos).func_185904_a().func_76222_j(); }
	public boolean func_176196_c(World world, BlockPos pos) { return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos); }
	public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) { return func_176196_c(world, pos); }

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}
	public void func_180645_a(World world, BlockPos pos, IBlockState state, Random rand) { func_180650_b(world, pos, state, rand); }
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {}
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {}
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		if (hasTileEntity(state)) world.removeTileEntity(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbour, BlockPos fromPos) {}
	public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {}
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }
	public void func_180649_a(World world, BlockPos pos, EntityPlayer player) {}
	public void func_176199_a(World world, BlockPos pos, Entity entity) {}
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {}
	public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance) { entity.func_180430_e(fallDistance, 1.0F); }
	public void func_176216_a(World world, Entity entity) { entity.field_70181_x = 0.0D; }
	public void func_176224_k(World world, BlockPos pos) {}

	/** Forge's removal by a player: the harvest hook, then air. */
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
		func_176208_a(world, pos, state, player);
		return world.func_180501_a(pos, net.minecraft.init.Blocks.field_150350_a.func_176223_P(), world.field_72995_K ? 11 : 3);
	}

	/**
	 * Unlike the 1.12 engine, this adds no stat or exhaustion, skips silk touch, always uses
	 * fortune 0 and leaves HARVESTER unset.
	 */
	public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity tile, ItemStack stack) { func_176226_b(world, pos, state, 0); }

	// --- 1.12 drops ---
	public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
	public int func_180651_a(IBlockState state) { return 0; }
	public int quantityDropped(IBlockState state, int fortune, Random random) { return func_149679_a(fortune, random); }

	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		Random rand = world instanceof World w ? w.field_73012_v : new Random();
		int count = quantityDropped(state, fortune, rand);
		for (int i = 0; i < count; i++) {
			Item item = func_180660_a(state, rand, fortune);
			if (item != null && item != Item.func_150898_a(net.minecraft.init.Blocks.field_150350_a)) drops.add(new ItemStack(item, 1, func_180651_a(state)));
		}
	}

	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		NonNullList<ItemStack> drops = NonNullList.func_191196_a();
		getDrops(drops, world, pos, state, fortune);
		return drops;
	}

	public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) { func_180653_a(world, pos, state, 1.0F, fortune); }

	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
		// This 1.12 path posts no harvest-drops event, but Forge for 1.12 lets that event change
		// the drops and the chance before they fall.
		if (world.field_72995_K) return;
		for (ItemStack stack : getDrops(world, pos, state, fortune))
			if (world.field_73012_v.nextFloat() <= chance) func_180635_a(world, pos, stack);
	}

	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		// As with dropStack, the item lands at the block centre here. The 1.12 engine adds a
		// random offset and first checks the doTileDrops game rule.
		if (world.field_72995_K || stack == null || stack.func_190926_b()) return;
		EntityItem item = new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack);
		item.field_145804_b = 10;
		world.func_72838_d(item);
	}

	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) { return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state)); }
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) { list.add(new ItemStack(this)); }
	public static Block func_149634_a(Item item) { return item instanceof net.minecraft.item.ItemBlock b ? b.func_179223_d() : net.minecraft.init.Blocks.field_150350_a; }

	// --- 1.12 Forge hooks ---
	public void func_190948_a(ItemStack stack, World world, List<String> tooltip, net.minecraft.client.util.ITooltipFlag flag) {}
	public boolean canCreatureSpawn(IBlockState state, IBlockAccess world, BlockPos pos, net.minecraft.entity.EntityLiving.SpawnPlacementType type) { return state.isSideSolid(world, pos, EnumFacing.UP); }
	public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) { return state.func_185913_b() && !hasTileEntity(state); }
	public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) { return true; }
	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) { return field_149764_J.func_76217_h() ? 5 : 0; }
	public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) { return field_149764_J.func_76217_h() ? 5 : 0; }
	public int getLightOpacity(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185891_c(); }

	/** An explosion removes the block, after its destroyed-by-explosion hook. */
	public void onBlockExploded(World world, BlockPos pos, Explosion explosion) {
		world.func_175698_g(pos);
		func_180652_a(world, pos, explosion);
	}

	public void func_180652_a(World world, BlockPos pos, Explosion explosion) {}
}

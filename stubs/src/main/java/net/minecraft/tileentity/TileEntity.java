// Stand-in for the engine's TileEntity: position, world, NBT save/load and the update hook the World stand-in calls.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;

public class TileEntity implements net.minecraftforge.common.capabilities.ICapabilityProvider {
	private static final Map<String, Class<? extends TileEntity>> BY_NAME = new HashMap<>();
	private static final Map<Class<? extends TileEntity>, String> NAMES = new HashMap<>();

	public World field_145850_b;
	public int field_145851_c, field_145848_d, field_145849_e;
	public Block field_145854_h;
	protected int blockMetadata = -1;
	private boolean invalid;

	/** Registers a tile class under its save name (the loader's GameRegistry.registerTileEntity lands here). */
	public static void addMapping(Class<? extends TileEntity> type, String name) {
		// A repeated name silently replaces the old mapping here, while the 1.7.10 engine throws
		// IllegalArgumentException for a duplicate id.
		BY_NAME.put(name, type);
		NAMES.put(type, name);
	}

	public static TileEntity createAndLoadEntity(NBTTagCompound nbt) {
		Class<? extends TileEntity> type = BY_NAME.get(nbt.func_74779_i("id"));
		if (type == null) return null;
		// Only reflection failures are caught here; an exception from reading the tag reaches the
		// caller, whereas the Forge engine logs it and returns null.
		try {
			TileEntity tile = type.getDeclaredConstructor().newInstance();
			tile.func_145839_a(nbt);
			return tile;
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	public void func_145839_a(NBTTagCompound nbt) {
		field_145851_c = nbt.func_74762_e("x");
		field_145848_d = nbt.func_74762_e("y");
		field_145849_e = nbt.func_74762_e("z");
		field_174879_c = new BlockPos(field_145851_c, field_145848_d, field_145849_e);
		if (capabilities != null && nbt.func_74764_b("ForgeCaps")) capabilities.deserializeNBT(nbt.func_74775_l("ForgeCaps"));
	}

	public void func_145841_b(NBTTagCompound nbt) {
		// A class with no mapping is written without an id here, while the engine throws a
		// RuntimeException.
		String name = NAMES.get(getClass());
		if (name != null) nbt.func_74778_a("id", name);
		nbt.func_74768_a("x", field_145851_c);
		nbt.func_74768_a("y", field_145848_d);
		nbt.func_74768_a("z", field_145849_e);
	}

	/**
	 * The 1.7.10 engine leaves this body empty; this stub forwards to func_73660_a when the tile
	 * is ITickable.
	 */
	public void func_145845_h() { if (this instanceof net.minecraft.util.ITickable t) t.func_73660_a(); }

	public boolean canUpdate() { return true; }

	public World func_145831_w() { return field_145850_b; }

	public int getBlockMetadata() {
		if (blockMetadata == -1 && field_145850_b != null) blockMetadata = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
		return blockMetadata;
	}

	public Block func_145838_q() {
		if (field_145854_h == null && field_145850_b != null) field_145854_h = field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
		return field_145854_h;
	}

	public void func_70296_d() {
		// Unlike the engine, this only rereads the metadata: it does not mark the chunk as changed
		// or tell neighbouring blocks.
		if (field_145850_b != null) blockMetadata = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
	}

	public void updateContainingBlockInfo() {
		field_145854_h = null;
		blockMetadata = -1;
	}

	public boolean func_145837_r() { return invalid; }
	public void invalidate() { invalid = true; }
	public void func_145829_t() { invalid = false; }

	public Packet func_145844_m() { return null; }

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {}

	// --- 1.12: position, saving with capabilities, update tags ---
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	private final CapabilityDispatcher capabilities = net.minecraftforge.event.ForgeEventFactory.gatherCapabilities(TileEntity.class, this, null);

	/** 1.12 tile registration under an id (GameRegistry.registerTileEntity lands here). */
	public static void func_190559_a(String id, Class<? extends TileEntity> type) { addMapping(type, id); }

	public BlockPos func_174877_v() { return field_174879_c; }

	public void func_174878_a(BlockPos pos) {
		field_174879_c = pos.func_185334_h();
		field_145851_c = pos.func_177958_n();
		field_145848_d = pos.func_177956_o();
		field_145849_e = pos.func_177952_p();
	}

	public boolean func_145830_o() { return field_145850_b != null; }
	public int func_145832_p() { return getBlockMetadata(); }

	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		func_145841_b(nbt);
		if (capabilities != null) nbt.func_74782_a("ForgeCaps", capabilities.serializeNBT());
		return nbt;
	}

	public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }
	public void handleUpdateTag(NBTTagCompound tag) { func_145839_a(tag); }
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) { return oldState.func_177230_c() != newState.func_177230_c(); }

	public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return capabilities != null && capabilities.hasCapability(capability, facing); }

	public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return capabilities == null ? null : capabilities.getCapability(capability, facing); }
}

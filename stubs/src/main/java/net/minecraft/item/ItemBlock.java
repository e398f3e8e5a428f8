// Stand-in for the engine's ItemBlock: the item form of a block; using it places the block.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	private static final Map<Block, Item> BY_BLOCK = new IdentityHashMap<>();

	public final Block field_150939_a;

	public ItemBlock(Block block) {
		field_150939_a = block;
		BY_BLOCK.put(block, this);
	}

	/**
	 * The engine gives null for a block without an item; this makes and registers one.
	 */
	static Item forBlock(Block block) {
		Item item = BY_BLOCK.get(block);
		if (item == null && block != null && block != Blocks.field_150350_a) {
			item = new ItemBlock(block);
			String name = Block.field_149771_c.func_148750_c(block);
			if (name != null) Item.itemRegistry.register(name, item);
		}
		return item;
	}

	@Override
	public String func_77667_c(ItemStack stack) { return field_150939_a.func_149739_a(); }

	@Override
	public String func_77658_a() { return field_150939_a.func_149739_a(); }

	/** Places the block beside the clicked side, as the engine's block items do. */
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		Block target = world.func_147439_a(x, y, z);
		if (!target.isReplaceable(world, x, y, z)) {
			switch (side) {
				case 0 -> y--;
				case 1 -> y++;
				case 2 -> z--;
				case 3 -> z++;
				case 4 -> x--;
				default -> x++;
			}
		}
		// Unlike the engine: no edit-permission check, and y 255 is refused even for non-solid
		// blocks.
		if (stack.field_77994_a == 0 || y >= 255 || !field_150939_a.func_149707_d(world, x, y, z, side)) return false;
		int meta = field_150939_a.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j()));
		Block before = world.func_147439_a(x, y, z);
		int beforeMeta = world.func_72805_g(x, y, z);
		if (!placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, meta)) return false;
		// As Forge does for a player placing a block: listeners may cancel the placement, which is undone.
		if (player != null && net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.world.BlockEvent.PlaceEvent(x, y, z, world, field_150939_a, meta, player, stack, target))) {
			world.func_147465_d(x, y, z, before, beforeMeta, 3);
			return false;
		}
		stack.field_77994_a--;
		return true;
	}

	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
		if (!world.func_147465_d(x, y, z, field_150939_a, meta, 3)) return false;
		if (world.func_147439_a(x, y, z) == field_150939_a) field_150939_a.func_149689_a(world, x, y, z, player, stack);
		return true;
	}

	// --- 1.12 ---
	public Block func_179223_d() { return field_150939_a; }

	/** Places the block beside the clicked side (in the clicked place when that is replaceable), in the state the block
	 * chooses for the placement, then calls its placed hook. */
	@Override
	public net.minecraft.util.EnumActionResult func_180614_a(EntityPlayer player, World world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.EnumHand hand, net.minecraft.util.EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos)) pos = pos.func_177972_a(facing);
		ItemStack stack = player.func_184586_b(hand);
		if (stack.func_190926_b() || !player.func_175151_a(pos, facing, stack) || !world.func_190527_a(field_150939_a, pos, false, facing, null))
			return net.minecraft.util.EnumActionResult.FAIL;
		net.minecraft.block.state.IBlockState state = field_150939_a.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j()), player, hand);
		// The engine answers SUCCESS even when placing fails.
		if (!placeBlockAt(stack, player, world, pos, facing, hitX, hitY, hitZ, state)) return net.minecraft.util.EnumActionResult.FAIL;
		stack.func_190918_g(1);
		return net.minecraft.util.EnumActionResult.SUCCESS;
	}

	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.EnumFacing side, float hitX, float hitY, float hitZ, net.minecraft.block.state.IBlockState newState) {
		if (!world.func_180501_a(pos, newState, 11)) return false;
		net.minecraft.block.state.IBlockState state = world.func_180495_p(pos);
		// A stack's "BlockEntityTag" is merged into the placed block's tile, as the engine's block items do.
		net.minecraft.tileentity.TileEntity tile = world.func_175625_s(pos);
		// The engine also resets the merged tag's x, y and z.
		if (tile != null && stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("BlockEntityTag")) {
			net.minecraft.nbt.NBTTagCompound data = tile.func_189515_b(new net.minecraft.nbt.NBTTagCompound());
			data.func_179237_a(stack.func_77978_p().func_74775_l("BlockEntityTag"));
			tile.func_145839_a(data);
		}
		if (state.func_177230_c() == field_150939_a) field_150939_a.func_180633_a(world, pos, state, player, stack);
		return true;
	}
}

package nmd.primal.magnum.blocks.machina;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlockContainer;
import nmd.primal.magnum.tiles.TileBrickOven;

/**
 * Furnace-like oven made of two blocks, ovenName + "On" while burning and ovenName + "Off"
 * otherwise; its TileBrickOven swaps them through updateFurnaceBlockState. Metadata 2 to 5 holds
 * the facing.
 */
public class BrickOven extends CommonBlockContainer {

	/** Every oven block by its name, so a block finds its lit or unlit twin. */
	private static final Map<String, Block> ovens = new HashMap<String, Block>();
	/** Set while the twins swap, so the old block's removal keeps the contents. */
	private static boolean keepInventory = false;

	/**
	 * Shared by both twins: the map keys and the texture names are built from it.
	 */
	private final String ovenName;
	private final boolean lit;
	private final Random random = new Random();

	@SideOnly(Side.CLIENT)
	private IIcon textureTop;
	@SideOnly(Side.CLIENT)
	private IIcon textureFront;

	/**
	 * name must be ovenName + "On" or ovenName + "Off", or the twins never find each other.
	 */
	public BrickOven(float hardness, float resistance, String name, String ovenName, boolean lit) {
		// Only the unlit block is shown in the creative tab.
		super(Material.field_151576_e, hardness, resistance, name, !lit);
		this.ovenName = ovenName;
		this.lit = lit;
		this.func_149672_a(field_149769_e);
		this.setHarvestLevel("pickaxe", 0);
		if (lit) this.func_149715_a(0.875F);
		// A later block with the same name replaces this one in the map.
		ovens.put(name, this);
		GameRegistry.registerBlock(this, name);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileBrickOven();
	}

	/**
	 * Swaps the oven at x, y, z for its lit (burning) or unlit twin, keeping facing and tile.
	 * Returns false when no oven is there or nothing changes.
	 */
	public static boolean updateFurnaceBlockState(boolean burning, World world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		if (!(block instanceof BrickOven)) return false;
		Block twin = ovens.get(((BrickOven) block).ovenName + (burning ? "On" : "Off"));
		// The twin is null when it was never registered. When it is the same block, the oven is
		// already in that state.
		if (twin == null || twin == block) return false;

		int meta = world.func_72805_g(x, y, z);
		TileEntity tile = world.func_147438_o(x, y, z);
		// Must stay set around the block change. Removing the old block runs func_149749_a, which
		// would otherwise spill the contents.
		keepInventory = true;
		world.func_147465_d(x, y, z, twin, meta, 3);
		keepInventory = false;

		// The saved tile is put back after the change, so its contents and state carry over to the
		// twin.
		if (tile != null) {
			tile.func_145829_t();
			world.func_147455_a(x, y, z, tile);
		}
		return true;
	}

	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		// A lit oven drops as the unlit one.
		return Item.func_150898_a(ovens.get(this.ovenName + "Off"));
	}

	@Override
	public int func_149692_a(int meta) {
		return 0;
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
		// The front faces the player: yaw quadrants 0 to 3 give metadata 2, 5, 3 and 4.
		int quadrant = MathHelper.func_76128_c((double) (entity.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		// E.g. yaw 90 gives floor(1.5) = 1, which is metadata 5. Yaw -90 gives floor(-0.5) = -1,
		// which & 3 turns into 3, metadata 4.
		int[] facing = { 2, 5, 3, 4 };
		world.func_72921_c(x, y, z, facing[quadrant], 2);

		TileEntity tile = world.func_147438_o(x, y, z);
		if (stack.func_82837_s() && tile instanceof TileBrickOven) {
			((TileBrickOven) tile).setGuiDisplayName(stack.func_82833_r());
		}
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// Contents spill only on a real break, not while the twins swap.
		if (!keepInventory && tile instanceof IInventory) {
			dropInventory(world, x, y, z, (IInventory) tile, this.random);
			world.func_147453_f(x, y, z, block);
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}

	/**
	 * Spills every stack of the inventory at a random spot inside the block.
	 */
	public static void dropInventory(World world, int x, int y, int z, IInventory inventory, Random random) {
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			ItemStack stack = inventory.func_70301_a(i);
			if (stack != null && stack.field_77994_a > 0) {
				// Each stack lands between 0.1 and 0.9 into the block on every axis.
				EntityItem item = new EntityItem(world, x + random.nextFloat() * 0.8F + 0.1F,
						y + random.nextFloat() * 0.8F + 0.1F, z + random.nextFloat() * 0.8F + 0.1F, stack.func_77946_l());
				item.field_70181_x = 0.2D;
				world.func_72838_d(item);
			}
		}
	}

	@Override
	public boolean func_149740_M() {
		return true;
	}

	@Override
	public int func_149736_g(World world, int x, int y, int z, int side) {
		return net.minecraft.inventory.Container.func_94526_b((IInventory) world.func_147438_o(x, y, z));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Items (meta 0) show the front on side 3.
		int front = meta < 2 ? 3 : meta;
		// Sides 0 and 1, bottom and top, share the top texture; the other sides show the plain
		// side.
		return side == front ? this.textureFront : side < 2 ? this.textureTop : this.field_149761_L;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister icon) {
		this.field_149761_L = icon.func_94245_a("nmd:" + this.ovenName + "_side");
		this.textureTop = icon.func_94245_a("nmd:" + this.ovenName + "_top");
		this.textureFront = icon.func_94245_a("nmd:" + this.ovenName + (this.lit ? "_front_on" : "_front_off"));
	}
}

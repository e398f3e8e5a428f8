/*
 * A chest block whose TileNetherChest opens as a plain inventory screen on right-click and is
 * spilled through BrickOven.dropInventory when the block breaks. The public constructor adds the
 * material, a sound and axe harvesting. The protected one sets the inset bounds, the texture name
 * and the registration that any subclass shares.
 */
package nmd.primal.magnum.blocks.machina;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlockContainer;
import nmd.primal.magnum.tiles.TileNetherChest;

/**
 * A wooden chest: right-click shows its TileNetherChest inventory, breaking spills it.
 */
public class NetherChest extends CommonBlockContainer {

	private final Random random = new Random();

	public NetherChest(float hardness, float resistance, String name) {
		this(Material.field_151575_d, hardness, resistance, name);
		this.func_149672_a(field_149766_f);
		this.setHarvestLevel("axe", 0);
	}

	protected NetherChest(Material material, float hardness, float resistance, String name) {
		super(material, hardness, resistance, name, true);
		// The bounds are inset by 1/16 on each side and stop 1/8 below the top: 0.0625 to 0.9375
		// across, 0 to 0.875 high.
		this.func_149676_a(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.875F, 0.9375F);
		this.func_149658_d("nmd:" + name);
		GameRegistry.registerBlock(this, name);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileNetherChest();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// The screen opens only when field_72995_K is false, but true is returned either way, so
		// the client also treats the click as handled.
		if (!world.field_72995_K && tile instanceof IInventory) {
			player.func_71007_a((IInventory) tile);
		}
		return true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof IInventory) {
			BrickOven.dropInventory(world, x, y, z, (IInventory) tile, this.random);
			world.func_147453_f(x, y, z, block);
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	/**
	 * Like the non-opaque flag above, this matches the inset bounds, which do not fill a full
	 * cube.
	 */
	@Override
	public boolean func_149686_d() {
		return false;
	}
}

/*
 * Defines a facing block whose TileWorkTable holds matrix and storage slots. Using it on the
 * server opens GUI 5 when the tile exists, func_149726_b picks a facing from solid neighbors, and
 * placement turns the placer's yaw into facing metadata and stores a rotation and any custom name
 * on the tile. Breaking it spills every matrix and storage stack as item entities before the
 * parent runs, and func_149736_g reports Container.func_94526_b over the tile.
 */
package nmd.primal.magnum.blocks.machina;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.blocks.CommonBlockContainer;
import nmd.primal.magnum.common.ModCreativeTabs;
import nmd.primal.magnum.tiles.TileWorkTable;

public class WorkTable extends CommonBlockContainer {

	/**
	 * Shared by dropItems for spill offsets, chunk sizes and motion.
	 */
	protected Random random = new Random();

	@SideOnly(Side.CLIENT)
	private IIcon textureTop;
	@SideOnly(Side.CLIENT)
	private IIcon textureBottom;
	@SideOnly(Side.CLIENT)
	private IIcon textureFront;

	public WorkTable(String name, Material material, float hardness, float resistance) {
		super(material, hardness, resistance, name, true);
		func_149647_a(ModCreativeTabs.tabMagnumOpus);
		func_149713_g(1);
		GameRegistry.registerBlock(this, name);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileWorkTable();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		if (!world.field_72995_K) {
			TileWorkTable tile = (TileWorkTable) world.func_147438_o(x, y, z);
			if (tile != null) {
				player.openGui(MagnumOpus.instance, 5, world, x, y, z);
			}
		}
		// Returns true on both sides, even with no tile, so the click counts as handled either
		// way.
		return true;
	}
	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		super.func_149726_b(world, x, y, z);
		setDefaultDirection(world, x, y, z);
	}

	private void setDefaultDirection(World world, int x, int y, int z) {
		if (!world.field_72995_K) {
			Block blockNorth = world.func_147439_a(x, y, z - 1);
			Block blockSouth = world.func_147439_a(x, y, z + 1);
			Block blockWest = world.func_147439_a(x - 1, y, z);
			Block blockEast = world.func_147439_a(x + 1, y, z);
			// Starts at 3 and each later test can overwrite it, so east/west wins over
			// north/south: solid north and west with open south and east ends as 5.
			byte direction = 3;

			if (blockNorth.func_149730_j() && !blockSouth.func_149730_j()) {
				direction = 3;
			}
			if (blockSouth.func_149730_j() && !blockNorth.func_149730_j()) {
				direction = 2;
			}
			if (blockWest.func_149730_j() && !blockEast.func_149730_j()) {
				direction = 5;
			}
			if (blockEast.func_149730_j() && !blockWest.func_149730_j()) {
				direction = 4;
			}

			world.func_72921_c(x, y, z, direction, 2);
		}
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
		// Quarter-turn index from yaw: 90 gives floor(1.5) = 1, and -90 gives floor(-0.5) = -1,
		// which & 3 turns into 3.
		int rotation = (MathHelper.func_76128_c((double) (entity.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3);

		// Index 0, 1, 2, 3 map to metadata 2, 5, 3, 4.
		if (rotation == 0)
			world.func_72921_c(x, y, z, 2, 2);
		if (rotation == 1)
			world.func_72921_c(x, y, z, 5, 2);
		if (rotation == 2)
			world.func_72921_c(x, y, z, 3, 2);
		if (rotation == 3)
			world.func_72921_c(x, y, z, 4, 2);

		// The tile keeps the index shifted by one, so 0 stores 1 and 3 wraps to 0; the direct
		// casts below need a TileWorkTable already at x, y, z.
		rotation++;
		rotation %= 4;

		((TileWorkTable) world.func_147438_o(x, y, z)).rotation = (byte) (rotation);

		if (stack.func_82837_s())
			((TileWorkTable) world.func_147438_o(x, y, z)).setGuiDisplayName(stack.func_82833_r());
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		// Matrix slots spill before storage slots, then neighbors are notified and the parent runs
		// last.
		TileWorkTable tile = (TileWorkTable) world.func_147438_o(x, y, z);
		if (tile != null) {
			for (int i = 0; i < tile.getSizeMatrix(); i++) {
				dropItems(world, x, y, z, tile.getStackInMatrix(i));
			}
			for (int i = 0; i < tile.getSizeStorage(); i++) {
				dropItems(world, x, y, z, tile.getStackInStorage(i));
			}
			world.func_147453_f(x, y, z, block);
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}

	private void dropItems(World world, int x, int y, int z, ItemStack stack) {
		if (stack != null) {
			// One offset of 0.1 to 0.9 is drawn per stack, so all its chunks start at the same
			// point.
			float offsetX = random.nextFloat() * 0.8F + 0.1F;
			float offsetY = random.nextFloat() * 0.8F + 0.1F;
			float offsetZ = random.nextFloat() * 0.8F + 0.1F;
			// Splits the stack into chunks of 10 to 30, capped at what remains, e.g. 64 could go
			// 25, 30, 9; the passed stack's count ends at 0.
			while (stack.field_77994_a > 0) {
				int count = random.nextInt(21) + 10;
				if (count > stack.field_77994_a)
					count = stack.field_77994_a;
				stack.field_77994_a -= count;
				EntityItem entityitem = new EntityItem(world, x + offsetX, y + offsetY, z + offsetZ, new ItemStack(stack.func_77973_b(), count, stack.func_77960_j()));
				if (stack.func_77942_o())
					entityitem.func_92059_d().func_77982_d((NBTTagCompound) stack.func_77978_p().func_74737_b());
				float motionScale = 0.05F;
				entityitem.field_70159_w = (float) random.nextGaussian() * motionScale;
				// Sideways speed is Gaussian times 0.05; vertical adds 0.2, tossing the items
				// upward.
				entityitem.field_70181_x = (float) random.nextGaussian() * motionScale + 0.2F;
				entityitem.field_70179_y = (float) random.nextGaussian() * motionScale;
				world.func_72838_d(entityitem);
			}
		}
	}

	@Override
	public boolean func_149740_M() {
		return true;
	}

	@Override
	public int func_149736_g(World world, int x, int y, int z, int meta) {
		// The tile must implement IInventory for this cast.
		return Container.func_94526_b((IInventory) world.func_147438_o(x, y, z));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Front is used when meta is -1, when side equals meta, or for side 4 with meta 0;
		// otherwise side 1 is top, 0 bottom and the rest the side texture, so meta 3 shows front
		// on side 3.
		return meta != -1 && side != meta && (side != 4 || meta != 0) ? side == 1 ? this.textureTop : side == 0 ? this.textureBottom : this.field_149761_L : this.textureFront;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister icon) {
		// All four textures share the name minus its first five characters and differ only by
		// suffix.
		this.field_149761_L = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_side");
		this.textureFront = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_front");
		this.textureTop = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_top");
		this.textureBottom = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_bottom");
	}

}

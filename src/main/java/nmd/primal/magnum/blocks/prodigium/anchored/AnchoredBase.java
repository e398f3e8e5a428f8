package nmd.primal.magnum.blocks.prodigium.anchored;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlockContainer;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.items.blocks.ItemAnchoredStone;
import nmd.primal.magnum.tiles.TileAnchoredBlock;

/**
 * Stone with count colour variants (metadata 0 to count - 1) whose TileAnchoredBlock records the
 * player who placed it. Registered with ItemAnchoredStone, which names the variants.
 */
public class AnchoredBase extends CommonBlockContainer {

	/**
	 * Number of colour variants; it sizes the icon array, bounds the dropped metadata and sets how
	 * many stacks the creative tab lists.
	 */
	private int blockCount;

	@SideOnly(Side.CLIENT)
	private IIcon[] icons;

	public AnchoredBase(int count, String name) {
		// Hardness 50 and resistance 2000 are fixed here for every variant, whatever the caller
		// wants.
		super(Material.field_151576_e, 50.0F, 2000.0F, name, true);
		this.blockCount = count;
		this.func_149672_a(field_149769_e);
		this.setHarvestLevel("pickaxe", 3);
		GameRegistry.registerBlock(this, ItemAnchoredStone.class, name);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileAnchoredBlock();
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		// The placing player becomes the owner; blocks placed otherwise stay unowned.
		TileEntity tile = world.func_147438_o(x, y, z);
		// Ownership is set only on the server, only for a player placer, and only when the tile is
		// the expected type.
		if (!world.field_72995_K && placer instanceof EntityPlayer && tile instanceof TileAnchoredBlock) {
			((TileAnchoredBlock) tile).setBlockOwner(ModUtils.getPlayerUUID((EntityPlayer) placer));
		}
		// The parent's placement handling runs after the owner is stored.
		super.func_149689_a(world, x, y, z, placer, stack);
	}

	@Override
	public int func_149692_a(int meta) {
		// Single-variant blocks keep state in their metadata (a set spawn anchor is 1), and
		// drop as variant 0.
		return meta < blockCount ? meta : 0;
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		// One icon per variant, so the array length always equals blockCount.
		icons = new IIcon[blockCount];
		for (int i = 0; i < icons.length; i++) {
			// The texture name is the unlocalized name without its first five characters plus the
			// variant index; for example "tile.anchored" with i = 2 becomes "nmd:anchored2".
			icons[i] = register.func_94245_a("nmd:" + func_149739_a().substring(5) + i);
		}
	}

	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// The modulo maps state metadata back onto a variant: with one variant, a set anchor (meta
		// 1) still uses icon 0.
		return icons[meta % blockCount];
	}

	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		// Lists one stack for each variant, metadata 0 to blockCount - 1.
		for (int i = 0; i < blockCount; i++) list.add(new ItemStack(item, 1, i));
	}
}

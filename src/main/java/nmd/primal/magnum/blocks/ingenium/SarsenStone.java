/*
 * Multi-variant stone block on CommonMetaBlock, registered under ItemSarsenStone and needing a
 * level-2 pickaxe. Forge hooks stop creature spawning and keep it from burning or spreading fire.
 * One icon is registered per variant. Lookup clamps metadata to 6 and gives variants 2 and 6
 * icons[1] on sides 0 and 1.
 */
package nmd.primal.magnum.blocks.ingenium;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.CommonMetaBlock;
import nmd.primal.magnum.items.blocks.ItemSarsenStone;

public class SarsenStone extends CommonMetaBlock {

	/**
	 * Variant count; the icon array has this many entries.
	 */
	private int blockCount;
	@SideOnly(Side.CLIENT)
	private IIcon[] icons;

	public SarsenStone(int count, float hardness, float resistance,
			String name) {

		super(Material.field_151576_e, count, hardness, resistance, name);
		this.func_149672_a(field_149769_e);
		this.setHarvestLevel("pickaxe", 2);
		GameRegistry.registerBlock(this, ItemSarsenStone.class, name);
		this.blockCount = count;
	}

	public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world,
			int x, int y, int z) {
		return false;
	}

	public int getFireSpreadSpeed(IBlockAccess world, int x, int y, int z,
			ForgeDirection face) {

		return 0;

	}

	public int getFlammability(IBlockAccess world, int x, int y, int z,
			ForgeDirection face) {

		return 0;

	}

	@Override
	public boolean isFlammable(IBlockAccess world, int x, int y, int z,
			ForgeDirection face) {

		return false;

	}

	@Override
	public boolean isFireSource(World world, int x, int y, int z,
			ForgeDirection side) {
		return false;
	}

	// Texture stuff below
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister icon) {

		this.icons = new IIcon[this.blockCount];

		for (int i = 0; i < this.icons.length; i++) {

			this.icons[i] = icon.func_94245_a("nmd:"
					+ this.func_149739_a().substring(5) + i);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {

		// Clamps high values, e.g. meta 9 becomes 6; negative meta is not clamped, and any value
		// kept must still be below blockCount.
		meta = (meta > 6) ? 6 : meta;

		switch (meta) {

		case 2:
		case 6:

			switch (side) {

			case 0:
			case 1:
				// Example: meta 2 on side 1 gives icons[1], and on side 4 it gives icons[2].
				return this.icons[1];

			default:
				return this.icons[meta];
			}

		default:
			return this.icons[meta];
		}
	}
}

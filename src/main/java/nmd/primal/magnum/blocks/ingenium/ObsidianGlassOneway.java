/*
 * Directional block whose metadata records which face shows the glass icon, set on placement from
 * the placer's position and yaw. The orientation value, 0 to 5, is written as metadata with flag
 * 2. The icon lookup shows icons[0] only on the face whose side number matches that value and
 * icons[1] on the other faces. The second icon depends on whether the block's name equals
 * tile.obsidianOnewayBlack.
 */
package nmd.primal.magnum.blocks.ingenium;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.CommonBlock;

public class ObsidianGlassOneway extends CommonBlock {

	@SideOnly(Side.CLIENT)
	private IIcon[] icons;

	public ObsidianGlassOneway(float hardness, float resistance, String name) {
		super(Material.field_151576_e, hardness, resistance, name);
		this.func_149672_a(Block.field_149769_e);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149713_g(255);
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack blockIn) {
		int orientation = determineOrientation(world, x, y, z, player);
		world.func_72921_c(x, y, z, orientation, 2);
	}


	// Picks the facing from the placer's position and yaw
	public static int determineOrientation(World world, int x, int y, int z,
			EntityLivingBase entity) {

		// When the entity is within 2 of x and z, d0 is its field_70163_u plus 1.82 minus
		// field_70129_M: d0 more than 2 above y returns 1, y above d0 returns 0, and anything else
		// falls through to the yaw test.
		if (MathHelper.func_76135_e((float) entity.field_70165_t - (float) x) < 2.0F
				&& MathHelper.func_76135_e((float) entity.field_70161_v - (float) z) < 2.0F) {

			double d0 = entity.field_70163_u + 1.82D - (double) entity.field_70129_M;

			if (d0 - (double) y > 2.0D) {
				return 1;
			}

			if ((double) y - d0 > 0.0D) {
				return 0;
			}
		}

		// Quarter-turn index from field_70177_z: 90 gives floor(1.5) = 1 and orientation 5; -90
		// gives floor(-0.5) = -1, and & 3 turns that into 3 and orientation 4.
		int l = MathHelper.func_76128_c((double) (entity.field_70177_z * 4.0F
				/ 360.0F) + 0.5D) & 3;

		return l == 0 ? 2 : (l == 1 ? 5 : (l == 2 ? 3 : (l == 3 ? 4 : 0)));
	}

	public static int getOrientation(int meta) {
		// Keeps only the low three bits, e.g. 13 becomes 5.
		return meta & 7;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {

		this.icons = new IIcon[2];
		this.icons[0] = register.func_94245_a("nmd:obsidianGlass2");
		
		if(func_149739_a().equals("tile.obsidianOnewayBlack")) {
			this.icons[1] = register.func_94245_a("nmd:hardenedStone0");
			
		} else {
			this.icons[1] = register.func_94245_a("ObsidianPlaced");
		}
		
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {

		switch (meta) {

		case 0:

			switch (side) {
			case 0:
				return this.icons[0];
			default:
				return this.icons[1];
			}

		case 1:

			switch (side) {
			case 1:
				return this.icons[0];
			default:
				return this.icons[1];
			}

		case 2:

			switch (side) {
			case 2:
				return this.icons[0];
			default:
				return this.icons[1];
			}

		case 3:

			switch (side) {
			case 3:
				return this.icons[0];
			default:
				return this.icons[1];
			}

		case 4:

			switch (side) {
			case 4:
				return this.icons[0];
			default:
				return this.icons[1];
			}

		case 5:

			switch (side) {
			case 5:
				return this.icons[0];
			default:
				return this.icons[1];
			}

		// Metadata 6 and above shows icons[0] on every side.
		default:
			return this.icons[0];
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_149701_w() {
		return 1;
	}

	@Override
	public boolean func_149686_d() {
		return true;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	public void getSubBlocks(int id, CreativeTabs creativeTabs, List list) {
	}

}

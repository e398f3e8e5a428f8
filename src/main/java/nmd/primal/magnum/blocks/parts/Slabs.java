package nmd.primal.magnum.blocks.parts;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.oredict.ShapedOreRecipe;

import nmd.primal.magnum.common.ModCreativeTabs;

/**
 * Half-height slab taking material, sound and textures from a source block and its metadata.
 * Metadata bit 8 puts it in the upper half. Registers itself and its recipe.
 */
public class Slabs extends Block {

	protected final Block textureBlock;
	protected final int textureMeta;

	public Slabs(String name, Block block, int meta, float hardness, float resistance) {
		super(block.func_149688_o());
		this.textureBlock = block;
		this.textureMeta = meta;

		this.func_149663_c(name);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
		this.func_149672_a(block.field_149762_H);
		this.func_149713_g(0);
		this.func_149647_a(ModCreativeTabs.tabMagnumOpus);
		// Runs inside the constructor, before any subclass field is set, so getThickness overrides
		// must return constants.
		this.func_149683_g();

		GameRegistry.registerBlock(this, name);
		// Also called from the constructor; ThinSlab overrides it, so the same rule applies.
		this.registerCrafting(block, meta);
	}

	/**
	 * Three source blocks, with their metadata, in a row make six slabs.
	 */
	public void registerCrafting(Block block, int meta) {
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(this, 6), true, new Object[] {
				"SSS", 'S', new ItemStack(block, 1, meta) }));
	}

	/** The height of the block lying flat. */
	protected float getThickness() {
		return 0.5F;
	}

	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
		// Placed against a ceiling or the upper half of a side, it sits in the upper half.
		return side == 0 || side != 1 && hitY > 0.5F ? 8 : 0;
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
		float t = this.getThickness();
		// With thickness 0.5 the upper half spans 0.5 to 1.0; ThinSlab's 0.1875 spans 0.8125 to
		// 1.0.
		if ((world.func_72805_g(x, y, z) & 8) != 0) {
			this.func_149676_a(0.0F, 1.0F - t, 0.0F, 1.0F, 1.0F, 1.0F);
		} else {
			this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, t, 1.0F);
		}
	}

	@Override
	public void func_149683_g() {
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, this.getThickness(), 1.0F);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// Bounds are set for this spot first, as the collision box below is built from them.
		this.func_149719_a(world, x, y, z);
		return super.func_149668_a(world, x, y, z);
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public int func_149692_a(int meta) {
		return 0;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Always the fixed textureMeta; the slab's own metadata plays no part.
		return this.textureBlock.func_149691_a(side, this.textureMeta);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister icon) {
		// The source block's icons are used.
	}
}

/*
 * Multi-variant stone block registered under ItemSoulStone. Its collision box stops an eighth
 * short of full height, and an entity hook scales two of an entity's fields by 0.4. Nether sheep,
 * nether dwarfs, non-corporeal entities, dwarfs per ModUtils, and entities in full DwarfArmor or
 * SheepArmor are left alone. Sides 0 and 1 show a shared top icon, while other sides use the
 * per-variant icon. Forge hooks block creature spawning and fire.
 */
package nmd.primal.magnum.blocks.ingenium;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.CommonMetaBlock;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.entities.living.EntityBaseNonCorporeal;
import nmd.primal.magnum.entities.living.EntityNetherDwarf;
import nmd.primal.magnum.entities.living.EntityNetherSheep;
import nmd.primal.magnum.items.armor.types.DwarfArmor;
import nmd.primal.magnum.items.armor.types.SheepArmor;
import nmd.primal.magnum.items.blocks.ItemSoulStone;

public class SoulStone extends CommonMetaBlock {

	/**
	 * Variant count; it sizes icons, so any metadata drawn on a side other than 0 or 1 must be
	 * below it.
	 */
	private int blockCount;
	@SideOnly(Side.CLIENT)
	private IIcon[] icons;
	@SideOnly(Side.CLIENT)
	private IIcon soulStoneTop;

	
	public SoulStone(int count, float hardness, float resistance,
			String name) {
		
		super(Material.field_151576_e, count, hardness, resistance, name);
		
		this.func_149672_a(Block.field_149769_e);
		this.setHarvestLevel("pickaxe", 1);
		
		GameRegistry.registerBlock(this, ItemSoulStone.class, name);
		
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

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		
		float inset = .125f;
		// Top sits at y + 0.875 (1 - 0.125), so the box leaves an eighth of the block open at the
		// top.
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - inset, z + 1);
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity){
		
		// An entity is exempt if any one of the six tests matches. Every other entity has
		// field_70159_w and field_70179_y scaled by 0.4, e.g. 0.5 becomes 0.2.
		if ((!(entity instanceof EntityNetherSheep) && !(entity instanceof EntityNetherDwarf) && !(entity instanceof EntityBaseNonCorporeal))
				&& !(ModUtils.isDwarf(entity)) && !(ModUtils.checkFullArmor(entity, DwarfArmor.class))
				
				&& !(ModUtils.checkFullArmor(entity, SheepArmor.class))){
			
			entity.field_70159_w *= 0.4D;		
			entity.field_70179_y *= 0.4D;
		}
	}
	

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister icon) {
		this.icons = new IIcon[this.blockCount];
		this.soulStoneTop = icon.func_94245_a("nmd:soulStone_top");
		
		for (int i = 0; i < this.icons.length; i++) {
			this.icons[i] = icon.func_94245_a("nmd:"
					+ this.func_149739_a().substring(5) + i);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		
		switch (side) {
			
			case 0: 
			// Example: meta 3 shows soulStoneTop on side 1 and icons[3] on side 2.
			case 1: return this.soulStoneTop;
			default: return this.icons[meta];
		}
	}
}

/*
 * Multi-variant stone block built on CommonMetaBlock and registered with GameRegistry under
 * ItemSarsenStone during construction. Its Forge hooks stop creatures from spawning on it and keep
 * it from burning or spreading fire. One icon is registered per variant and chosen by metadata.
 * Variants 2 and 7 show icon 1 on sides 0 and 1.
 */
package nmd.primal.magnum.blocks.ingenium;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.CommonMetaBlock;
import nmd.primal.magnum.items.blocks.ItemSarsenStone;

public class DaciteStone extends CommonMetaBlock {
	
	/**
	 * Number of variants; it sizes the icon array, so every metadata value drawn must be below it.
	 */
	private int blockCount;
	@SideOnly(Side.CLIENT)
	private IIcon[] icons;
	

	public DaciteStone(int count, float hardness, float resistance, String name) {
		super(Material.field_151576_e, count, hardness, resistance, name);
		this.func_149672_a(Block.field_149769_e);
		this.setHarvestLevel("pickaxe", 2);
		GameRegistry.registerBlock(this, ItemSarsenStone.class, name);
		this.blockCount = count;
		
	}
	
	public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world,
			int x, int y, int z) {
		return false;
    }
	
    public int getFireSpreadSpeed(IBlockAccess world, int x, int y, int z, ForgeDirection face) {

        return 0;

    }
	
	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face) {

        return 0;

    }
	
	@Override
	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) {

        return false;

    }
	
	@Override
	 public boolean isFireSource(World world, int x, int y, int z, ForgeDirection side)
    {
        return false;
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister icon) {

		this.icons = new IIcon[this.blockCount];
		
		for (int i = 0; i < this.icons.length; i++) {

			// Each name is "nmd:", then the func_149739_a name without its first five characters,
			// then the index.
			this.icons[i] = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5) + i);
		}
	}

	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {

		switch (meta){
		
		// Example: meta 7 on side 0 returns icons[1], and on side 3 it returns icons[7].
		case 2: case 7:
			
			switch (side){
			
			case 0: case 1: return this.icons[1];
			
			default: return this.icons[meta];
			}
		
		default: return this.icons[meta];
		}
	}
}

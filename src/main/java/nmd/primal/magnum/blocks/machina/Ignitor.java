/*
 * Holds one flint and steel in its tile entity and, while switched on, keeps fire burning on the
 * block above. Metadata 0 means off and 1 means on. updateState sets the metadata from the
 * redstone input and then places or removes the fire; switching on needs a stored stack and wears
 * it. Right-clicks load, eject or report the stored stack, and breaking the block ejects it
 * through getTileStack. Metadata also picks the light level and the off or on textures.
 */
package nmd.primal.magnum.blocks.machina;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFlintAndSteel;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import nmd.primal.magnum.blocks.CommonBlockContainer;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.tiles.TileIgnitor;

public class Ignitor extends CommonBlockContainer {

	public Ignitor(String name) {
		super(Material.field_151576_e, 2F, 10F, name, true);
		this.func_149672_a(field_149777_j);
		// Only a pickaxe of harvest level 1 or higher harvests it.
		this.setHarvestLevel("pickaxe", 1);
		GameRegistry.registerBlock(this, name);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// Each placed ignitor gets its own TileIgnitor, and it holds the stack that updateState
		// and the click handlers read.
		return new TileIgnitor();
	}
	
	@Override
	public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z) {
		return false;
	}
	
	@Override
	public boolean isFireSource(World world, int x, int y, int z, ForgeDirection side) {
		// The side is ignored: any face counts as a lasting fire source while the metadata is
		// above 0, so fire standing on the block does not burn out while it is on.
		return world.func_72805_g(x, y, z) > 0;
	}
	
	/**
	 * The block itself never catches or spreads fire, even while it feeds the fire above it.
	 */
	@Override
	public int getFireSpreadSpeed(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return 0;
	}
	
	@Override
	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return 0;
	}
	
	@Override
	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return false;
	}
	
	@Override
	public boolean canBeReplacedByLeaves(IBlockAccess world, int x, int y, int z) {
		return false;
	}
	
	/**
	 * Runs only on the server, and does nothing when the position holds no TileIgnitor. A call
	 * whose redstone input matches the current state leaves both the metadata and the item's
	 * damage unchanged. Switching off needs only the signal to drop.
	 */
	public void updateState(World world, int x, int y, int z) {
		if(!world.field_72995_K) {
			TileIgnitor tile = (TileIgnitor) world.func_147438_o(x, y, z);
			if(tile != null) {
				ItemStack item = tile.getStack();
				int meta = world.func_72805_g(x, y, z);
				// The block above and its material are read before any fire is placed, so the
				// removal branch tests the block as it stood when the call began.
				Block above = world.func_147439_a(x, y + 1, z);
				Material aboveMaterial = above.func_149688_o();
				//follow the redstone signal; switching on wears the flint and steel
				if(meta > 0 && !world.func_72864_z(x, y, z)) {
					// Flag 3 notifies neighbours and sends the change to clients, so light and
					// textures follow.
					world.func_72921_c(x, y, z, 0, 3);
				} else if (meta == 0 && world.func_72864_z(x, y, z) && item != null) {
					// Switching on needs a stored stack and adds one damage to it, for example
					// from 5 to 6.
					item.func_77964_b(item.func_77960_j() + 1);
					world.func_72921_c(x, y, z, 1, 3);
				}
				// meta is read again after the switch above, so fire appears or goes out on this
				// call.
				meta = world.func_72805_g(x, y, z);
				if(meta > 0) {
					// Fire goes only into air or into a replaceable material, so solid blocks
					// above are never overwritten. Fire counts as replaceable, so a repeated call
					// while on places the fire again.
					if(world.func_147437_c(x, y + 1, z) || aboveMaterial.func_76217_h()) {
						ModUtils.debugLogger(2, "ignitor", "burn");
						// Flag 2 sends the new fire to clients without a neighbour update.
						world.func_147465_d(x, y + 1, z, Blocks.field_150480_ab, 0, 2);
					}
				} else {
					// When off, only vanilla fire is removed; any other block above stays.
					if(above.equals(Blocks.field_150480_ab)) {
						world.func_147468_f(x, y + 1, z);
					}
				}
			}
		}
	}
	
	@Override
	public int getLightValue(IBlockAccess world, int x, int y, int z) {
		int meta = world.func_72805_g(x, y, z);
		// Full light level 15 while on, none while off.
		return meta > 0 ? 15:0;
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		if(!world.field_72995_K) {
			TileIgnitor tile = (TileIgnitor) world.func_147438_o(x, y, z);
			if(tile != null) {
				ItemStack stack = tile.getStack();
				if(stack != null) {
					if(player.func_70093_af()) {
						this.getTileStack(world, x, y, z);
					} else {
						player.func_145747_a(new ChatComponentTranslation("\u00A76\u00A7o" + stack.func_82833_r() + " " + stack.func_77960_j() + "/" + stack.func_77958_k(), new Object[0]));
					}
				} else {
					ItemStack item = player.func_70694_bm();
					if(item != null && item.func_77973_b() instanceof ItemFlintAndSteel) {
						// The new stack has size one and keeps the held item's damage, so a worn
						// flint and steel stays worn inside. The held stack then shrinks by one.
						tile.putStack(new ItemStack(item.func_77973_b(), 1, item.func_77960_j()));
						item.field_77994_a--;
						return true;
					}
					player.func_145747_a(new ChatComponentTranslation("\u00A76\u00A7o Ignitor is empty", new Object[0]));
				}
			}
		}
		return false;
	}
	
	/**
	 * Stores a copy of s, so later changes to the caller's stack do not reach the tile. Does
	 * nothing on the client or when no TileIgnitor is present.
	 */
	public void func_149926_b(World world, int x, int y, int z, ItemStack s) {
		if(!world.field_72995_K) {
			TileIgnitor tile = (TileIgnitor) world.func_147438_o(x, y, z);
			if(tile != null) {
				tile.putStack(s.func_77946_l());
			}
		}
	}
	
	/**
	 * Empties the tile before spawning the item, so a second call finds nothing and cannot drop
	 * the stack twice.
	 */
	public void getTileStack(World world, int x, int y, int z) {
		if(!world.field_72995_K) {
			TileIgnitor tile = (TileIgnitor) world.func_147438_o(x, y, z);
			if(tile != null) {
				ItemStack stack = tile.getStack();
				if(stack != null) {
					tile.putStack((ItemStack)null);
					float scale = 0.7F;
					// With scale 0.7 the horizontal offsets fall between 0.15 and 0.85 of the
					// block, and the vertical offset between 0.66 and 1.36.
					double offsetX = (double)(world.field_73012_v.nextFloat() * scale) + (double)(1.0F - scale) * 0.5D;
			        double offsetY = (double)(world.field_73012_v.nextFloat() * scale) + (double)(1.0F - scale) * 0.2D + 0.6D;
			        double offsetZ = (double)(world.field_73012_v.nextFloat() * scale) + (double)(1.0F - scale) * 0.5D;
			        ItemStack copy = stack.func_77946_l();
			        EntityItem drop = new EntityItem(world, (double)x + offsetX, (double)y + offsetY, (double)z + offsetZ, copy);
			        // The dropped item cannot be picked up for 10 ticks.
			        drop.field_145804_b = 10;
					world.func_72838_d(drop);
				}
			}
		}
	}
	
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		// The stored stack is ejected first, while the tile can still be read here, and only then
		// does the parent's break handling run.
		this.getTileStack(world, x, y, z);
		super.func_149749_a(world, x, y, z, block, meta);
	}
	
	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		// Drops only the ignitor itself; the flint and steel leaves through the break handler
		// above.
		return Item.func_150898_a(this);
    }
	
	/**
	 * Three off/on pairs: sides at indices 0 and 1, top at 2 and 3, bottom at 4 and 5.
	 */
	private IIcon blockTextures[] = new IIcon[6];
	
	@SideOnly(Side.CLIENT)
	@Override
	public Item func_149694_d(World world, int x, int y, int z) {
		return Item.func_150898_a(this);
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister icon) {
		// substring(5) drops the first five characters of the unlocalized name, the "tile."
		// prefix, so icon names follow the registered block name.
		this.blockTextures[0] = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_side_off");
		this.blockTextures[1] = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_side_on");
		this.blockTextures[2] = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_top_off");
		this.blockTextures[3] = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_top_on");
		this.blockTextures[4] = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_bottom_off");
		this.blockTextures[5] = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5) + "_bottom_on");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Metadata is the offset within each pair. Side 1 is the top and side 0 the bottom, so the
		// top with meta 1 gives index 3, the "_top_on" icon, and every other side uses index meta.
		return side == 1 ? this.blockTextures[2 + meta] : side == 0 ? this.blockTextures[4 + meta] : this.blockTextures[meta];
	}
}

package nmd.primal.magnum.blocks.prodigium;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.machina.NetherChest;
import nmd.primal.magnum.tiles.TileLeatherChest;

/**
 * A leather chest. DeathEvents places one where a player carrying it dies and moves the drops
 * into its TileLeatherChest.
 */
public class LeatherChest extends NetherChest {

	public LeatherChest(float hardness, float resistance, String name) {
		super(Material.field_151580_n, hardness, resistance, name);
		// Cloth material and cloth sound, to suit leather.
		this.func_149672_a(field_149775_l);
	}

	/**
	 * Each chest gets a TileLeatherChest, the tile that DeathEvents fills with the drops.
	 */
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileLeatherChest();
	}
}

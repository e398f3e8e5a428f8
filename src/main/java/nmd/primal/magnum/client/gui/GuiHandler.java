package nmd.primal.magnum.client.gui;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import nmd.primal.magnum.tiles.TileWorkTable;

/**
 * Opens the mod's screens by id: 5 is the work table (WorkTable opens it). Created on both
 * sides, so the client screen class is only named inside getClientGuiElement.
 */
public class GuiHandler implements IGuiHandler {

	/**
	 * This must match the id passed when the screen is opened.
	 */
	public static final int WORK_TABLE = 5;

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// A missing tile or an unknown id gives null, and nothing opens.
		if (id == WORK_TABLE && tile instanceof TileWorkTable) {
			return new ContainerWorkTable(player.field_71071_by, (TileWorkTable) tile, world);
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (id == WORK_TABLE && tile instanceof TileWorkTable) {
			// The screen builds its own client-side container with the same layout.
			return new GuiWorkTable(player.field_71071_by, (TileWorkTable) tile, world);
		}
		return null;
	}
}

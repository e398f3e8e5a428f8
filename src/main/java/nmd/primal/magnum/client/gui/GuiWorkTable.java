/*
 * Draws the work table screen over a ContainerWorkTable built from the same player inventory, tile
 * and world. The foreground pass writes the two titles and the background pass draws the whole
 * texture panel.
 */
package nmd.primal.magnum.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import nmd.primal.magnum.tiles.TileWorkTable;

import org.lwjgl.opengl.GL11;

/**
 * Work table screen: the 3x3 grid and result on top, the table's storage below, then the
 * player's inventory.
 */
@SideOnly(Side.CLIENT)
public class GuiWorkTable extends GuiContainer {

	private static final ResourceLocation texture = new ResourceLocation("nmd:textures/gui/workTable.png");
	private final TileWorkTable tile;

	public GuiWorkTable(InventoryPlayer inventory, TileWorkTable tile, World world) {
		super(new ContainerWorkTable(inventory, tile, world));
		this.tile = tile;
		// Panel height in pixels; the background draw below uses it, so the texture's three
		// stacked sections all show.
		this.field_147000_g = 222;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// Coordinates are relative to the panel's top-left corner, and 0x404040 is a dark grey
		// text colour.
		this.field_146289_q.func_78276_b(tile.func_145825_b(), 8, 6, 0x404040);
		// y 128 puts this label just above the player inventory section of the taller panel.
		this.field_146289_q.func_78276_b("Inventory", 8, 128, 0x404040);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// Resets the colour tint to opaque white, so the texture is drawn in its own colours.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(texture);
		// Copies a panel-sized rectangle from the texture's origin to the panel's screen position.
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}

/*
 * Turns into ModBlocks.netherSoil when func_149727_a runs with the player holding an ItemHoe or a
 * ToolBase of type HOE. A Forge UseHoeEvent is posted first, so listeners can cancel the action or
 * take it over. Only when neither happens are the face and the space above checked. On success it
 * plays a sound, swaps the block and damages the held tool by one. Every path that does not till
 * or defer to an ALLOW result returns false.
 */
package nmd.primal.magnum.blocks.plants.soil;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.UseHoeEvent;

import nmd.primal.magnum.blocks.CommonBlock;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.items.tools.ToolBase;
import nmd.primal.magnum.items.tools.ToolHelper;

public class NetherEarth extends CommonBlock {
	
	public NetherEarth(float hardness, float resistance, String name)
	{
		super(Material.field_151578_c, hardness, resistance, name);
		this.func_149675_a(true);
		this.func_149713_g(1);
		this.func_149658_d("netherSoil");
		this.func_149672_a(field_149767_g);
		this.setHarvestLevel("shovel", 1);
		
		GameRegistry.registerBlock(this, name);
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		
		// Logged before the null check, so an empty hand logs the text "null".
		ModUtils.debugLogger(2, "soil", "item: " + player.func_71045_bC());

		ItemStack stack = player.func_71045_bC();
		
		// Nothing is done unless world.field_72995_K is false and a stack with an item is held.
		if (!world.field_72995_K && stack != null && stack.func_77973_b() != null) {

			if (stack.func_77973_b() instanceof ItemHoe ||
					(stack.func_77973_b() instanceof ToolBase &&
							((ToolBase) stack.func_77973_b()).getToolType().equals(ToolHelper.ToolType.HOE))
			) {
				UseHoeEvent event = new UseHoeEvent(player, stack, world, x, y, z);

				// post returns true when a listener cancelled the event. The block and tool are
				// then left unchanged.
				if (MinecraftForge.EVENT_BUS.post(event)) {
					return false;
				}

				// ALLOW means a listener handled the action. Only the tool damage is applied here,
				// and the block is not replaced.
				if (event.getResult() == Event.Result.ALLOW) {
					stack.func_77972_a(1, player);
					return true;
				}

				Block block = world.func_147439_a(x, y, z);
				// Requires a face other than side 0, an air block directly above, and that the
				// block here is still this one.
				if (side != 0 && world.func_147439_a(x, y + 1, z).isAir(world, x, y + 1, z) && (block == this)) {
					Block soil = Blocks.field_150458_ak;
					// Sound is taken from Blocks.field_150458_ak and played at the block centre.
					// Volume is the mean of its field_150497_c value and 1; pitch is 0.8 times its
					// field_150494_d value.
					world.func_72908_a((double) ((float) x + 0.5F), (double) ((float) y + 0.5F), (double) ((float) z + 0.5F), soil.field_149762_H.func_150498_e(), (soil.field_149762_H.func_150497_c() + 1.0F) / 2.0F, soil.field_149762_H.func_150494_d() * 0.8F);

					if (world.field_72995_K) {
						return true;
					} else {
						world.func_147449_b(x, y, z, ModBlocks.netherSoil);
						stack.func_77972_a(1, player);
						return true;
					}
				} else {
					return false;
				}
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register)
	{
		this.field_149761_L = register.func_94245_a("nmd:" + this.func_149641_N() + "_side");
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// Full unit cube from (x,y,z) to (x+1,y+1,z+1).
		return AxisAlignedBB.func_72330_a((double)x, (double)y, (double)z, (double)(x + 1), (double)(y + 1), (double)(z + 1));
	}
	
}

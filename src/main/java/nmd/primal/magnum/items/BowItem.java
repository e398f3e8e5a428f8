package nmd.primal.magnum.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.projectiles.EntityNetherArrow;
import nmd.primal.magnum.entities.projectiles.EntityTorchArrow;

/**
 * A bow that shoots only its own arrow item: torchArrow as EntityTorchArrow, any other as EntityNetherArrow.
 * It draws and looses as the engine's bow: the longer the draw the faster the arrow, and a full draw of 20
 * ticks is critical. Creative players draw without arrows and use none.
 */
public class BowItem extends CommonItem {

	private final Item arrow;

	public BowItem(String itemName, Item arrow) {
		super(itemName);
		this.field_77777_bU = 1;
		this.arrow = arrow;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		if (player.field_71075_bZ.field_75098_d || player.field_71071_by.func_146028_b(arrow)) {
			player.func_71008_a(stack, this.func_77626_a(stack));
		}
		return stack;
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int count) {
		// Ticks drawn are 72000 minus count, divided by 20. Ten ticks give 0.5, then (0.25 + 1) /
		// 3, about 0.42. Twenty ticks give (1 + 2) / 3 = 1.0, and longer draws clamp to 1.0.
		float draw = (this.func_77626_a(stack) - count) / 20.0F;
		draw = Math.min((draw * draw + draw * 2.0F) / 3.0F, 1.0F);
		// Under 0.1 (about two ticks) nothing is loosed and no arrow is taken. Creative players
		// short-circuit before func_146026_a, so they spend none.
		if (draw < 0.1F || !player.field_71075_bZ.field_75098_d && !player.field_71071_by.func_146026_a(arrow)) {
			return;
		}
		EntityArrow entity = arrow == ModItems.torchArrow ? new EntityTorchArrow(world, player, draw * 2.0F) : new EntityNetherArrow(world, player, draw * 2.0F);
		// Only a full clamped draw, 20 ticks or more, counts.
		entity.func_70243_d(draw == 1.0F);
		world.func_72956_a(player, "random.bow", 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + draw * 0.5F);
		if (!world.field_72995_K) {
			world.func_72838_d(entity);
		}
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.bow;
	}
}

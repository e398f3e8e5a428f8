package nmd.primal.magnum.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import nmd.primal.magnum.entities.EntityMagnumBoat;

/**
 * The nether palm boat's item: used at the water (or block) the player looks at, it places an
 * EntityMagnumBoat on top of it and is used up outside creative.
 */
public class BoatItem extends CommonItem {

	public BoatItem(String itemName) {
		super(itemName);
		this.field_77777_bU = 1;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		MovingObjectPosition hit = this.func_77621_a(world, player, true);
		if (hit != null && hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
			if (!world.field_72995_K) {
				// Centred on the hit block and one block above it, so the boat sits on top.
				world.func_72838_d(new EntityMagnumBoat(world, hit.field_72311_b + 0.5D, hit.field_72312_c + 1.0D, hit.field_72309_d + 0.5D));
			}
			// The stack shrinks on both sides, though only the side with field_72995_K false
			// spawns the boat.
			if (!player.field_71075_bZ.field_75098_d) {
				--stack.field_77994_a;
			}
		}
		return stack;
	}
}

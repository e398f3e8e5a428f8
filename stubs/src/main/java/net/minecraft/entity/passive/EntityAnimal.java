// Stand-in for the engine's EntityAnimal: breeding items and love.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable {
	private int inLove;

	public EntityAnimal(World world) { super(world); }

	/**
	 * Always false in this stub; the engine's animal takes wheat.
	 */
	public boolean func_70877_b(ItemStack stack) { return false; }

	public boolean isInLove() { return inLove > 0; }

	/** Feeding a breeding item to a grown animal puts it in love. */
	@Override
	protected boolean func_70085_c(EntityPlayer player) {
		ItemStack held = player.field_71071_by.func_70448_g();
		if (held != null && func_70877_b(held) && getGrowingAge() == 0 && inLove <= 0) {
			if (!player.field_71075_bZ.field_75098_d && --held.field_77994_a <= 0) player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
			inLove = 600;
			return true;
		}
		return super.func_70085_c(player);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (inLove > 0) inLove--;
	}
}

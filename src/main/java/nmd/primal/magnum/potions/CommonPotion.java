/*
 * Potion subclass that passes its constructor values to the base class and whose one override
 * forwards two ints to the base, then returns itself for chaining.
 */
package nmd.primal.magnum.potions;

import net.minecraft.potion.Potion;

public class CommonPotion extends Potion {

	public CommonPotion(int id, boolean isBad, int color) {
		super(id, isBad, color);
		
	}

	@Override
	public Potion func_76399_b(int oX, int oY)
	{
		super.func_76399_b(oX, oY);
			
		return this;
	}
}

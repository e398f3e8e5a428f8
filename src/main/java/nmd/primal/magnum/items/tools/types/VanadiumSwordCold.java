/*
 * Cold vanadium sword that, while lying in the world as an item entity, can randomly turn into the
 * hot sword on the side where field_72995_K is false, but only when it rests on a hearth stone.
 * The new stack keeps the old stack's func_77960_j value.
 */
package nmd.primal.magnum.items.tools.types;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.items.ModItems;

public class VanadiumSwordCold extends VanadiumSword {

	public VanadiumSwordCold(Item.ToolMaterial material, String unlocalizedName) {
		super(material, unlocalizedName);
	}
	
	@Override
	public boolean onEntityItemUpdate(EntityItem entityItem)
	{
		World world = entityItem.field_70170_p;
		if(!world.field_72995_K)
		{
			int x = MathHelper.func_76128_c(entityItem.field_70165_t);
			int y = MathHelper.func_76128_c(entityItem.field_70163_u);
			int z = MathHelper.func_76128_c(entityItem.field_70161_v);
			
			int randomFactor;

			// Exposure to weather halves the odds: the chance is 1 in 3200 per update when exposed
			// and 1 in 1600 when sheltered.
			if(ModUtils.isExposedToWeather(world, x, y, z))
			{
				randomFactor = 3200;
			}
			else
			{
				randomFactor = 1600;
			}
			
			// The random roll is checked first, so isHearthStone is only queried on the rare
			// update where the roll passes.
			if(world.field_73012_v.nextInt(randomFactor) == 0 && ModUtils.isHearthStone(world, x, y, z))
			{
				entityItem.func_70106_y();
				ModUtils.makeSmokeInAvailableAir(world, x, y, z);
				// The new stack holds one vanadiumSwordHot with the old stack's func_77960_j
				// value.
				world.func_72838_d(new EntityItem(world, entityItem.field_70165_t, entityItem.field_70163_u, entityItem.field_70161_v, new ItemStack(ModItems.vanadiumSwordHot, 1, entityItem.func_92059_d().func_77960_j())));
			}
		}
		// Returning false lets Forge carry on with the normal item entity update after this hook.
		return false;
	}
	
	
}

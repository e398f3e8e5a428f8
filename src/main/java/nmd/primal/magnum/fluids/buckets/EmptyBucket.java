/*
 * Turns raw clay and nether buckets into their fired empty forms while they lie as dropped items
 * on a hearth stone. Forge calls createEntity to swap the dropped stack for an
 * EntityFireProofItem. Each server-side update of that entity then rolls a random chance. On
 * success it removes one raw bucket and spawns the item that getPair maps it to.
 */
package nmd.primal.magnum.fluids.buckets;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.entities.EntityFireProofItem;
import nmd.primal.magnum.fluids.ModFluids;
import nmd.primal.magnum.items.CommonItem;

public class EmptyBucket extends CommonItem {

	public EmptyBucket(String name) { super(name); }

	/**
	 * Returning true makes Forge call createEntity in place of building the default dropped-item
	 * entity.
	 */
	@Override
	public boolean hasCustomEntity(ItemStack itemstack) { return true; }

	@Override
	public Entity createEntity(World world, Entity location, ItemStack itemstack) {
		// The replacement starts at the original entity's position and copies its three motion
		// fields, so it carries on moving the same way; its field_145804_b is set to 24.
		EntityFireProofItem entity = new EntityFireProofItem(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
		entity.field_70159_w = location.field_70159_w;
		entity.field_70181_x = location.field_70181_x;
		entity.field_70179_y = location.field_70179_y;
		entity.field_145804_b = 24;
		return entity;
	}

	/**
	 * Maps each raw bucket to its fired counterpart; any other item, including the empty buckets
	 * themselves, yields null.
	 */
	public Item getPair() {
		if (this.equals(ModFluids.clayBucket_raw)) {
			return ModFluids.clayBucket_empty;
		} else if (this.equals(ModFluids.netherBucket_raw)) {
			return ModFluids.netherBucket_empty;
		}
		return null;
	}
	
	@Override
	public boolean onEntityItemUpdate(EntityItem entityItem) {

		World world = entityItem.field_70170_p;

		//Server side only
		if (!world.field_72995_K) {

			//Only raw buckets can be fired
			if (this.equals(ModFluids.clayBucket_raw) || this.equals(ModFluids.netherBucket_raw)) {

				// Floors the coordinates to the block the item sits in, which both the exposure
				// and hearth checks test; getPair cannot return null here because the guard above
				// admits only the two raw buckets it maps.
				int x = MathHelper.func_76128_c(entityItem.field_70165_t);
				int y = MathHelper.func_76128_c(entityItem.field_70163_u);
				int z = MathHelper.func_76128_c(entityItem.field_70161_v);
				
				//Firing chance depends on weather exposure
				int delay = 800;
				// With delay 800 the nextInt roll succeeds about once per 800 updates on average;
				// exposure doubles that to 1600.
				if (ModUtils.isExposedToWeather(world, x, y, z)) delay = 1600; //Exposed buckets fire more slowly

				//Fire at random while resting on a hearth stone
				if (ModUtils.isHearthStone(world, x, y, z) && world.field_73012_v.nextInt(delay) == 0) {

					//Decrease item stack count by one
					--entityItem.func_92059_d().field_77994_a;

					//Emit smoke
					ModUtils.makeSmokeInAvailableAir(world, x, y, z);

					//Create the fired bucket
					world.func_72838_d(new EntityItem(world, entityItem.field_70165_t, entityItem.field_70163_u, entityItem.field_70161_v, new ItemStack(this.getPair())));
				}
			}
		}

		// Returning false lets the entity item's normal update carry on after this check.
		return false;
	}

}

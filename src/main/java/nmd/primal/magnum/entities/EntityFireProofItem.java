package nmd.primal.magnum.entities;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A dropped item that fire and lava leave whole, for items forged in or meant for the Nether.
 */
public class EntityFireProofItem extends EntityItem {

	public EntityFireProofItem(World world) {
		super(world);
		// Set in both constructors, so the item is fireproof however it was created.
		field_70178_ae = true;
	}

	public EntityFireProofItem(World world, double x, double y, double z, ItemStack stack) {
		super(world, x, y, z, stack);
		field_70178_ae = true;
	}

	/**
	 * Fire, burning and lava do no harm; any other damage (cactus, explosions, the void) still
	 * destroys the item.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		String type = source.func_76355_l();
		// The fire names are tested first, so the base method never sees those sources. Every
		// other source still goes through it.
		return !type.equals("inFire") && !type.equals("onFire") && !type.equals("lava") && super.func_70097_a(source, damage);
	}
}

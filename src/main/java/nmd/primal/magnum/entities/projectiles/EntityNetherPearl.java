package nmd.primal.magnum.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import nmd.primal.magnum.items.ModItems;
import nmd.primal.magnum.world.ModTeleporter;

/**
 * The nether pearl, made on the altar from an active moon pearl. Like the void and twilight pearls
 * it pulls a player it strikes into another dimension, here the Nether, and is dropped back.
 */
public class EntityNetherPearl extends EntityThrowable {

	/** The dimension a struck player is sent to. */
	protected int destination = -1;

	public EntityNetherPearl(World world) {
		super(world);
	}

	public EntityNetherPearl(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float func_70185_h() {
		return 0.03F;
	}

	/** The item dropped back on impact. */
	protected Item getPearl() {
		return ModItems.netherPearl;
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!field_70170_p.field_72995_K && hit.field_72308_g != null) {
			hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), 1.0F);
			int location = field_70170_p.field_73011_w.field_76574_g;
			// Only players are moved, and only when the pearl strikes outside its destination
			// dimension. Any other entity, or a player already in destination, just takes the 1.0F
			// damage above.
			if (hit.field_72308_g instanceof EntityPlayerMP && location != destination) {
				EntityPlayerMP player = (EntityPlayerMP) hit.field_72308_g;
				// a Nether block stands for eight blocks elsewhere
				double scale = location == -1 ? 8.0D : destination == -1 ? 0.125D : 1.0D;
				// Example: a player struck at x = 100 in the Nether arrives at x = 800. With
				// destination -1, a player struck at x = 800 elsewhere arrives at x = 100. Y is
				// never scaled.
				double arrivalX = field_70165_t * scale;
				double arrivalZ = field_70161_v * scale;
				player.func_145747_a(new ChatComponentTranslation("§4§oA strange sensation as you are pulled from the world..", new Object[0]));
				player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, destination, new ModTeleporter(MinecraftServer.func_71276_C().func_71218_a(destination)));
				// Runs after the transfer, so these scaled coordinates are the last position set
				// on the player.
				player.func_70634_a(arrivalX, field_70163_u, arrivalZ);
			}
		}
		for (int i = 0; i < 8; ++i) {
			field_70170_p.func_72869_a("portal", field_70165_t, field_70163_u + field_70146_Z.nextDouble() * 2.0D, field_70161_v, field_70146_Z.nextGaussian(), 0.0D, field_70146_Z.nextGaussian());
		}
		// The pearl comes back as an item whether it hit an entity or not, so it is never used up.
		if (!field_70170_p.field_72995_K) {
			func_70106_y();
			field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, new ItemStack(getPearl())));
		}
	}
}

/*
 * Defines a throwable pearl that deals 8 damage to any entity it strikes and sends a struck server
 * player to dimension 1. The player arrives at the pearl's impact position, scaled by 8 when
 * thrown from dimension -1. Unlike the twilight pearl, no loaded-mod check gates the teleport and
 * no bonemeal is applied. Each impact spawns eight rounds of smoke and portal particles. When
 * field_72995_K is false, the projectile is removed and a new ModItems.voidPearl stack is dropped
 * where it landed.
 */
package nmd.primal.magnum.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import nmd.primal.magnum.items.ModItems;
import nmd.primal.magnum.world.ModTeleporter;

public class EntityVoidPearl extends EntityThrowable {

	public EntityVoidPearl(World world){
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityVoidPearl(World world, EntityLivingBase entity){
		super(world, entity);
	}

	public EntityVoidPearl(World world, double x, double y, double z){
		super(world, x, y, z);
	}

	@Override
	protected float func_70185_h(){
		return 0.03F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit){

		// Only an entity hit with field_72995_K false is damaged or moved; block hits go straight
		// to the particles and the drop.
		if(!field_70170_p.field_72995_K && hit.field_72308_g != null){

			// Eight points of damage, against 0.2 for the twilight pearl.
			float impactDamage = 8.0f;

			hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), impactDamage);

			// Any server player is moved, whatever mods are loaded.
			if(hit.field_72308_g instanceof EntityPlayerMP){

				MinecraftServer server = MinecraftServer.func_71276_C();
				EntityPlayerMP player = (EntityPlayerMP) hit.field_72308_g;
				int location = field_70170_p.field_73011_w.field_76574_g;
				int destination = 1;
				// nether coordinates are scaled up by 8
				int deviation = location == -1 ? 8 : 1;

				// A player already in dimension 1 only takes the damage.
				if(location != destination){

					// Example: a pearl landing in dimension 0 at x = 40, z = 12 puts the player at
					// x = 40, z = 12 in dimension 1, at the pearl's y.
					double arrivalX = this.field_70165_t * deviation;
					double arrivalZ = this.field_70161_v * deviation;
					double arrivalY = this.field_70163_u;

					player.func_145747_a(new ChatComponentTranslation("§4§oA strange sensation as you are pulled from the world..", new Object[0]));
					// The teleporter wraps the world of the player's current dimension, read
					// before the transfer; the arrival position is set after it.
					player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, destination, new ModTeleporter(server.func_71218_a(player.field_71093_bK)));
					player.func_70634_a(arrivalX, arrivalY, arrivalZ);
					field_70170_p.func_72908_a(hit.field_72308_g.field_70165_t, hit.field_72308_g.field_70163_u, hit.field_72308_g.field_70161_v, "ambient.weather.thunder", 10000.0F, 0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.2F);

				}
			}
		}

		for(int i = 0; i < 8; ++i){
			float posX = (float) this.field_70165_t + 0.5f;
			float posY = (float) this.field_70163_u + 0.0F + this.field_70146_Z.nextFloat() * 6.0F / 16.0F;
			float posZ = (float) this.field_70161_v + 0.5F;
			float f6 = 0.52F;

			float randomX = this.field_70146_Z.nextFloat() * 0.6F - 0.3F;

			// Smoke uses the same offsets as the twilight pearl: x shifted by −0.02, up to 6/16
			// above y, and ±0.3 on z plus 0.5.
			this.field_70170_p.func_72869_a("smoke", posX - f6, posY, posZ + randomX, 0.0D, 0.0D, 0.0D);
			// portal
			this.field_70170_p.func_72869_a("portal", this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N, this.field_70163_u + this.field_70146_Z.nextDouble() * (double) this.field_70131_O - 0.25D, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, -this.field_70146_Z.nextDouble(), (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
		}

		// Removal and the drop happen only when field_72995_K is false.
		if(!field_70170_p.field_72995_K){
			func_70106_y();
			field_70170_p.func_72838_d(new EntityItem(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(ModItems.voidPearl)));

		}

	}

	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
	}

}

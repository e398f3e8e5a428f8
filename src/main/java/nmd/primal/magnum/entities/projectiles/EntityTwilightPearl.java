/*
 * Defines a throwable pearl that deals 0.2 damage to any entity it strikes. If the struck entity
 * is a server player and the TwilightForest mod is loaded, the player is also moved to dimension 7
 * near where the pearl landed. Every impact spawns eight particles. When field_72995_K is false,
 * the projectile is also removed, a new ModItems.twilightPearl stack is dropped and applyBonemeal
 * runs at the hit's block coordinates with the thrower as player. applyBonemeal posts a Forge
 * BonemealEvent and falls back to the block's IGrowable methods only if that event is neither
 * cancelled nor allowed.
 */
package nmd.primal.magnum.entities.projectiles;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.BonemealEvent;

import nmd.primal.magnum.items.ModItems;
import nmd.primal.magnum.world.ModTeleporter;

public class EntityTwilightPearl extends EntityThrowable {

	public EntityTwilightPearl(World world){
		super(world);
		// Only this world-only constructor sets the 0.25 by 0.25 size; the other two keep whatever
		// EntityThrowable's constructors set.
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityTwilightPearl(World world, EntityLivingBase entity){
		super(world, entity);
	}

	public EntityTwilightPearl(World world, double x, double y, double z){
		super(world, x, y, z);
	}

	@Override
	protected float func_70185_h(){
		return 0.03F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit){
		// Damage and teleport need field_72995_K to be false and an entity in the hit; block hits
		// skip straight to the particles.
		if (!field_70170_p.field_72995_K && hit.field_72308_g != null) {

			float impactDamage = 0.2f;

			hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), impactDamage);

			// Both a server player target and the TwilightForest mod are needed for the teleport;
			// any other entity only takes the damage.
			if (hit.field_72308_g instanceof EntityPlayerMP && Loader.isModLoaded("TwilightForest")) {

				MinecraftServer server = MinecraftServer.func_71276_C();
				EntityPlayerMP player = (EntityPlayerMP) hit.field_72308_g;
				int location = field_70170_p.field_73011_w.field_76574_g;
				int destination = 7;
				// nether coordinates are scaled up by 8
				int deviation = location == -1 ? 8 : 1;

				// A player already in dimension 7 stays put and only takes the damage.
				if (location != destination) {

					// Arrival uses the pearl's position, not the player's: in dimension -1 with
					// the pearl at x = 100, z = -20, the player lands at x = 800, z = -160, with y
					// unchanged.
					double arrivalX = this.field_70165_t * deviation;
					double arrivalZ = this.field_70161_v * deviation;
					double arrivalY = this.field_70163_u;

					player.func_145747_a(new ChatComponentTranslation("§4§oA strange sensation as you are pulled from the world..", new Object[0]));
					// The teleporter wraps the server world of the player's current dimension,
					// read before the transfer; the player is moved to the computed arrival point
					// only after the transfer call.
					player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, destination, new ModTeleporter(server.func_71218_a(player.field_71093_bK)));
					player.func_70634_a(arrivalX, arrivalY, arrivalZ);
					// The sound plays at the hit entity's coordinates with volume 10000 and a
					// pitch from 0.8 up to just under 1.0.
					field_70170_p.func_72908_a(hit.field_72308_g.field_70165_t, hit.field_72308_g.field_70163_u, hit.field_72308_g.field_70161_v, "ambient.weather.thunder", 10000.0F, 0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.2F);

				}
			}
		}

		// The particles are spawned whatever field_72995_K is. Each one sits at the pearl's x plus
		// 0.5 minus 0.52 (net −0.02), up to 6/16 above its y, and within ±0.3 of its z plus 0.5.
		for (int i = 0; i < 8; ++i) {
			float posX = (float) this.field_70165_t + 0.5f;
			float posY = (float) this.field_70163_u + 0.0F + this.field_70146_Z.nextFloat() * 6.0F / 16.0F;
			float posZ = (float) this.field_70161_v + 0.5F;
			float f6 = 0.52F;

			float randomX = this.field_70146_Z.nextFloat() * 0.6F - 0.3F;

			this.field_70170_p.func_72869_a("happyVillager", posX - f6, posY, posZ + randomX, 0.0D, 0.0D, 0.0D);
		}

		// When field_72995_K is false, the pearl is removed, a new twilightPearl stack is dropped
		// at its position, and applyBonemeal runs.
		if (!field_70170_p.field_72995_K) {
			func_70106_y();
			field_70170_p.func_72838_d(new EntityItem(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(ModItems.twilightPearl)));
			applyBonemeal(field_70170_p, hit.field_72311_b, hit.field_72312_c, hit.field_72309_d, (EntityPlayerMP) func_85052_h());

		}

	}

	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
	}

	/**
	 * Returns true when growth was handled here: either a listener set the event result to ALLOW,
	 * or the block is IGrowable and func_149851_a accepts it. Returns false when the event is
	 * cancelled or neither case applies.
	 */
	public static boolean applyBonemeal(World world, int x, int y, int z, EntityPlayer player){

		Block block = world.func_147439_a(x, y, z);
		BonemealEvent event = new BonemealEvent(player, world, block, x, y, z);
		// A cancelled event ends the call before any growth code runs.
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return false;
		}

		// An ALLOW result returns true without calling any of the block's IGrowable methods here.
		if (event.getResult() == Event.Result.ALLOW) {

			if (!world.field_72995_K) {
			}
			return true;
		}

		if (block instanceof IGrowable) {
			IGrowable igrowable = (IGrowable) block;

			// func_149851_a is asked whatever field_72995_K is, but func_149852_a and
			// func_149853_b run only when it is false. Once func_149851_a passes, the result is
			// true even if func_149852_a's random check fails.
			if (igrowable.func_149851_a(world, x, y, z, world.field_72995_K)) {
				if (!world.field_72995_K) {
					if (igrowable.func_149852_a(world, world.field_73012_v, x, y, z)) {
						igrowable.func_149853_b(world, world.field_73012_v, x, y, z);
					}
				}

				return true;
			}
		}

		return false;
	}

}

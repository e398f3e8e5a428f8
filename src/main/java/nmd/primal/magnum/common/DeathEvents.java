/*
 * Reacts to deaths, drops and item expiry, server-side for deaths. A dying player may trigger a
 * broadcast verse and a ghost or wraith spawn. Victims of a horde spider leave an egg block. Kills
 * by a player add species-specific loot. A player's leather chest is placed to hold their drops.
 * Expiring items are kept alive, planted, or hatched into infested chickens. The handlers share no
 * state; each works only from its event and the world.
 */
package nmd.primal.magnum.common;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.prodigium.AltarStone;
import nmd.primal.magnum.blocks.prodigium.HearthStone;
import nmd.primal.magnum.entities.infested.EntityInfestedChicken;
import nmd.primal.magnum.entities.living.EntityCanisCampestris;
import nmd.primal.magnum.entities.living.EntityGhost;
import nmd.primal.magnum.entities.living.EntityHordeSpider;
import nmd.primal.magnum.entities.living.EntityHungryPigmen;
import nmd.primal.magnum.entities.living.EntityNetherSheep;
import nmd.primal.magnum.entities.living.EntityWraith;
import nmd.primal.magnum.fluids.fluidblocks.BitumenBoiling;
import nmd.primal.magnum.items.ModItems;
import nmd.primal.magnum.items.projectiles.BasePearl;
import nmd.primal.magnum.items.tools.types.VanadiumSword;
import nmd.primal.magnum.tiles.TileLeatherChest;

public class DeathEvents {

	@SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
	public void onEntityJoin(EntityJoinWorldEvent event) {

		if (!event.world.field_72995_K) {
			if (event.entity instanceof EntityPlayer) {
			}
		}
	}

	@SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = false)
	public void onEntityDeath(LivingDeathEvent event) {
		World world = event.entity.field_70170_p;
		DamageSource source = event.source;
		EntityLivingBase entity = event.entityLiving;

		// Everything below, including egg placement, runs only when world.field_72995_K is false.
		if (world.field_72995_K) { return; }

		if (entity instanceof EntityPlayer) {

			String[] playerDeathMessages = { "If I should die, And time should gurgle on, One might depart...", "I’ve lived the parting hour, Of one I would have died to save..",

			"You as well must die, all your beauty stand, flawless, vital hand.." };

			// The whole afterlife effect has a 1 in 16 chance per player death. The roll comes
			// from the world's random, but the verse is picked with MagnumOpus.random.
			if (world.field_73012_v.nextInt(16) == 0) {
				MinecraftServer.func_71276_C().func_71203_ab().func_148539_a(new ChatComponentTranslation("§c§o" + playerDeathMessages[(MagnumOpus.random.nextInt(playerDeathMessages.length))], new Object[0]));

				// A wraith replaces the ghost when the world's provider flag is set or the death
				// came from fire, burning, wither or falling out of the world. Any other damage
				// type, such as "fall", gives a ghost.
				if (world.field_73011_w.field_76575_d || (source.func_76355_l().equals("inFire")) || (source.func_76355_l().equals("onFire")) || (source.func_76355_l().equals("wither")) || (source.func_76355_l().equals("outOfWorld"))) {
					EntityWraith wraith = new EntityWraith(world);
					wraith.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, 0.0F);
					world.func_72838_d(wraith);
				} else {
					EntityGhost ghost = new EntityGhost(world);
					ghost.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, 0.0F);
					world.func_72838_d(ghost);
				}
			}
		}

		// SPIDER EGGS

		if (event.source.func_76346_g() instanceof EntityHordeSpider) {
			// The egg goes in the block containing the victim's feet, found by flooring its
			// coordinates. It needs a solid top face on the block below. The spot itself must be
			// empty, replaceable, non-solid, or of one of three listed materials.
			int targetX = MathHelper.func_76128_c(event.entity.field_70165_t);
			int targetY = MathHelper.func_76128_c(event.entity.field_70163_u);
			int targetZ = MathHelper.func_76128_c(event.entity.field_70161_v);
			Block egg = ModBlocks.spiderEgg;
			Block place = world.func_147439_a(targetX, targetY, targetZ);
			Material material = place.func_149688_o();

			if (world.isSideSolid(targetX, targetY - 1, targetZ, ForgeDirection.UP)) {
				if (world.func_147437_c(targetX, targetY, targetZ) || material.func_76222_j() || !material.func_76220_a() || material.equals(Material.field_151579_a) || material.equals(Material.field_151577_b) || material.equals(Material.field_151584_j)) {

					world.func_147465_d(targetX, targetY, targetZ, egg, 0x0, 0x2);
				}
			}
		}

	}

	@SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
	public void onEntityDrop(LivingDropsEvent event) {
		EntityLivingBase entity = event.entityLiving;
		World world = event.entityLiving.field_70170_p;
		DamageSource source = event.source;
		// A single roll serves every chance check below, so the thresholds nest rather than being
		// independent. For example, with a villager and rand = 0.65, the first item drops (0.65 <
		// 0.7) but the hand does not (0.65 ≥ 0.6). Any roll that yields the hand also yields the
		// first item.
		double rand = Math.random();

		// SILVERFISH

		if ((entity instanceof EntitySilverfish) && (source.func_76355_l().equals("fall") || source.func_76355_l().equals("player") || entity.func_70027_ad())) {

			if (rand < 0.16) {
				entity.func_145779_a(ModItems.larva, 1);
			}

			// A silverfish that matched here never reaches the player-kill loot below, even when a
			// player killed it.
			return;
		}

		if (source.func_76355_l().equals("player")) {

			// HUMANOID MOBS

			if (entity instanceof EntityPlayer || event.entityLiving instanceof EntityVillager) {

				if (rand < 0.7) {
					entity.func_145779_a(Items.field_151103_aS, 1);
				}

				if (rand < 0.6) {
					entity.func_145779_a(ModItems.humanHand, 1);
				}
			}

			// CANINES

			else if (entity instanceof EntityWolf || entity instanceof EntityCanisCampestris) {

				if (rand < 0.36) {
					entity.func_145779_a(Items.field_151103_aS, 1);
				}

			}

			// PIG

			else if (entity instanceof EntityPig) {

				if (rand < 0.36) {
					entity.func_145779_a(Items.field_151103_aS, 1);
				}

				if (rand < 0.90) {
					event.entityLiving.func_145779_a(ModItems.lard, 1 + MagnumOpus.random.nextInt(1));
				}

			}

			// COW

			else if (entity instanceof EntityCow) {

				if (rand < 0.46) {
					entity.func_145779_a(Items.field_151103_aS, 1 + world.field_73012_v.nextInt(1));
				}

				if (rand < 0.90) {
					entity.func_145779_a(ModItems.suet, 1 + world.field_73012_v.nextInt(5));
				}

			}

			// SHEEP

			else if (entity instanceof EntitySheep) {

				// Math.random() is always below 1.0, so sheep and horses always drop their meat
				// when a player kills them.
				if (rand < 1.00) {
					entity.func_145779_a(ModItems.overworldMuttonRaw, 1 + world.field_73012_v.nextInt(2));
				}

				if (rand < 0.26) {
					entity.func_145779_a(Items.field_151103_aS, 1);
				}

				if (rand < 0.90) {
					entity.func_145779_a(ModItems.suet, 1 + world.field_73012_v.nextInt(2));
				}

			}

			// HORSE

			else if (entity instanceof EntityHorse) {

				if (rand < 1.00) {
					entity.func_145779_a(ModItems.horseMeatRaw, 1 + world.field_73012_v.nextInt(3));
				}

				if (rand < 0.26) {
					entity.func_145779_a(Items.field_151103_aS, 1 + world.field_73012_v.nextInt(2));
				}

			}

			// SQUID

			else if (entity instanceof EntitySquid) {

				if (rand < 0.12) {
					entity.func_145779_a(ModItems.moonPearl, 1);
				}

			}

			// ZOMBIE PIGMAN

			else if ((entity instanceof EntityPigZombie) || (entity instanceof EntityHungryPigmen)) {

				if (rand < 0.36) {
					entity.func_145779_a(Items.field_151103_aS, 1);
				}

				if (rand < 0.66) {
					entity.func_145779_a(ModItems.pigFleshRaw, 1);
				}

				if (rand < 0.90) {
					event.entityLiving.func_145779_a(ModItems.netherLard, 1 + MagnumOpus.random.nextInt(3));
				}
			}

			// NETHER SHEEP

			else if (entity instanceof EntityNetherSheep) {

				if (rand < 0.46) {
					entity.func_145779_a(Items.field_151103_aS, 1 + world.field_73012_v.nextInt(1));
				}

				if (rand < 0.90) {
					entity.func_145779_a(ModItems.netherSuet, 1 + world.field_73012_v.nextInt(4));
				}

			}
		}

		else // WHEN NOT KILLED BY A PLAYER
		event.setCanceled((event.entityLiving instanceof EntityWaterMob));
	}

	@SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
	public void onPlayerDrops(PlayerDropsEvent event) {

		if ((event.entityLiving == null) || (!(event.entityLiving instanceof EntityPlayer))) { return; }

		EntityPlayer player = (EntityPlayer) event.entityLiving;
		World world = player.field_70170_p;
		ItemStack chestItem = new ItemStack(ModBlocks.leatherChest);
		boolean chestDeath = true;

		// Nothing happens when keepInventory is on, because the player then keeps their items and
		// there are no drops to store.
		if (world.field_72995_K || world.func_82736_K().func_82766_b("keepInventory")) { return; }

		else {

			for (EntityItem droppedStack : event.drops) {

				// Only the first dropped stack that matches a plain leather chest is used. The
				// break below ends the scan after that stack's search, whether or not a spot was
				// found.
				if (droppedStack.func_92059_d().func_77969_a(chestItem)) {

					ModUtils.debugLogger(2, "leatherChest", "Found in inventory: " + player);

					int posX = MathHelper.func_76128_c(event.entityPlayer.field_70165_t);
					int posY = MathHelper.func_76128_c(event.entityPlayer.field_70163_u);
					int posZ = MathHelper.func_76128_c(event.entityPlayer.field_70161_v);
					int j = 0;
					String[] chestDeathMessages = { "Drink and the devil had done for the rest...",

					"Fifteen men on the dead man's chest..", "..Yo-ho-ho, and a bottle of rum!",

					"But one man of her crew alive, What put to sea with seventy-five", "It was for his locker beneath the sea",

					"Each from the dead man bit a chunk" };

					// The first try (i = 0) uses the exact death block. From the second try on,
					// the horizontal spread grows with i and the vertical spread is fixed at 4.
					// For example, at i = 10 a Gaussian draw of 0.3 shifts X by 3 blocks. After 16
					// failed tries no chest is placed and the drops stay loose.
					for (int i = 0; i < 16; ++i) {
						if (i > 0) {
							j = 4;

						}

						int searchX = MathHelper.func_76128_c(posX + world.field_73012_v.nextGaussian() * (double) i);
						int searchY = MathHelper.func_76128_c(posY + world.field_73012_v.nextGaussian() * (double) j);
						int searchZ = MathHelper.func_76128_c(posZ + world.field_73012_v.nextGaussian() * (double) i);
						Block block = world.func_147439_a(searchX, searchY, searchZ);

						// the chest may only replace air or liquid
						if (!world.func_147437_c(searchX, searchY, searchZ) && !block.func_149688_o().func_76224_d()) {
							continue;
						}

						ModUtils.debugLogger(2, "leatherChest", "Found valid location @" + searchX + ":" + searchY + ":" + searchZ);

						// One chest is taken from the chest stack before filling, and the stack
						// leaves the drops once empty; drop k goes to slot k and its world entity is removed.
						world.func_147465_d(searchX, searchY, searchZ, ModBlocks.leatherChest, 0x0, 0x2);
						if (--droppedStack.func_92059_d().field_77994_a <= 0) {
							// The enhanced-for over event.drops is never advanced after this
							// removal, because every path from here returns.
							event.drops.remove(droppedStack);
						}
						TileLeatherChest chest = (TileLeatherChest) world.func_147438_o(searchX, searchY, searchZ);

						for (int k = 0; k < event.drops.size(); k++) {

							// If there are more drops than chest slots, the method returns here.
							// The extra drops stay as loose items and no message is sent.
							if (k >= chest.func_70302_i_()) {
								return;
							}

							chest.func_70299_a(k, event.drops.get(k).func_92059_d());
							event.drops.get(k).func_70106_y();
						}

						chestDeath = false;
						// The verse goes only to the dying player, not to the whole server.
						player.func_145747_a(new ChatComponentTranslation("§c§o" + chestDeathMessages[(MagnumOpus.random.nextInt(chestDeathMessages.length))], new Object[0]));
						return;
					}

					break;
				}
			}
		}
	}

	@SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
	public void onItemDespawn(ItemExpireEvent event) {

		World world = event.entity.field_70170_p;
		EntityItem entityItem = event.entityItem;
		int x = MathHelper.func_76128_c(entityItem.field_70165_t);
		int y = MathHelper.func_76128_c(entityItem.field_70163_u);
		int z = MathHelper.func_76128_c(entityItem.field_70161_v);
		int meta = entityItem.func_92059_d().func_77960_j();
		Block ground = world.func_147439_a(x, y - 1, z);
		Block within = world.func_147439_a(x, y, z);
		Block[] selfPlantingSaplings = { ModBlocks.ironwoodSapling, ModBlocks.netherPalmSprout, ModBlocks.netherBloom, Blocks.field_150345_g };
		ItemStack stack = entityItem.func_92059_d();
		Item item = stack.func_77973_b();

		// PROTECTED PLACES AND ITEMS

		if ((ground != null) && (ground instanceof AltarStone || ground instanceof HearthStone) || (within != null) && (within instanceof BitumenBoiling) ||

		(item != null) && (item instanceof BasePearl || item instanceof VanadiumSword)) {
			// Item protection applies when the block below is an altar or hearth, or the item sits
			// in boiling bitumen, or it is a pearl or vanadium sword. Because && binds tighter
			// than ||, each of these three groups is tested on its own. Cancelling the event with
			// extraLife set keeps the item for another 6000 ticks instead of letting it vanish.
			event.extraLife = 6000;
			event.setCanceled(true);
		}

		// SAPLINGS AND PLANTS

		else {

			for (Block sapling : selfPlantingSaplings) {

				// Each candidate is built with the dropped item's own metadata, so the planted
				// block keeps the variant. It is placed only if the sapling's func_149742_c
				// accepts the spot. The event is not cancelled, so the item still expires after
				// planting.
				if (stack.func_77969_a(new ItemStack(sapling, 1, meta)) && sapling.func_149742_c(world, x, y, z)) {
					event.entity.field_70170_p.func_147465_d(x, y, z, sapling, meta, 0x2);
					return;
				}
			}

			// INFESTED EGG

			if (stack.func_77969_a(new ItemStack(ModItems.infestedEgg))) {

				// The eight cloud particles are purely visual. They form a column along one side
				// of the item, with random height and small random Z offsets.
				for (int i = 0; i < 8; ++i) {
					float baseX = (float) event.entity.field_70165_t + 0.5F;
					float baseY = (float) event.entity.field_70163_u + 0.0F + world.field_73012_v.nextFloat() * 6.0F / 16.0F;
					float baseZ = (float) event.entity.field_70161_v + 0.5F;
					float offset = 0.52F;
					float jitterZ = world.field_73012_v.nextFloat() * 0.6F - 0.3F;
					world.func_72869_a("cloud", baseX - offset, baseY, baseZ + jitterZ, 0.0D, 0.0D, 0.0D);
				}

				// One chicken hatches per item in the stack, so a stack of 5 eggs gives 5
				// chickens. Each gets a random yaw wrapped by func_76142_g. That yaw is copied
				// into two more rotation fields so the chicken does not visibly turn on its first
				// tick.
				for (int j = 0; j < entityItem.func_92059_d().field_77994_a; j++) {
					EntityLiving chicken;

					chicken = new EntityInfestedChicken(world);
					chicken.func_70012_b(x, y, z, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
					chicken.field_70759_as = chicken.field_70177_z;
					chicken.field_70761_aq = chicken.field_70177_z;
					world.func_72838_d(chicken);
				}
			}
		}
	}
}

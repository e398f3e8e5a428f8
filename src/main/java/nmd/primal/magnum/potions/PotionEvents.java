/*
 * Per-tick handler for living entities that applies this mod's potion effects. For server-side
 * players that ModUtils counts as dwarves, it puts out fire every tick. On about one tick in eight
 * it also renews fire resistance, water burn, night vision or blindness, depending on goggles,
 * lava and light. Then, for any living entity, each custom effect turns into particles and
 * consequences: visibility strips invisibility, water burn hurts wet entities that lack protective
 * armour, and the two sun-burn levels smoke or set fire under sunlight. Block checks use floored
 * coordinates one block above the feet, and particles spawn at Gaussian-jittered points around the
 * entity.
 */
package nmd.primal.magnum.potions;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.fluids.ModFluids;
import nmd.primal.magnum.items.ModItems;
import nmd.primal.magnum.items.armor.types.MummifiedArmor;
import nmd.primal.magnum.items.armor.types.SinuousArmor;
import nmd.primal.magnum.items.armor.types.VitrifiedArmor;

public class PotionEvents {

	@SubscribeEvent
	public void onEntityUpdate(LivingEvent.LivingUpdateEvent event) {
		
		final EntityLivingBase entity = event.entityLiving;
		final World world = entity.field_70170_p;
		final int x = MathHelper.func_76128_c(entity.field_70165_t);
		// y is the block at head height (the feet block plus one), so the block, material and lava
		// tests below look at this block.
		final int y = MathHelper.func_76128_c(entity.field_70163_u)+1;
		final int z = MathHelper.func_76128_c(entity.field_70161_v);
		
		// Each axis is shifted by a standard Gaussian sample times 0.35, so about two thirds of
		// particles land within 0.35 blocks of the entity on that axis.
		final float floatX = (float) entity.field_70165_t - ((float) world.field_73012_v.nextGaussian() * (float) 0.350000);
		final float floatY = (float) entity.field_70163_u - ((float) world.field_73012_v.nextGaussian() * (float) 0.350000);
		final float floatZ = (float) entity.field_70161_v - ((float) world.field_73012_v.nextGaussian() * (float) 0.350000);

		final Block block = world.func_147439_a(x, y, z);
		final Material material = block.func_149688_o();

		// Dwarf upkeep runs only on the server side and only for players.
		if (!world.field_72995_K && entity instanceof EntityPlayer) {
			
			EntityPlayer player = (EntityPlayer)entity;
			
			if (ModUtils.isDwarf(player)) {
				
				player.func_70066_B();
				
				// A one-in-eight roll per tick renews effects lasting 260 ticks (13 s) or 60 ticks
				// (3 s), so on average they are refreshed every 8 ticks, long before they expire.
				if (world.field_73012_v.nextInt(8) == 0) {
					
					// Brightness at the head block; blindness below needs it to exceed 0.33.
					float light = world.func_72801_o(x, y, z);
					boolean goggles = ModUtils.checkHeadArmor(player, ModItems.daylightGoggles);
					ModUtils.checkFullArmor(player, SinuousArmor.class);
					boolean inlava = material.equals(Material.field_151587_i);
					
					// Fire resistance and water burn are reapplied on every successful roll,
					// whatever the surroundings.
					player.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 20*13, 0, true));
					player.func_70690_d(new PotionEffect(ModPotions.potionWaterBurn.field_76415_H, 20*13, 0, true));

					if (inlava) {	
						// Amplifier 1 means speed level II, lasting 3 seconds while the head block
						// is lava.
						player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 20*3, 1, true));
					}

					// Goggles remove night vision; without them it stays on.
					if (!goggles) {
						player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 20*13, 0, true));	
					} else {			
						player.func_82170_o(Potion.field_76439_r.field_76415_H);
					}

					// Blindness needs a world with sky, no lava, no goggles and brightness above
					// 0.33; if any of these fails, blindness is removed instead.
					if (!world.field_73011_w.field_76575_d && !inlava && !goggles && light > 0.33F) {
						player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 20*3, 0, true));
					} else {
						player.func_82170_o(Potion.field_76440_q.field_76415_H);
					}
				}
			} 
		}
				
		// Visibility cancels invisibility with a puff of particles on a one-in-eight roll.
		if (entity.func_70644_a(ModPotions.potionVisibility)
				&& world.field_73012_v.nextInt(8) == 0) {

			MagnumOpus.proxy.spawnParticle("explode", floatX, floatY, floatZ);
			entity.func_82170_o(Potion.field_76441_p.field_76415_H);
		}
		
		if (entity.func_70644_a(ModPotions.potionVisibility)
				&& world.field_73012_v.nextInt(8) == 0) {

			MagnumOpus.proxy.spawnParticle("explode", floatX, floatY, floatZ);
			entity.func_82170_o(Potion.field_76441_p.field_76415_H);
		}

		// On a one-in-eight roll, water burn smokes and deals 1 damage while the entity is wet. It
		// is skipped when the entity wears full mummified or vitrified armour, or when its head
		// block is either of two mod fluid blocks.
		if (entity.func_70644_a(ModPotions.potionWaterBurn)
				&& world.field_73012_v.nextInt(8) == 0
				&& entity.func_70026_G() && !ModUtils.checkFullArmor(entity, MummifiedArmor.class) && !ModUtils.checkFullArmor(entity, VitrifiedArmor.class)
				&& !block.equals(ModFluids.anemoiBlock)
				&& !block.equals(ModFluids.argesBlock)) {

			MagnumOpus.proxy.spawnParticle("smoke", floatX, floatY, floatZ);
			MagnumOpus.proxy.spawnParticle("largesmoke", floatX, floatY, floatZ);

			if (!ModUtils.checkFullArmor(entity, MummifiedArmor.class)) {
				entity.func_70097_a(DamageSource.field_76369_e, 1);
			}
		}

		if (entity.func_70644_a(ModPotions.potionSunBurnI)
				&& world.field_73012_v.nextInt(6) == 0
				&& ModUtils.isExposedToSunlight(world, x, y+1, z)) {

			if (entity.func_70026_G()) {

			MagnumOpus.proxy.spawnParticle("cloud", floatX, floatY, floatZ);

			} else {
				
			MagnumOpus.proxy.spawnParticle("largesmoke", floatX, floatY, floatZ);

			}
		}

		// Sun burn II uses the same one-in-six sunlight roll but also sets the entity alight for 2
		// seconds.
		if (entity.func_70644_a(ModPotions.potionSunBurnII)
				&& world.field_73012_v.nextInt(6) == 0
				&& ModUtils.isExposedToSunlight(world, x, y+1, z)) {

			MagnumOpus.proxy.spawnParticle("largesmoke", floatX, floatY, floatZ);
			entity.func_70015_d(2);
		}
	}
}

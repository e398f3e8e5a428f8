/*
 * Holds Forge event handlers for the mod's buckets and fluid icons. On a bucket fill,
 * BucketBase.getFilledBucket is asked for a filled bucket matching the targeted block; if it
 * returns one, that block is cleared and the stack is handed back with an ALLOW result.
 * Interacting with a cow while holding a BucketBase whose fluidBlock equals Blocks.field_150350_a
 * trades one held bucket for getMilkBucket's result. On the client, after the texture map whose
 * func_130086_a returns 0 is stitched, each ModFluids fluid receives still and flowing icons from
 * the fluid block classes.
 */
package nmd.primal.magnum.fluids;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;

import nmd.primal.magnum.fluids.buckets.BucketBase;
import nmd.primal.magnum.fluids.fluidblocks.Anemoi;
import nmd.primal.magnum.fluids.fluidblocks.Arges;
import nmd.primal.magnum.fluids.fluidblocks.Bitumen;
import nmd.primal.magnum.fluids.fluidblocks.BitumenBoiling;
import nmd.primal.magnum.fluids.fluidblocks.Magma;
import nmd.primal.magnum.fluids.fluidblocks.NetherMilk;
import nmd.primal.magnum.fluids.fluidblocks.Paraffin;
import nmd.primal.magnum.fluids.fluidblocks.Tannin;

public class FluidEvents {

	@SubscribeEvent
	public void onBucketFill(FillBucketEvent event) {

		// Nothing is done when the player's world has field_72995_K set.
		if(event.entityPlayer.field_70170_p.field_72995_K)
			return;

		int x = event.target.field_72311_b;
		int y = event.target.field_72312_c;
		int z = event.target.field_72309_d;
		World world = event.world;
		Block fluid = world.func_147439_a(x, y, z);
		EntityPlayer player = event.entityPlayer;
		Item bucket = event.current.func_77973_b();
		ItemStack filledBucket = null;

		if(fluid != null){

			if(bucket != null){

				// A null result means this bucket and block pair is not handled here; the event is
				// left exactly as it came in.
				filledBucket = BucketBase.getFilledBucket(bucket, fluid);

				if(filledBucket == null){

					return;
				}

				// The targeted block is removed first. The filled stack in event.result together
				// with ALLOW is how the Forge bucket event receives the replacement bucket.
				world.func_147468_f(x, y, z);

				event.result = filledBucket;
				event.setResult(Event.Result.ALLOW);
				return;
			}
		}
	}

	@SubscribeEvent
	public void onMilkCow(EntityInteractEvent event) {

		if(event.entityPlayer.field_70170_p.field_72995_K)
			return;

		// Only cows are handled; any other entity returns at once.
		if(!(event.target instanceof EntityCow)){
			return;
		}

		EntityPlayer player = event.entityPlayer;
		ItemStack heldItem = player.field_71071_by.func_70448_g();

		// The held stack must be a BucketBase whose fluidBlock equals Blocks.field_150350_a.
		// getMilkBucket then chooses the result for that stack, and null leaves the inventory
		// unchanged.
		if(heldItem != null && heldItem.func_77973_b() instanceof BucketBase && ((BucketBase) heldItem.func_77973_b()).fluidBlock.equals(Blocks.field_150350_a)){
			ItemStack milkBucket = BucketBase.getMilkBucket(player.field_71071_by.func_70448_g());

			if(milkBucket != null){

				// The postfix decrement compares the old size. A stack of 1 is replaced in the
				// current slot by the milk bucket. A stack of 3 keeps 2, and the milk bucket goes
				// into the inventory or, if that fails, is dropped through func_71019_a.
				if (player.func_71045_bC().field_77994_a-- == 1){
					player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, milkBucket);
				} else if (!player.field_71071_by.func_70441_a(milkBucket)) {
					player.func_71019_a(milkBucket, false);
				}
			}
		}
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void textureHook(TextureStitchEvent.Post event) {
		// Only the texture map whose func_130086_a returns 0 triggers the icon setup; any other
		// map returns.
		if (event.map.func_130086_a() != 0) {
			return;
		}

		// Each fluid gets a still and a flowing icon. Ethanol, lacquer and phosphor reuse
		// Paraffin's icons, and arges pairs Anemoi's still icon with Arges's flowing one.
		ModFluids.magmaFluid.setIcons(Magma.fluidStill, Magma.fluidFlow);
		ModFluids.bitumenFluid.setIcons(Bitumen.fluidStill, Bitumen.fluidFlow);
		ModFluids.bitumenBoilingFluid.setIcons(BitumenBoiling.fluidStill, BitumenBoiling.fluidFlow);
		ModFluids.paraffinFluid.setIcons(Paraffin.fluidStill, Paraffin.fluidFlow);
		ModFluids.ethanolFluid.setIcons(Paraffin.fluidStill, Paraffin.fluidFlow);
		ModFluids.tanninFluid.setIcons(Tannin.fluidStill, Tannin.fluidFlow);
		ModFluids.lacquerFluid.setIcons(Paraffin.fluidStill, Paraffin.fluidFlow);
		ModFluids.phosphorFluid.setIcons(Paraffin.fluidStill, Paraffin.fluidFlow);
		ModFluids.netherMilkFluid.setIcons(NetherMilk.fluidStill, NetherMilk.fluidFlow);
		ModFluids.anemoiFluid.setIcons(Anemoi.fluidStill, Anemoi.fluidFlow);
		ModFluids.argesFluid.setIcons(Anemoi.fluidStill, Arges.fluidFlow);
	}
}

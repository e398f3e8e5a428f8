/*
 * Maps the contents of up to three oven input slots to a two-element array, with the main product
 * at index 0 and an optional byproduct at index 1. getSmeltingResult is the public entry point and
 * passes the stacks unchanged to getOutput, which walks a long if/else chain and returns on the
 * first recipe that matches. Recipes are positional: each slot is tested against its own expected
 * item, so the same items in a different slot order find no recipe. Which chain runs depends only
 * on which arguments are null, and a shared Random sets some nugget counts.
 */
package nmd.primal.magnum.crafting;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.fluids.ModFluids;
import nmd.primal.magnum.items.ModItems;

/**
 * Every member is static, so callers use the class without creating an instance.
 */
public class OvenCrafting {

	/**
	 * Shared by every call, and only the nugget recipes draw from it, so identical inputs there
	 * can give different stack sizes from one call to the next.
	 */
	private static Random rand = new Random();

	/**
	 * Passes its three arguments to getOutput in the same order, so slot 1 maps to index1 and so
	 * on. The returned array always has length two and either entry may be null, so callers must
	 * null-check both entries.
	 */
	public static ItemStack[] getSmeltingResult(ItemStack input1, ItemStack input2, ItemStack input3) {

		return getOutput(input1, input2, input3);
		
	}

	//Returns {mainResult, byproduct}; both null when nothing matches
	private static ItemStack[] getOutput(ItemStack index1, ItemStack index2, ItemStack index3) {
	// The three-ingredient chain runs only when every slot holds a stack. If all three are filled
	// but no three-slot recipe matches, control skips the two-slot chain entirely and reaches the
	// final empty result, so a two-slot recipe never matches while slot 3 is occupied, even by an
	// unrelated item.
	if((index1 != null)&&(index2 != null)&&(index3 != null)){
		//Getting base objects from given stacks.
		Item set0 = index1.func_77973_b();
		Item set1 = index2.func_77973_b();
		Item set2 = index3.func_77973_b();

		//Wax clump result
		if((index1.func_77973_b() == ModItems.earthwaxClump)&&(set1.equals(ModItems.saltFire))&&(set2.equals(Items.field_151069_bo))){
			// Slot 1 is compared with == on the Item and slots 2 and 3 with equals, so only the
			// item type matters here; one waxResidue comes back as the byproduct alongside the
			// paraffinBottle.
			return new ItemStack[] {new ItemStack(ModItems.paraffinBottle), new ItemStack(ModItems.waxResidue, 1)}; 
		}
		//Lacquer clump result
		else if((index1.func_77973_b() == ModItems.powderedUrushi)&&(set1.equals(ModItems.saltRock))&&(set2.equals(Items.field_151069_bo))) {
			// All of the first four recipes take field_151069_bo in slot 3, so they are told apart
			// only by the slot-1 ingredient and by which salt is in slot 2, saltRock here and
			// saltFire in the wax recipe.
			return new ItemStack[] {new ItemStack(ModItems.lacquerBottle), null};
		}
		//Tannin clump result
		else if((index1.func_77973_b() == ModItems.powderedResin)&&(set1.equals(ModItems.saltRock))&&(set2.equals(Items.field_151069_bo))) {
			// Shares the tanninBottle output with the netherPalmMash recipe below; the two differ
			// in both the slot-1 ingredient and the salt.
			return new ItemStack[] {new ItemStack(ModItems.tanninBottle), null};			
		}
		//From nether object Tannin result
		else if((index1.func_77973_b() == ModItems.netherPalmMash)&&(set1.equals(ModItems.saltFire))&&(set2.equals(Items.field_151069_bo))){
			return new ItemStack[] {new ItemStack(ModItems.tanninBottle), null}; 			
		}
		//Mummified leather result
		else if((index1.func_77973_b() == ModItems.pigLeather)&&(index2.func_77973_b() == ModFluids.netherBucket_bitumenBoiling)&&(index3.func_77973_b() == new ItemStack(ModItems.saltFire).func_77973_b())){
			// Slot 3 goes through a freshly built saltFire stack only to read its Item back for
			// ==. The empty nether bucket is returned as the byproduct in place of the filled
			// netherBucket_bitumenBoiling taken from slot 2.
			return new ItemStack[] {new ItemStack(ModItems.pigLeatherMummified), new ItemStack(ModFluids.netherBucket_empty)}; 			
		}
		//Anemic milk result
		else if(index1.func_77969_a(new ItemStack(ModItems.moonPearlActive))&&(index2.func_77969_a(new ItemStack(ModFluids.quartzBucket_milk)))&&(index3.func_77969_a(new ItemStack(ModItems.oldMansBlind)))){
			// From here on most recipes compare whole stacks with func_77969_a against freshly
			// built reference stacks instead of comparing items alone. In the moonPearlActive
			// variants the pearl from slot 1 is handed back as the byproduct, and the container
			// material of the milk, quartz here and obsidian below, carries through to the anemoi
			// bucket.
			return new ItemStack[] {new ItemStack(ModFluids.quartzBucket_anemoi), new ItemStack(ModItems.moonPearlActive)}; 			
		}
		else if(index1.func_77969_a(new ItemStack(ModItems.moonPearlActive))&&(index2.func_77969_a(new ItemStack(ModFluids.obsidianBucket_milk)))&&(index3.func_77969_a(new ItemStack(ModItems.oldMansBlind)))){
			return new ItemStack[] {new ItemStack(ModFluids.obsidianBucket_anemoi), new ItemStack(ModItems.moonPearlActive)}; 			
		}
		else if(index1.func_77969_a(new ItemStack(Items.field_151073_bk))&&(index2.func_77969_a(new ItemStack(ModFluids.quartzBucket_netherMilk)))&&(index3.func_77969_a(new ItemStack(ModItems.oldMansBlind)))){
			// The field_151073_bk variants take nether milk instead of milk and return no
			// byproduct, so the slot-1 item is used up.
			return new ItemStack[] {new ItemStack(ModFluids.quartzBucket_anemoi), null}; 			
		}
		else if(index1.func_77969_a(new ItemStack(Items.field_151073_bk))&&(index2.func_77969_a(new ItemStack(ModFluids.obsidianBucket_netherMilk)))&&(index3.func_77969_a(new ItemStack(ModItems.oldMansBlind)))){
			// Together with the three branches above, this covers both containers, quartz and
			// obsidian, crossed with both slot-1 catalysts; other bucket materials have no anemoi
			// branch here.
			return new ItemStack[] {new ItemStack(ModFluids.obsidianBucket_anemoi), null}; 			

		}
		//Curdled milk result
		else if(index1.func_77969_a(new ItemStack(ModItems.moonPearlActive))&&(index2.func_77969_a(new ItemStack(ModFluids.quartzBucket_milk)))&&((index3.func_77969_a(new ItemStack(ModItems.nethersEye)))||(index3.func_77969_a(new ItemStack(ModItems.devilsTongueMash))))){
			// Same four-way grid as the anemoi recipes, but slot 3 accepts either nethersEye or
			// devilsTongueMash, and the product is an arges bucket of the same container material
			// as the milk.
			return new ItemStack[] {new ItemStack(ModFluids.quartzBucket_arges), new ItemStack(ModItems.moonPearlActive)}; 			
		}
		else if(index1.func_77969_a(new ItemStack(ModItems.moonPearlActive))&&(index2.func_77969_a(new ItemStack(ModFluids.obsidianBucket_milk)))&&((index3.func_77969_a(new ItemStack(ModItems.nethersEye)))||(index3.func_77969_a(new ItemStack(ModItems.devilsTongueMash))))){
			return new ItemStack[] {new ItemStack(ModFluids.obsidianBucket_arges), new ItemStack(ModItems.moonPearlActive)}; 			
		}
		else if(index1.func_77969_a(new ItemStack(Items.field_151073_bk))&&(index2.func_77969_a(new ItemStack(ModFluids.quartzBucket_netherMilk)))&&((index3.func_77969_a(new ItemStack(ModItems.nethersEye)))||(index3.func_77969_a(new ItemStack(ModItems.devilsTongueMash))))){
			// As with anemoi, the field_151073_bk catalyst is consumed and no byproduct comes
			// back.
			return new ItemStack[] {new ItemStack(ModFluids.quartzBucket_arges), null}; 			
		}
		else if(index1.func_77969_a(new ItemStack(Items.field_151073_bk))&&(index2.func_77969_a(new ItemStack(ModFluids.obsidianBucket_netherMilk)))&&((index3.func_77969_a(new ItemStack(ModItems.nethersEye)))||(index3.func_77969_a(new ItemStack(ModItems.devilsTongueMash))))){
			return new ItemStack[] {new ItemStack(ModFluids.obsidianBucket_arges), null}; 			

		}
		//Liquid Silk Result
		else if((index1.func_77969_a(new ItemStack(ModItems.silkGland)))&&(index3.func_77969_a(new ItemStack(Items.field_151069_bo, 3)))&&(index2.func_77969_a(new ItemStack(ModFluids.ironBucket_arges))||(index2.func_77969_a(new ItemStack(ModFluids.ironBucket_anemoi))))){
			// Slot 3 is matched against a reference stack of three field_151069_bo and three
			// liquidWebBottle come out; slot 2 may hold either the arges or the anemoi fluid. The
			// five liquid-silk branches differ only in the bucket material in slot 2 and the empty
			// container returned as byproduct, which for the iron buckets is field_151133_ar.
			return new ItemStack[] {new ItemStack(ModItems.liquidWebBottle, 3), new ItemStack(Items.field_151133_ar)}; 			
		}
		else if((index1.func_77969_a(new ItemStack(ModItems.silkGland)))&&(index3.func_77969_a(new ItemStack(Items.field_151069_bo, 3)))&&(index2.func_77969_a(new ItemStack(ModFluids.clayBucket_arges))||(index2.func_77969_a(new ItemStack(ModFluids.clayBucket_anemoi))))){
			return new ItemStack[] {new ItemStack(ModItems.liquidWebBottle, 3), new ItemStack(ModFluids.clayBucket_empty)}; 			
		}
		else if((index1.func_77969_a(new ItemStack(ModItems.silkGland)))&&(index3.func_77969_a(new ItemStack(Items.field_151069_bo, 3)))&&(index2.func_77969_a(new ItemStack(ModFluids.netherBucket_arges))||(index2.func_77969_a(new ItemStack(ModFluids.netherBucket_anemoi))))){
			return new ItemStack[] {new ItemStack(ModItems.liquidWebBottle, 3), new ItemStack(ModFluids.netherBucket_empty)}; 			
		}
		else if((index1.func_77969_a(new ItemStack(ModItems.silkGland)))&&(index3.func_77969_a(new ItemStack(Items.field_151069_bo, 3)))&&(index2.func_77969_a(new ItemStack(ModFluids.obsidianBucket_arges))||(index2.func_77969_a(new ItemStack(ModFluids.obsidianBucket_anemoi))))){
			return new ItemStack[] {new ItemStack(ModItems.liquidWebBottle, 3), new ItemStack(ModFluids.obsidianBucket_empty)}; 			
		}
		else if((index1.func_77969_a(new ItemStack(ModItems.silkGland)))&&(index3.func_77969_a(new ItemStack(Items.field_151069_bo, 3)))&&(index2.func_77969_a(new ItemStack(ModFluids.quartzBucket_arges))||(index2.func_77969_a(new ItemStack(ModFluids.quartzBucket_anemoi))))){
			return new ItemStack[] {new ItemStack(ModItems.liquidWebBottle, 3), new ItemStack(ModFluids.quartzBucket_empty)}; 			
		}
		//Roast pig flesh result
		else if((index1.func_77969_a(new ItemStack(ModItems.pigFleshCured)))&&(index2.func_77969_a(new ItemStack(Items.field_151075_bm)))&&(index3.func_77969_a(new ItemStack(Items.field_151064_bs)))){
			// The pigFleshCured made by the two-slot salting recipes is the slot-1 input here;
			// field_151075_bm and field_151064_bs must sit in slots 2 and 3 in that order.
			return new ItemStack[] {new ItemStack(ModItems.pigFleshRoast), null}; 			
		}
		//Flat Bread recipe
		else if((index1.func_77969_a(new ItemStack(ModItems.valusMelonMash)))&&((index2.func_77969_a(new ItemStack(ModItems.saltRock)))||(index2.func_77969_a(new ItemStack(ModItems.saltFire)))||(index2.func_77969_a(new ItemStack(ModItems.saltVoid)))||(index2.func_77969_a(new ItemStack(ModItems.saltNetjry))))&&(index3.func_77969_a(new ItemStack(Items.field_151068_bn)))){
			// Slot 2 accepts any of the four salts and slot 3 must match a plain field_151068_bn
			// stack; each flat-bread branch yields two of its bread item plus field_151069_bo as
			// byproduct.
			return new ItemStack[] {new ItemStack(ModItems.valusBread, 2), new ItemStack(Items.field_151069_bo)}; 			
		}
		else if((index1.func_77969_a(new ItemStack(ModItems.maizGround)))&&((index2.func_77969_a(new ItemStack(ModItems.saltRock)))||(index2.func_77969_a(new ItemStack(ModItems.saltFire)))||(index2.func_77969_a(new ItemStack(ModItems.saltVoid)))||(index2.func_77969_a(new ItemStack(ModItems.saltNetjry))))&&(index3.func_77969_a(new ItemStack(Items.field_151068_bn)))){
			return new ItemStack[] {new ItemStack(ModItems.maizBread, 2), new ItemStack(Items.field_151069_bo)}; 			
		}
		else if((index1.func_77969_a(new ItemStack(ModItems.wheatGround)))&&((index2.func_77969_a(new ItemStack(ModItems.saltRock)))||(index2.func_77969_a(new ItemStack(ModItems.saltFire)))||(index2.func_77969_a(new ItemStack(ModItems.saltVoid)))||(index2.func_77969_a(new ItemStack(ModItems.saltNetjry))))&&(index3.func_77969_a(new ItemStack(Items.field_151068_bn)))){
			// Ground wheat yields two field_151025_P rather than a mod item; the same wheatGround
			// paired with monksBrewPotion in the two-slot chain gives poisonBread instead.
			return new ItemStack[] {new ItemStack(Items.field_151025_P, 2), new ItemStack(Items.field_151069_bo)}; 			
		}
		//Moldy milk cheeses
		else if((index1.func_77969_a(new ItemStack(Items.field_151117_aB)))&&(index2.func_77969_a(new ItemStack(ModItems.plantCloth)))&&(index3.func_77969_a(new ItemStack(ModItems.saltRock)))){
			// Slot 1 holds the milk and its container decides the byproduct: field_151117_aB gives
			// back field_151133_ar, and each mod bucket gives back its own empty form. Every
			// cheese branch needs plantCloth in slot 2 and saltRock in slot 3.
			return new ItemStack[] {new ItemStack(ModItems.cheese), new ItemStack(Items.field_151133_ar)}; 			
		}
		else if((index1.func_77969_a(new ItemStack(ModFluids.clayBucket_milk)))&&(index2.func_77969_a(new ItemStack(ModItems.plantCloth)))&&(index3.func_77969_a(new ItemStack(ModItems.saltRock)))){
			return new ItemStack[] {new ItemStack(ModItems.cheese), new ItemStack(ModFluids.clayBucket_empty)}; 			
		}
		else if((index1.func_77969_a(new ItemStack(ModFluids.netherBucket_milk)))&&(index2.func_77969_a(new ItemStack(ModItems.plantCloth)))&&(index3.func_77969_a(new ItemStack(ModItems.saltRock)))){
			return new ItemStack[] {new ItemStack(ModItems.cheese), new ItemStack(ModFluids.netherBucket_empty)}; 			
		}
		else if((index1.func_77969_a(new ItemStack(ModFluids.quartzBucket_milk)))&&(index2.func_77969_a(new ItemStack(ModItems.plantCloth)))&&(index3.func_77969_a(new ItemStack(ModItems.saltRock)))){
			return new ItemStack[] {new ItemStack(ModItems.cheese), new ItemStack(ModFluids.quartzBucket_empty)}; 			
		}
		else if((index1.func_77969_a(new ItemStack(ModFluids.obsidianBucket_milk)))&&(index2.func_77969_a(new ItemStack(ModItems.plantCloth)))&&(index3.func_77969_a(new ItemStack(ModItems.saltRock)))){
			return new ItemStack[] {new ItemStack(ModItems.cheese), new ItemStack(ModFluids.obsidianBucket_empty)}; 			
		}
		//Nether cheeses
		else if((index1.func_77969_a(new ItemStack(ModFluids.ironBucket_netherMilk)))&&(index2.func_77969_a(new ItemStack(ModItems.netherCloth)))&&(index3.func_77969_a(new ItemStack(ModItems.saltFire)))){
			// The nether variants swap in netherCloth and saltFire and start here from the iron
			// bucket of nether milk, again returning field_151133_ar; the next four map each
			// remaining bucket material to its own empty bucket.
			return new ItemStack[] {new ItemStack(ModItems.netherCheese), new ItemStack(Items.field_151133_ar)}; 			
		}
		else if((index1.func_77969_a(new ItemStack(ModFluids.clayBucket_netherMilk)))&&(index2.func_77969_a(new ItemStack(ModItems.netherCloth)))&&(index3.func_77969_a(new ItemStack(ModItems.saltFire)))){
			return new ItemStack[] {new ItemStack(ModItems.netherCheese), new ItemStack(ModFluids.clayBucket_empty)}; 			
		}
		else if((index1.func_77969_a(new ItemStack(ModFluids.netherBucket_netherMilk)))&&(index2.func_77969_a(new ItemStack(ModItems.netherCloth)))&&(index3.func_77969_a(new ItemStack(ModItems.saltFire)))){
			return new ItemStack[] {new ItemStack(ModItems.netherCheese), new ItemStack(ModFluids.netherBucket_empty)}; 			
		}
		else if((index1.func_77969_a(new ItemStack(ModFluids.quartzBucket_netherMilk)))&&(index2.func_77969_a(new ItemStack(ModItems.netherCloth)))&&(index3.func_77969_a(new ItemStack(ModItems.saltFire)))){
			return new ItemStack[] {new ItemStack(ModItems.netherCheese), new ItemStack(ModFluids.quartzBucket_empty)}; 			
		}
		else if((index1.func_77969_a(new ItemStack(ModFluids.obsidianBucket_netherMilk)))&&(index2.func_77969_a(new ItemStack(ModItems.netherCloth)))&&(index3.func_77969_a(new ItemStack(ModItems.saltFire)))){
			return new ItemStack[] {new ItemStack(ModItems.netherCheese), new ItemStack(ModFluids.obsidianBucket_empty)}; 			
		}
		//Brick solidification, three raw bricks
		else if((set0.equals(ModItems.netherClayBrickRaw))&&(set1.equals(ModItems.netherClayBrickRaw))&&(set2.equals(ModItems.netherClayBrickRaw))) {
			// Reached only when all three slots hold the raw brick, yielding three bricks. Two raw
			// bricks with anything else in slot 3 match nothing, because the two-brick branch
			// further down is never tested once slot 3 is filled.
			return new ItemStack[] {new ItemStack(ModItems.netherClayBrick, 3, 0), null};
		}
		else if((set0.equals(ModItems.pittedBrickRaw))&&(set1.equals(ModItems.pittedBrickRaw))&&(set2.equals(ModItems.pittedBrickRaw))) {
			return new ItemStack[] {new ItemStack(ModItems.pittedBrick, 3, 0), null};
		}
	}
		//Only slot 1 and slot 2 filled
	else if((index1 != null)&&(index2 != null)) {
		//Getting base objects from given stacks.
		Item set0 = index1.func_77973_b();
		// This chain runs only with slot 3 empty, since any call with all three filled took the
		// branch above; index3 is not read here.
		Item set1 = index2.func_77973_b();

		//Boiling glass base
		if((index1.func_77973_b() == new ItemStack(Blocks.field_150343_Z).func_77973_b())&&(index2.func_77973_b() == new ItemStack(Blocks.field_150354_m).func_77973_b())) {
			// Compares items only, through fresh stacks of the two blocks, so the stack metadata
			// in either slot plays no part; the product is obsidianGlass at metadata 0.
			return new ItemStack[] {new ItemStack(ModBlocks.obsidianGlass, 1, 0), null};
		}
		//Soul glass ephemiere result
		else if((index1.func_77973_b() == new ItemStack(ModBlocks.netherGrowth).func_77973_b())&&(index2.func_77973_b() == new ItemStack(ModBlocks.soulGlass).func_77973_b())) {
			// netherGrowth in slot 1 with soulGlass in slot 2 gives ephemeralStone and one
			// netherAsh byproduct.
			return new ItemStack[] {new ItemStack(ModBlocks.ephemeralStone, 1, 0), new ItemStack(ModItems.netherAsh, 1, 0)};
		}
		//Cured flesh result
		else if((set0.equals(Items.field_151078_bh))&&(set1.equals(ModItems.saltRock))) {
			// Gives the same product as the saltFire branch below; in these curing pairs the
			// choice of salt never changes the output.
			return new ItemStack[] {new ItemStack(ModItems.fleshCured, 1, 0), null};
		}
		//Nether cured flesh result
		else if((set0.equals(Items.field_151078_bh))&&(set1.equals(ModItems.saltFire))) {
			return new ItemStack[] {new ItemStack(ModItems.fleshCured, 1, 0), null};
		}
		//Pig flesh Result
		else if((set0.equals(ModItems.pigFleshRaw))&&(set1.equals(ModItems.saltRock))) {
			// Raw pig flesh with either salt becomes cured; with field_151102_aT in slot 2 it is
			// cooked instead by a later branch.
			return new ItemStack[] {new ItemStack(ModItems.pigFleshCured, 1, 0), null};
		}
		//Pig flesh nether Result
		else if((set0.equals(ModItems.pigFleshRaw))&&(set1.equals(ModItems.saltFire))) {
			return new ItemStack[] {new ItemStack(ModItems.pigFleshCured, 1, 0), null};
		}
		//Cured leather result
		else if((set0.equals(ModItems.fleshCured))&&(set1.equals(ModItems.tanninBottle))) {
			// Tanning consumes the tanninBottle and returns one field_151069_bo, the same item
			// that slot 3 of the tannin recipes takes.
			return new ItemStack[] {new ItemStack(Items.field_151116_aA, 1, 0), new ItemStack(Items.field_151069_bo, 1, 0)};
		}
		//Pig cured leather
		else if((set0.equals(ModItems.pigFleshCured))&&(set1.equals(ModItems.tanninBottle))) {
			// The pigLeather made here is the slot-1 input of the three-slot mummified leather
			// recipe.
			return new ItemStack[] {new ItemStack(ModItems.pigLeather, 1, 0), new ItemStack(Items.field_151069_bo, 1, 0)};
		}
		//Salo block recipe overworld
		else if((set0.equals(ModItems.suet))&&(set1.equals(ModItems.saltRock))) {
			// Suet and lard each salt into salo, the overworld forms with saltRock and the nether
			// forms with saltFire; crossing them, such as suet with saltFire, matches nothing.
			return new ItemStack[] {new ItemStack(ModItems.salo, 1, 0), null};
		}
		//Salo Nether
		else if((set0.equals(ModItems.netherSuet))&&(set1.equals(ModItems.saltFire))) {
			return new ItemStack[] {new ItemStack(ModItems.salo, 1, 0), null};
		}
		//Salo Lard recipe overworld
		else if((set0.equals(ModItems.lard))&&(set1.equals(ModItems.saltRock))) {
			return new ItemStack[] {new ItemStack(ModItems.salo, 1, 0), null};
		}
		//Salo Lard Nether
		else if((set0.equals(ModItems.netherLard))&&(set1.equals(ModItems.saltFire))) {
			return new ItemStack[] {new ItemStack(ModItems.salo, 1, 0), null};
		}
		//Suet tallow
		else if((set0.equals(ModItems.suet))&&(set1.equals(ModItems.plantCloth))) {
			// Suet or lard with a cloth gives tallow, and the cloth must match the fat: plantCloth
			// for the overworld forms, netherCloth for the nether forms.
			return new ItemStack[] {new ItemStack(ModItems.tallow, 1, 0), null};
		}
		//Suet tallow nether
		else if((set0.equals(ModItems.netherSuet))&&(set1.equals(ModItems.netherCloth))) {
			return new ItemStack[] {new ItemStack(ModItems.tallow, 1, 0), null};
		}
		//Lard tallow
		else if((set0.equals(ModItems.lard))&&(set1.equals(ModItems.plantCloth))) {
			return new ItemStack[] {new ItemStack(ModItems.tallow, 1, 0), null};
		}
		//Lard tallow nether
		else if((set0.equals(ModItems.netherLard))&&(set1.equals(ModItems.netherCloth))) {
			return new ItemStack[] {new ItemStack(ModItems.tallow, 1, 0), null};
		}
		
		
		//Nether clay clump to clay ball and ash
		else if((set0.equals(ModItems.netherClayClump))&&(set1.equals(ModItems.netherWoolCloth))) {
			// netherClayClump with netherWoolCloth gives one field_151119_aD and one netherAsh.
			return new ItemStack[] {new ItemStack(Items.field_151119_aD, 1), new ItemStack(ModItems.netherAsh, 1)};
		}
		//Curdled nether milk result
		else if((set0.equals(ModFluids.clayBucket_netherMilk))&&(set1.equals(ModItems.saltFire))) {
			// Two-slot curdling of nether milk with saltFire; each bucket material gives back its
			// own empty bucket as the byproduct.
			return new ItemStack[] {new ItemStack(ModItems.netherMilkFood), new ItemStack(ModFluids.clayBucket_empty)};
		}
		else if((set0.equals(ModFluids.netherBucket_netherMilk))&&(set1.equals(ModItems.saltFire))) {
			return new ItemStack[] {new ItemStack(ModItems.netherMilkFood), new ItemStack(ModFluids.netherBucket_empty)};
		}
		else if((set0.equals(ModFluids.quartzBucket_netherMilk))&&(set1.equals(ModItems.saltFire))) {
			return new ItemStack[] {new ItemStack(ModItems.netherMilkFood), new ItemStack(ModFluids.quartzBucket_empty)};
		}
		else if((set0.equals(ModFluids.obsidianBucket_netherMilk))&&(set1.equals(ModItems.saltFire))) {
			return new ItemStack[] {new ItemStack(ModItems.netherMilkFood), new ItemStack(ModFluids.obsidianBucket_empty)};
		}

		//Metalic leeching mineral for nuggets
		//Iron ingot
		else if((set0.equals(ModItems.rawIronIngot))&&((set1.equals(ModItems.calciteMineral))||(set1.equals(ModItems.calciteMineralNether)))) {
			// Either calcite variant in slot 2 works; rawIronIngot becomes one field_151042_j with
			// no byproduct.
			return new ItemStack[] {new ItemStack(Items.field_151042_j, 1, 0), null};
		}
		//Vanadium Nuggets
		else if((set0.equals(ModItems.vanadiumAmalgam))&&(set1.equals(ModItems.ferroceneReduction))) {
			// nextInt(3) returns 0 to 2, so the vanadium nuggets number 1 to 3; nextInt(1) always
			// returns 0, so the lead byproduct is always exactly 1. Two separate draws are made
			// per call.
			return new ItemStack[] {new ItemStack(ModItems.vanadiumNugget, 1+rand.nextInt(3), 0), new ItemStack(ModItems.leadNugget, 1+rand.nextInt(1), 0)};
		}
		//Silver nuggets
		else if((set0.equals(ModItems.silverAmalgam))&&((set1.equals(ModItems.calciteMineral)||(set1.equals(ModItems.calciteMineralNether))))) {
			// Silver count is 1 + nextInt(2), so 1 or 2; lead is again always 1.
			return new ItemStack[] {new ItemStack(ModItems.silverNugget, 1+rand.nextInt(2), 0), new ItemStack(ModItems.leadNugget, 1+rand.nextInt(1), 0)};
		}
		//Copper nuggets
		else if((set0.equals(ModItems.copperAmalgam))&&((set1.equals(ModItems.calciteMineral)||(set1.equals(ModItems.calciteMineralNether))))) {
			// Copper count is 1 or 2, and the byproduct is one ferroceneReduction, the slot-2
			// ingredient of the vanadium recipe above.
			return new ItemStack[] {new ItemStack(ModItems.copperNugget, 1+rand.nextInt(2), 0), new ItemStack(ModItems.ferroceneReduction, 1, 0)};
		}
		
		//Sugar cooked pig flesh
		else if(index1.func_77973_b() == new ItemStack(ModItems.pigFleshRaw).func_77973_b() && index2.func_77973_b() == new ItemStack(Items.field_151102_aT).func_77973_b()) {
			// Differs from the pig-flesh salting branches only in slot 2, so those earlier checks
			// cannot catch this input first.
			return new ItemStack[] {new ItemStack(ModItems.pigFleshCooked, 1, 0), null};
		}
		//Meads Result
		else if((index1.func_77969_a(new ItemStack(ModItems.monksMash)))&&(index2.func_77969_a(new ItemStack(Items.field_151068_bn, 1, 8257)))){
			// Unlike the poison branches below, slot 2 is compared as a whole stack with
			// func_77969_a against field_151068_bn built with metadata 8257, not by item alone.
			return new ItemStack[] {new ItemStack(ModItems.monksBrewPotion, 1, 0), null};
		}
		//Poison Apple
		else if((index1.func_77973_b() == new ItemStack(Items.field_151034_e).func_77973_b())&&(index2.func_77973_b() == new ItemStack(ModItems.monksBrewPotion).func_77973_b())) {
			// The poison branches compare items only, so monksBrewPotion in slot 2 matches
			// whatever its metadata; each turns one food in slot 1 into its poisoned counterpart
			// with no byproduct.
			return new ItemStack[] {new ItemStack(ModItems.poisonApple, 1, 0), null};		
		}
		//Poison carrot
		else if((index1.func_77973_b() == new ItemStack(Items.field_151172_bF).func_77973_b())&&(index2.func_77973_b() == new ItemStack(ModItems.monksBrewPotion).func_77973_b())) {
			return new ItemStack[] {new ItemStack(ModItems.poisonCarrot, 1, 0), null};		
		}
		//Poison Melon
		else if((index1.func_77973_b() == new ItemStack(Items.field_151127_ba).func_77973_b())&&(index2.func_77973_b() == new ItemStack(ModItems.monksBrewPotion).func_77973_b())) {
			return new ItemStack[] {new ItemStack(ModItems.poisonMelon, 1, 0), null};		
		}
		//Poison Bread
		else if((index1.func_77973_b() == new ItemStack(ModItems.wheatGround).func_77973_b())&&(index2.func_77973_b() == new ItemStack(ModItems.monksBrewPotion).func_77973_b())) {
			// Slot 1 here is wheatGround, which in the three-slot chain bakes into field_151025_P
			// instead.
			return new ItemStack[] {new ItemStack(ModItems.poisonBread, 1, 0), null};		
		}
		//Poison Potato
		else if((index1.func_77973_b() == new ItemStack(Items.field_151174_bG).func_77973_b())&&(index2.func_77973_b() == new ItemStack(ModItems.monksBrewPotion).func_77973_b())) {
			return new ItemStack[] {new ItemStack(ModItems.poisonPotato, 1, 0), null};		
		}
		//Poison Beef
		else if((index1.func_77973_b() == new ItemStack(Items.field_151082_bd).func_77973_b())&&(index2.func_77973_b() == new ItemStack(ModItems.monksBrewPotion).func_77973_b())) {
			return new ItemStack[] {new ItemStack(ModItems.poisonSteak, 1, 0), null};		
		}
		//Poison pork
		else if((index1.func_77973_b() == new ItemStack(Items.field_151147_al).func_77973_b())&&(index2.func_77973_b() == new ItemStack(ModItems.monksBrewPotion).func_77973_b())) {
			return new ItemStack[] {new ItemStack(ModItems.poisonPork, 1, 0), null};		
		}
		//Poison chicken
		else if((index1.func_77973_b() == new ItemStack(Items.field_151076_bf).func_77973_b())&&(index2.func_77973_b() == new ItemStack(ModItems.monksBrewPotion).func_77973_b())) {
			return new ItemStack[] {new ItemStack(ModItems.poisonChicken, 1, 0), null};		
		}
		//Poison fish
		else if((index1.func_77973_b() == new ItemStack(Items.field_151115_aP).func_77973_b())&&(index2.func_77973_b() == new ItemStack(ModItems.monksBrewPotion).func_77973_b())) {
			return new ItemStack[] {new ItemStack(ModItems.poisonCod, 1, 0), null};		
		}

		//Paraffin crystal result
		else if((index1.func_77969_a(new ItemStack(ModBlocks.obsidianGlass, 1, 2)))&&(index2.func_77973_b() == new ItemStack(Blocks.field_150426_aN).func_77973_b())){
			// Slot 1 is compared as a whole stack against obsidianGlass built with metadata 2,
			// while slot 2 is checked by item only; the product is the same block at metadata 4.
			return new ItemStack[] {new ItemStack(ModBlocks.obsidianGlass, 1, 4), null};
		}

		//Nether Clay Brick 2to1
		else if((set0.equals(ModItems.netherClayBrickRaw))&&(set1.equals(ModItems.netherClayBrickRaw))) {
			// With two raw bricks and slot 3 empty the yield is two bricks; three raw bricks are
			// handled only by the three-slot chain, which gives three.
			return new ItemStack[] {new ItemStack(ModItems.netherClayBrick, 2, 0), null};
		}
		//Pitted brick solidification
		else if((set0.equals(ModItems.pittedBrickRaw))&&(set1.equals(ModItems.pittedBrickRaw))) {
			return new ItemStack[] {new ItemStack(ModItems.pittedBrick, 2, 0), null};
		}
	}
	//No matching recipe
	return new ItemStack[] {null, null};
}
	
	public static boolean checkSlots(ItemStack slot0, ItemStack slot3, ItemStack slot4) {
		
		
		boolean check = false;
		return check;
	}

}

/*
 * Runs ritual crafting at an altar block. registerAltarRecipes receives the stack resting on the
 * altar and tries a moon pearl charge plus six recipes through altarRecipe. altarRecipe checks
 * sky, time of day, weather, moon phase and celestial angle against the world. It then gathers
 * item entities resting on altar stones nearby through findAltarEntities, consumes exact
 * ingredient counts, and on success hands over to transformItem, which spends one altar item and
 * spawns the product with smoke, sound and lightning. activeIngredients and transformIngredients
 * separately detonate listed volatile items when other items lie next to the altar.
 */
package nmd.primal.magnum.crafting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import nmd.primal.magnum.MagnumOpus;
import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.blocks.prodigium.AltarStone;
import nmd.primal.magnum.common.ModUtils;
import nmd.primal.magnum.fluids.ModFluids;
import nmd.primal.magnum.items.ModItems;

public class AltarCrafting {

	public static int playerRange = 16;
	/**
	 * Half-width of the cube searched for ingredient items: 16 gives a box from x-16 to x+16 on
	 * each axis around the altar.
	 */
	public static int altarRange = 16;
	
	/**
	 * Each boolean is compared for equality with the live world, so false is a requirement too:
	 * sky false demands a covered altar, and angle false demands the celestial angle lie outside
	 * angleMin..angleMax. Only moon is one-way: when it is false, moonPhase is ignored.
	 * Ingredients are handled one recipe entry at a time, and the first entry whose collected
	 * count differs from its stack size ends the attempt before the product is made.
	 */
	public static void altarRecipe(World world, int x, int y, int z, ItemStack altar, ItemStack craft, ItemStack product, List<ItemStack> ingredients, boolean sky, boolean day, boolean rain, boolean moon, float moonPhase, boolean angle, float angleMin, float angleMax) {
	
		//recipe debug output
		if(altar.func_77969_a(craft)){
			
			ModUtils.debugLogger(3, "altar recipe", "items: " + altarRange + ", " + altar + "/" + craft + ", " + product + ", (" + ingredients + ")");
			ModUtils.debugLogger(3, "altar recipe", "sky: " + sky + ":" + world.func_72937_j(x, y+1, z));
			ModUtils.debugLogger(3, "altar recipe", "day: " + day + ":" + world.func_72935_r());
			ModUtils.debugLogger(3, "altar recipe", "rain: " + rain + ":" + world.func_72896_J());
			ModUtils.debugLogger(3, "altar recipe", "moon: " + moon + ":" + (world.getCurrentMoonPhaseFactorBody() == moonPhase) + ", " + moonPhase + ":" + world.getCurrentMoonPhaseFactorBody());
			ModUtils.debugLogger(3, "altar recipe", "angle: " + angle + ":" + ModUtils.isSkyAngle(world, angleMin, angleMax) + ", " + angleMin + "/" + angleMax + ":" + world.func_72929_e(1.0F));
			
		}

		
		//check conditions, find item
		if(altar.func_77969_a(craft) && (sky == world.func_72937_j(x, y+1, z) && day == world.func_72935_r() && rain == world.func_72896_J() && ((moon && world.getCurrentMoonPhaseFactorBody() == moonPhase) || (!moon)) && angle == ModUtils.isSkyAngle(world, angleMin, angleMax))) {		
		
			//gets a list of items we would want to take in
			List<EntityItem> altarEntities = findAltarEntities(world, x, y, z, altarRange);
			
			//shuffles them
			Collections.shuffle(ingredients);
			
			ModUtils.debugLogger(3, "altar recipe", "ingredients: " + ingredients);
			
			// The list was shuffled in place just above, and it is the shared static list, so the
			// order of consumption, and which entries are used up before a mismatch stops the run,
			// changes from call to call.
			for(ItemStack craftItem : ingredients) {
		
				ModUtils.debugLogger(3, "altar recipe", "crafting item: " + craftItem);
		
		// The required count is the recipe stack size, e.g. 4 for the nether's eye entry;
		// stackCount totals what is taken across all matching entities.
		int craftCount = craftItem.field_77994_a;
		int stackCount = 0;
		
		//loop through the list given to us
		for(EntityItem altarEntity : altarEntities) {
			
			ItemStack altarItem = altarEntity.func_92059_d();
			
			ModUtils.debugLogger(3, "altar recipe", "item: " + altarItem + ":" + altarEntities.size());
			
			// will only craft if item exists
			if(altarItem.func_77969_a(craftItem) && altarItem.field_77994_a > 0 && stackCount < craftCount) {
				
				// Once a stack matches it is drained completely, not only up to craftCount, so one
				// entity holding 5 against a need of 4 leaves stackCount at 5 and fails the exact
				// check below.
				int stackSize = altarItem.field_77994_a;
				// The floored entity position names the block the item sits in; smoke is placed
				// there for each item taken.
				int altarX = MathHelper.func_76128_c(altarEntity.field_70165_t);
				int altarY = MathHelper.func_76128_c(altarEntity.field_70163_u);
				int altarZ = MathHelper.func_76128_c(altarEntity.field_70161_v);
				
				ModUtils.debugLogger(3, "altar recipe", "match: " + altarItem + ", " + stackCount + ":" + craftCount);
				
				for (int i = 0; i < stackSize; ++i) {
					
					ModUtils.debugLogger(3, "altar recipe", "taking items: " + altarItem + ":" + altarItem.field_77994_a + "@" + altarX + ":" + altarY + ":" + altarZ);
				
					//take item from stack
					altarItem.field_77994_a--;
					
					//increase value to pass breaker
					stackCount += 1;
				
					//make fx where the items are
					world.func_147465_d(altarX, altarY, altarZ, ModFluids.smokeBlock, 0, 2);
			        world.func_72908_a((double)((float)x + 0.5F), (double)((float)y + 0.5F), (double)((float)z + 0.5F), "random.fizz", 0.5F, 2.6F + (MagnumOpus.random.nextFloat() - MagnumOpus.random.nextFloat()) * 0.8F);
								        			
				}
				
				// The entity is removed after its whole stack has been taken.
				altarEntity.func_70106_y();
			}
		}
			
		//stop crafting if this ingredient was not matched exactly
        if (stackCount != craftCount) {
        	// Example: two entities holding 2 each give 4 and pass a need of 4; one entity holding
        	// 3 gives 3, fails, and brings 3 bolts.
        	ModUtils.debugLogger(3, "altar recipe", "breaking crafting loop: " + stackCount + ":" + craftCount);	
		
        	// make some lightning
        	for (int i = 0; i < stackCount; ++i) {
        		// Bolts land at random points inside the altar's own block column at altar height;
        		// when nothing matched, stackCount is 0 and no bolt falls.
        		float fx = x + world.field_73012_v.nextFloat();
        		float fz = z + world.field_73012_v.nextFloat();
        		world.func_72838_d(new EntityLightningBolt(world, fx, y, fz));
        	}
        	return;
        }
				
			}
			
			// Reached only when every ingredient entry matched exactly; the product appears one
			// block above the altar and the altar stack loses one item.
			transformItem(world, x, y+1, z, altar, product);
			
		}
	}

	/**
	 * Checks one item entity against the given list. For each matching entry, if the box from x-1
	 * to x+1 on each axis around the altar holds more than one item entity, the active stack is
	 * detonated through transformIngredients.
	 */
	public static void activeIngredients(World world, int x, int y, int z, EntityItem entityItem, List<ItemStack> ingredients) {
		
		ItemStack stack = entityItem.func_92059_d();
		
		for(ItemStack ingredient : ingredients) {
			if(ingredient.func_77969_a(stack)) {
				ModUtils.debugLogger(3, "altar active ingredients", "found: " + stack + "/" + ingredient);
				List additionalIngredients = world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a((double)(x - 1), (double)(y - 1), (double)(z - 1), (double)(x + 1), (double)(y + 1), (double)(z + 1)));
				
				if(additionalIngredients.size() > 1) {
					ModUtils.debugLogger(3, "altar active ingredients", "additional found: " + additionalIngredients.size());
					
					// Blast power is half the list entry's count; entries in active_ingredients
					// are built with count 1, giving 0.5.
					transformIngredients(world, x, y+1, z, 0.5F*ingredient.field_77994_a, entityItem);
				}
			}
		}
	}
	
	/**
	 * Collects item entities inside the cube of half-width range that rest on an AltarStone. The
	 * returned list is new, but its entities are live, so callers that shrink their stacks change
	 * the items in the world.
	 */
	public static List<EntityItem> findAltarEntities(World world, int x, int y, int z, int range){
		
		List<EntityItem> altarEntities = new ArrayList<EntityItem>();
		List item_list = world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a((double)(x - range), (double)(y - range), (double)(z - range), (double)(x + range), (double)(y + range), (double)(z + range)));
		
		for(Object entity : item_list) {
			if(!(entity instanceof EntityItem)) continue; 
			
			int altarX = MathHelper.func_76128_c(((EntityItem)entity).field_70165_t);
			int altarY = MathHelper.func_76128_c(((EntityItem)entity).field_70163_u);
			int altarZ = MathHelper.func_76128_c(((EntityItem)entity).field_70161_v);
			
			if(altarX == x || altarZ == z) continue;
			// altarY-1 is the block under the item, so only items lying on top of an altar stone
			// are kept.
			Block altarBlock = world.func_147439_a(altarX, altarY-1, altarZ);
			
			
			if((altarBlock instanceof AltarStone)) {
				EntityItem altarEntity = (EntityItem) entity;
				altarEntities.add(altarEntity);
				ModUtils.debugLogger(3, "altar@" + x + "x" + y + "x" + z, "altar found @" + altarX + "x" + altarY + "x" + altarZ + ", entity: " + altarEntity);
			}
		}
		
		return altarEntities;
	}

	/**
	 * Spends one item from stack and spawns result at the given position, which callers pass as
	 * one block above the altar; it always returns true.
	 */
	public static boolean transformItem(World world, int x, int y, int z, ItemStack stack, ItemStack result) {
		
		stack.field_77994_a--;
		world.func_72838_d(new EntityItem(world, (double)x, (double)y, (double)z, result));
        // The smoke block is set with flag 2, which sends the change to clients.
        world.func_147465_d(x, y, z, ModFluids.smokeBlock, 0, 2);
        world.func_72908_a((double)((float)x + 0.5F), (double)((float)y + 0.5F), (double)((float)z + 0.5F), "random.fizz", 0.5F, 2.6F + (MagnumOpus.random.nextFloat() - MagnumOpus.random.nextFloat()) * 0.8F);
        world.func_72908_a((double)x, (double)y, (double)z, "ambient.weather.thunder", 10000.0F, 0.8F + world.field_73012_v.nextFloat() * 0.2F);
        // Lightning is spawned only on the server side, so clients do not create bolts of their
        // own.
        if (!world.field_72995_K) {
            int boltX;
            int boltY;

            // the bound is rolled again on every pass
            for (int i = 0; i < world.field_73012_v.nextInt(6); ++i) {
                // The horizontal offset is a Gaussian scaled by 2 to 4 blocks; the vertical scale
                // is 0 or 1, so about half the time boltY stays at y.
                boltX = MathHelper.func_76128_c((double)x + world.field_73012_v.nextGaussian() * (double)((float)(2 + world.field_73012_v.nextInt(3))));
                boltY = MathHelper.func_76128_c((double)y + world.field_73012_v.nextGaussian() * (double)((float)(world.field_73012_v.nextInt(2))));
                int boltZ = MathHelper.func_76128_c((double)z + world.field_73012_v.nextGaussian() * (double)((float)(2 + world.field_73012_v.nextInt(3))));

                // Each pass spawns a bolt with a chance of 1 in 3.
                if (world.field_73012_v.nextInt(3) == 0) {
                    world.func_72838_d(new EntityLightningBolt(world, (double)boltX, (double)boltY, (double)boltZ));
                }
            }
        }
		
		return true;
	}

	/**
	 * Detonates at the given position once per item plus one more time, removing one item per
	 * explosion, each with power blastJump and fire and block damage enabled; a stack of 3 gives 4
	 * explosions.
	 */
	public static void transformIngredients(World world, int x, int y, int z, float blastJump, EntityItem active) {
		
		int count = 1;
		
		count += active.func_92059_d().field_77994_a;

		for(int cycle = 0; cycle < count; ++cycle) {
			active.func_92059_d().field_77994_a--;
			
			world.func_72885_a(active, x, y, z, blastJump, true, true);
		}

	}
	
	private void explode(World world, double x, double y, double z, float power, Entity entity) {
		
                world.func_72885_a(entity, x, y, z, power, true, true);
            }
	
	
	
	
	//ingredients
	public static List<ItemStack> active_ingredients = new ArrayList() {{
		
		// Items that detonate in activeIngredients; each is made with the default count of 1,
		// which fixes their blast power at 0.5.
		add(new ItemStack(ModItems.moonPearlActive));
		add(new ItemStack(ModItems.netherPearl));
		add(new ItemStack(ModItems.voidPearl));
		add(new ItemStack(ModItems.twilightPearl));
		add(new ItemStack(ModItems.magnumImpetus));
		add(new ItemStack(ModItems.sinuousCordage));
		add(new ItemStack(ModItems.sinuousFiber));
		add(new ItemStack(ModItems.sinuousMash));
		add(new ItemStack(ModItems.sinuousNet));
		add(new ItemStack(ModItems.nethersEye));
		add(new ItemStack(ModItems.oldMansBlind));
		add(new ItemStack(ModItems.saltRock));
		add(new ItemStack(ModItems.saltFire));
		add(new ItemStack(ModItems.saltVoid));
		add(new ItemStack(ModItems.saltNetjry));
		add(new ItemStack(ModItems.netherPalmMash));
		add(new ItemStack(ModItems.sinuousMash));
		add(new ItemStack(ModItems.valusMash));
		add(new ItemStack(ModItems.monksMash));
		add(new ItemStack(ModItems.monksHoodPetalsMash));
		add(new ItemStack(ModItems.monksHoodSprigMash));
		add(new ItemStack(ModItems.devilsTongueMash));
		add(new ItemStack(ModItems.devilsTongueTendrils));
		add(new ItemStack(ModItems.devilsTonguePetals));
		add(new ItemStack(ModItems.devilsTongueSepal));
		add(new ItemStack(ModItems.devilsTongueSeeds));
		
		
		
		add(new ItemStack(ModBlocks.netherBloom));
		add(new ItemStack(ModBlocks.netherWool));
		add(new ItemStack(ModBlocks.netherEarth));
		add(new ItemStack(ModBlocks.netherGrowth));
		add(new ItemStack(ModBlocks.netherGrass));
		add(new ItemStack(ModBlocks.netherReed));
		add(new ItemStack(ModBlocks.strangleWeed));
	}};
	
	/**
	 * Recipe lists: each stack's count is the exact number altarRecipe must collect from altar
	 * stones, and its item and damage value must match as well.
	 */
	public static List<ItemStack> netherpearl_ingredients = new ArrayList() {{
		add(new ItemStack(ModItems.nethersEye, 4, 0));
		add(new ItemStack(ModItems.wraithAsh, 4, 0));
	}};
	
	public static List<ItemStack> voidpearl_ingredients = new ArrayList() {{
		add(new ItemStack(ModItems.saltRock, 4, 0));
		add(new ItemStack(ModItems.oldMansBlind, 4, 0));
		add(new ItemStack(Items.field_151045_i, 1, 0));
		add(new ItemStack(Items.field_151166_bC, 1, 0));
	}};
	
	public static List<ItemStack> twilightpearl_ingredients = new ArrayList() {{
		add(new ItemStack(ModItems.moonPearlActive, 1, 0));
		add(new ItemStack(Items.field_151166_bC, 1, 0));
		add(new ItemStack(Blocks.field_150328_O, 4, 0));
		add(new ItemStack(Blocks.field_150327_N, 4, 0));
	}};
	
	public static List<ItemStack> bloodopal_ingredients = new ArrayList() {{
		add(new ItemStack(ModItems.devilsBreathMash, 4, 0));
		add(new ItemStack(ModItems.saltFireCrystal, 2, 0));
	}};
	
	public static List<ItemStack> spawnanchor_ingredients = new ArrayList() {{
		add(new ItemStack(ModBlocks.spiderEgg, 1, 0));
		add(new ItemStack(ModItems.bloodOpal, 1, 0));
		add(new ItemStack(ModItems.wraithAsh, 4, 0));
	}};
	
	public static List<ItemStack> leatherchest_ingredients = new ArrayList() {{
		add(new ItemStack(ModItems.bloodOpal, 1, 0));
		add(new ItemStack(ModItems.sinuousCordage, 6, 0));
		add(new ItemStack(ModItems.pigLeather, 6, 0));
	}};
	
	
	
	/**
	 * Called with the stack on the altar. Every recipe line runs on each call, but each
	 * altarRecipe acts only when that stack matches its craft item.
	 */
	public static void registerAltarRecipes(World world, int x, int y, int z, ItemStack stack) {
		
		
		//moon pearl active
		if(stack.func_77973_b().equals(ModItems.moonPearl) && world.func_72937_j(x, y+1, z) && !world.func_72896_J() && world.getCurrentMoonPhaseFactorBody() == 1.0F && ModUtils.isSkyAngle(world, 3.0F, 3.3F)) {
			// The moon pearl charge needs no ingredients, only the conditions checked just above:
			// open sky, no rain, moon phase factor 1.0 and a celestial angle within 3.0..3.3.
			transformItem(world, x, y+1, z, stack, new ItemStack(ModItems.moonPearlActive));
		}
		
		
		// The arguments after the list are sky, day, rain, moon, moonPhase, angle, angleMin and
		// angleMax; here they ask for open sky, night, no rain, phase factor 1.0 and an angle
		// inside 2.42..4.42.
		altarRecipe(world, x, y, z, stack, new ItemStack(ModItems.moonPearlActive), new ItemStack(ModItems.netherPearl), netherpearl_ingredients, true, false, false, true, 1.0F, true, 2.42F, 4.42F);	
		altarRecipe(world, x, y, z, stack, new ItemStack(Items.field_151061_bv), new ItemStack(ModItems.voidPearl), voidpearl_ingredients, true, false, false, true, 0.0F, false, 2.0F, 5.0F);	
		// With moon false any phase passes, and angle false requires the angle to be outside
		// 3.12..3.18, in daylight under open sky.
		altarRecipe(world, x, y, z, stack, new ItemStack(Blocks.field_150345_g), new ItemStack(ModItems.twilightPearl), twilightpearl_ingredients, true, true, false, false, 1.0F, false, 3.12F, 3.18F);
		altarRecipe(world, x, y, z, stack, new ItemStack(Items.field_151166_bC), new ItemStack(ModItems.bloodOpal), bloodopal_ingredients, true, false, false, true, 0.0F, true, 2.0F, 5.0F);	
		
		// Needs phase factor 0.5 and an angle inside 3.0..3.2, at night under open sky.
		altarRecipe(world, x, y, z, stack, new ItemStack(ModBlocks.altarStone), new ItemStack(ModBlocks.spawnAnchor), spawnanchor_ingredients, true, false, false, true, 0.5F, true, 3.0F, 3.2F);
		altarRecipe(world, x, y, z, stack, new ItemStack(Blocks.field_150447_bR), new ItemStack(ModBlocks.leatherChest), leatherchest_ingredients, true, true, false, false, 1.0F, false, 3.12F, 3.18F);
	}

}

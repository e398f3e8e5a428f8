// Stand-in for the engine's ItemFood: heal amount and saturation; eating feeds the player.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item {
	private final int healAmount;
	private final float saturation;
	private final boolean wolfFood;
	private boolean alwaysEdible;

	/**
	 * Sets no creative tab; the engine's constructor puts food in the food tab.
	 */
	public ItemFood(int healAmount, float saturation, boolean wolfFood) {
		this.healAmount = healAmount;
		this.saturation = saturation;
		this.wolfFood = wolfFood;
	}

	public ItemFood(int healAmount, boolean wolfFood) { this(healAmount, 0.6F, wolfFood); }

	public int getHealAmount(ItemStack stack) { return healAmount; }
	public float getSaturationModifier(ItemStack stack) { return saturation; }
	public boolean isWolfsFavoriteMeat() { return wolfFood; }

	public ItemFood func_77848_i() {
		alwaysEdible = true;
		return this;
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) { return func_77654_b(stack, world, (net.minecraft.entity.EntityLivingBase) player); }

	/** Eating: a player is fed, its eaten hook runs and the potion effect (if any) is rolled; the stack shrinks by one. */
	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, net.minecraft.entity.EntityLivingBase user) {
		// Unlike the engine, plays no burp sound after feeding.
		if (user instanceof EntityPlayer player) {
			player.func_71024_bL().func_151686_a(this, stack);
			func_77849_c(stack, world, player);
			if (!world.field_72995_K && potion != null && world.field_73012_v.nextFloat() < potionChance)
				player.func_70690_d(new net.minecraft.potion.PotionEffect(potion.func_188419_a(), potion.func_76459_b(), potion.func_76458_c()));
		}
		stack.field_77994_a--;
		return stack;
	}

	// 1.12: the effect eating may give, and eating by hand.
	private net.minecraft.potion.PotionEffect potion;
	private float potionChance;

	public ItemFood func_185070_a(net.minecraft.potion.PotionEffect effect, float probability) {
		potion = effect;
		potionChance = probability;
		return this;
	}

	@Override
	public net.minecraft.util.ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, net.minecraft.util.EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (!player.func_71043_e(alwaysEdible)) return new net.minecraft.util.ActionResult<>(net.minecraft.util.EnumActionResult.FAIL, stack);
		player.func_184598_c(hand);
		return new net.minecraft.util.ActionResult<>(net.minecraft.util.EnumActionResult.SUCCESS, stack);
	}

	protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {}

	@Override public int func_77626_a(ItemStack stack) { return 32; }
	@Override public EnumAction func_77661_b(ItemStack stack) { return EnumAction.eat; }

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// Leaves out canEat's rule that a player whose damage is disabled cannot eat.
		if (alwaysEdible || player.func_71024_bL().needFood()) player.func_71008_a(stack, func_77626_a(stack));
		return stack;
	}
}

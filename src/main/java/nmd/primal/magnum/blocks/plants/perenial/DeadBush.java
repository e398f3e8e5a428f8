/*
 * A dry bush that decides its drops in two steps: one method names the item, the other rolls how
 * many, so each break yields 0, 1 or 2 of that item.
 */
package nmd.primal.magnum.blocks.plants.perenial;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

import nmd.primal.magnum.blocks.plants.PlantBase;

/**
 * A dry cave bush that breaks into 0 to 2 sticks.
 */
public class DeadBush extends PlantBase {

	public DeadBush(float hardness, float resistance, String name) {
		super(Material.field_151582_l, hardness, resistance, name);
		this.func_149675_a(false);
	}

	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		return Items.field_151055_y;
	}

	@Override
	public int func_149745_a(Random random) {
		// nextInt(3) gives 0, 1 or 2 with equal odds, so a third of all breaks drop nothing.
		return random.nextInt(3);
	}
}

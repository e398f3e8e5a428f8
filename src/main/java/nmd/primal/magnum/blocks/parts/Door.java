package nmd.primal.magnum.blocks.parts;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.items.ModItems;

/**
 * A door of two blocks, metadata bit 8 marking the upper half. It is placed by its door item
 * (ModItems.netherPalmDoorItem or ironwoodDoorItem), which the lower half drops.
 */
public class Door extends BlockDoor {

	public Door(String name, Material material, float hardness, float resistance) {
		super(material);

		this.func_149663_c(name);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
		this.func_149658_d("nmd:" + name);

		GameRegistry.registerBlock(this, name);
	}

	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		// The upper half drops nothing, so a broken door yields one item.
		if ((meta & 8) != 0) return null;
		// Every door other than ironwoodDoor drops the nether palm door item.
		return this == ModBlocks.ironwoodDoor ? ModItems.ironwoodDoorItem : ModItems.netherPalmDoorItem;
	}
}

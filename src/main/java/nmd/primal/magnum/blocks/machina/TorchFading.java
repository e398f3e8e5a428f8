package nmd.primal.magnum.blocks.machina;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTorch;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.magnum.blocks.ModBlocks;
import nmd.primal.magnum.common.ModCreativeTabs;
import nmd.primal.magnum.items.blocks.ItemTorchFading;

/**
 * A torch made as a lit and an unlit block. A lit torch slowly burns out on random ticks: the
 * wooden torch to torchSpent, the bone and nether torches to their unlit twin. The static helpers
 * serve ItemTorchFading and AIDouseTorch.
 */
public class TorchFading extends BlockTorch {

	/** On average a lit torch burns out after this many random ticks. */
	private static final int fadeChance = 20;

	private final boolean lit;

	public TorchFading(String name, boolean lit) {
		this.lit = lit;
		this.func_149663_c(name);
		this.func_149711_c(0.0F);
		this.func_149672_a(field_149766_f);
		this.func_149647_a(ModCreativeTabs.tabMagnumOpus);
		this.func_149715_a(lit ? 0.9375F : 0.0F);
		this.func_149675_a(lit);
		GameRegistry.registerBlock(this, ItemTorchFading.class, name);
	}

	/**
	 * The twin of a torch stack: lit for unlit and unlit for lit. A vanilla torch pairs with
	 * torchOff. Null for anything else.
	 */
	public static Block getPairItem(ItemStack stack) {
		if (stack == null) return null;
		// Rows are lit then unlit, checked in order. A vanilla torch goes to torchOff, but
		// torchOff returns torchOn from the first row.
		Block[][] pairs = {
				{ ModBlocks.torchOn, ModBlocks.torchOff },
				{ ModBlocks.torchBoneOn, ModBlocks.torchBoneOff },
				{ ModBlocks.torchNetherOn, ModBlocks.torchNetherOff },
				{ Blocks.field_150478_aa, ModBlocks.torchOff } };
		Item item = stack.func_77973_b();
		for (Block[] pair : pairs) {
			if (item == Item.func_150898_a(pair[0])) return pair[1];
			if (item == Item.func_150898_a(pair[1]) && pair[0] != Blocks.field_150478_aa) return pair[0];
		}
		return null;
	}

	/**
	 * Takes the placed torch back into the player's inventory, or drops it when that is full.
	 */
	public static void pickUpTorch(World world, EntityPlayer player, TorchFading torch, int x, int y, int z) {
		world.func_147468_f(x, y, z);
		giveItem(player, new ItemStack(torch));
	}

	/**
	 * Turns one torch of the held stack into its twin, lighting or dousing it at the block at
	 * x, y, z.
	 */
	public static void swapTorch(EntityPlayer player, ItemStack stack, Block pair, World world, int x, int y, int z) {
		if (pair == null || stack == null || stack.field_77994_a <= 0) return;
		--stack.field_77994_a;
		giveItem(player, new ItemStack(pair));
		// A twin that is not a lit TorchFading plays the fizz sound.
		boolean lighting = pair instanceof TorchFading && ((TorchFading) pair).lit;
		world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, lighting ? "fire.ignite" : "random.fizz", 1.0F, 1.0F);
	}

	private static void giveItem(EntityPlayer player, ItemStack stack) {
		// When the stack does not fit in the inventory, it is dropped at the player.
		if (!player.field_71071_by.func_70441_a(stack)) {
			player.func_71019_a(stack, false);
		}
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) {
		super.func_149674_a(world, x, y, z, random);
		// super runs first and may remove the torch, so the block is checked again. After that it
		// fades with a 1 in 20 chance.
		if (!this.lit || world.field_72995_K || world.func_147439_a(x, y, z) != this || random.nextInt(fadeChance) != 0) return;

		// torchOn fades to torchSpent; the others turn into their unlit twin.
		Block faded = this == ModBlocks.torchOn ? ModBlocks.torchSpent : getPairItem(new ItemStack(this));
		if (faded != null) {
			// Metadata is kept, so the faded torch stays on the same face.
			world.func_147465_d(x, y, z, faded, world.func_72805_g(x, y, z), 3);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random random) {
		// Only a lit torch smokes and flames.
		if (this.lit) super.func_149734_b(world, x, y, z, random);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister icon) {
		// The texture is nmd: plus the name from its sixth character on.
		this.field_149761_L = icon.func_94245_a("nmd:" + this.func_149739_a().substring(5));
	}
}
